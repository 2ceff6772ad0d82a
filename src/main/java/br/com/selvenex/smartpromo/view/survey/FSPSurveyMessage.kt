/*
 * Shows a survey inside an FSPMessenger, one page at a time, and builds an Android input view for
 * each question on the page. Each view writes the user's input straight back into its question's
 * answer and then re-runs checkRequiredAnswers, which enables or disables the primary button.
 * Control runs through the view model: init starts observing its action LiveData, show() asks it
 * for the current page, and the actions it posts lead to loading, page, error or dismiss handling.
 * When the messenger is dismissed, the observer is removed and the caller's onDismiss receives the
 * view model's sent flag.
 */
package br.com.selvenex.smartpromo.view.survey

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.databinding.FspViewInputBinding
import br.com.selvenex.smartpromo.models.FSPMessage
import br.com.selvenex.smartpromo.models.FSPSurvey
import br.com.selvenex.smartpromo.models.FSPSurveyPage
import br.com.selvenex.smartpromo.models.FSPSurveyQuestion
import br.com.selvenex.smartpromo.util.FSPAction
import br.com.selvenex.smartpromo.util.extensions.dp
import br.com.selvenex.smartpromo.util.extensions.fromHTML
import br.com.selvenex.smartpromo.util.extensions.setImageUrl
import br.com.selvenex.smartpromo.util.extensions.setMargins
import br.com.selvenex.smartpromo.util.extensions.setStyle
import br.com.selvenex.smartpromo.view.ui.custom.FSPButtonToggle
import br.com.selvenex.smartpromo.view.ui.custom.FSPCheckBox
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessenger
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessengerItem
import br.com.selvenex.smartpromo.view.ui.custom.FSPRadioButton
import br.com.selvenex.smartpromo.view.ui.custom.FSPSwitch
import br.com.selvenex.smartpromo.view.ui.custom.FSPTextInputLayout

import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout

/**
 * The sender callback is handed to the view model unchanged. onDismiss is only read inside the
 * messenger's dismiss handler set in init.
 */
internal class FSPSurveyMessage(
    survey: FSPSurvey,
    private val activity: FragmentActivity,
    onDismiss: ((sent: Boolean) -> Unit)? = null,
    sender: ((FSPSurvey, (FSPMessage?, Boolean) -> Unit) -> Unit)? = null,
) {
    /**
     * The view model gets survey.copy() rather than the caller's instance, and the current page
     * and its questions are read back from it.
     */
    private val viewModel = FSPSurveyViewModel(survey.copy(), activity, sender)
    /**
     * Assigned in startObserve, which init calls, so stopObserve always finds it initialised.
     */
    private lateinit var observerAction: Observer<FSPAction<FSPSurveyAction>>
    /**
     * Horizontal inset shared by the question views; the switch row uses 4 dp less on its left
     * side.
     */
    private val mHorizontalMargins = 12.dp
    private val message = FSPMessenger()

    /**
     * Observation starts here, before a caller can reach show(), so the first action posted for
     * the current page is handled. Swipe-to-close is turned off, so the dialog is closed through
     * the messenger's dismiss path.
     */
    init {
        this.startObserve()
        this.message.setSwipeToClose(false)
        this.message.onDismiss = {
            this.stopObserve()
            onDismiss?.invoke(this.viewModel.sent)
        }
    }

    private fun startObserve() {
        // If action.get() returns null, the callback ends without doing anything.
        observerAction = Observer { action ->
            when (val actionData = action.get() ?: return@Observer) {
                is FSPSurveyAction.ShowLoading -> this.showLoading()
                is FSPSurveyAction.ShowPage -> this.showPage(actionData)
                is FSPSurveyAction.ShowError -> this.showError(actionData)
                is FSPSurveyAction.Dismiss -> this.message.dismiss()
                else -> return@Observer
            }
        }

        // observeForever is not bound to any lifecycle, so the observer stays registered until
        // stopObserve removes it from the dismiss handler.
        viewModel.action.observeForever(observerAction)
    }

    private fun stopObserve() {
        viewModel.action.removeObserver(observerAction)
    }

    /**
     * Nothing is drawn here. The view model answers through the observer, for example with
     * ShowLoading and then ShowPage.
     */
    fun show() {
        this.viewModel.showCurrentPage()
    }

    private fun showLoading() {
        this.message.showLoading()
    }

    /**
     * Each page becomes a new FSPMessengerItem whose primary and secondary taps run the lambdas
     * carried by the action. The item is pushed onto the messenger and shown on the activity.
     */
    private fun showPage(action: FSPSurveyAction.ShowPage) {
        action.page.run {
            FSPMessengerItem(message).apply {
                btnPrimary?.onTap = {
                    action.primaryAction.invoke()
                }
                children = this@FSPSurveyMessage.makeSectionsView(this@run)
                // The new item's button is enabled from the answers already stored or preselected
                // by the views, so a page whose required questions are prefilled opens with it enabled.
                btnPrimary?.enabled = this@FSPSurveyMessage.checkRequiredAnswers()
                btnSecondary?.onTap = {
                    action.secondaryAction.invoke()
                }
            }
        }.also {
            this@FSPSurveyMessage.message.pushItem(it).show(activity)
        }
    }

    /**
     * Builds one flat list of views for the page: a divider between sections but none before the
     * first, an optional section title, then every question's views.
     */
    private fun makeSectionsView(page: FSPSurveyPage): List<View> {
        return mutableListOf<View>().apply {
            page.sections?.forEachIndexed { index, section ->
                if (index > 0) {
                    add(makeDivider())
                }
                section.title?.let {
                    add(makeTitle(it))
                }
                section.questions?.forEachIndexed { questionIndex, questionItem ->
                    val isLastItem = index == page.sections!!.lastIndex && section.questions!!.size == (questionIndex + 1)
                    addAll(makeQuestionView(questionItem, isLastItem))
                }
            }
        }
    }

    /**
     * Each question yields a spacer, an optional image, its title, a second spacer, its input view
     * and an optional footer preceded by its own spacer.
     */
    private fun makeQuestionView(question: FSPSurveyQuestion, isLastQuestion: Boolean): List<View> {
        return mutableListOf<View>().apply {
            add(makeSpacer())

            question.image?.let {
                add(makeImageView(it))
            }

            question.title?.let {
                // BOOLEAN questions skip the title here because makeSwitchQuestion shows it beside
                // the switch.
                if (it.isNotBlank() && question.type != FSPSurveyQuestion.Type.BOOLEAN) {
                    add(makeText(it, question.titleCenter))
                }
            }

            add(makeSpacer())

            when (question.type) {
                FSPSurveyQuestion.Type.SINGLE_VERTICAL -> {
                    add(makeRadioQuestion(question))
                }
                FSPSurveyQuestion.Type.MULTI_VERTICAL -> {
                    add(makeCheckboxQuestion(question))
                }
                FSPSurveyQuestion.Type.SINGLE_HORIZONTAL,
                FSPSurveyQuestion.Type.MULTI_HORIZONTAL -> {
                    add(makeToggleQuestion(question))
                }
                FSPSurveyQuestion.Type.TEXT -> {
                    add(makeTextQuestion(question, isLastQuestion))
                }
                FSPSurveyQuestion.Type.NUMBER -> {
                    add(makeNumberQuestion(question, isLastQuestion))
                }
                FSPSurveyQuestion.Type.BOOLEAN -> {
                    add(makeSwitchQuestion(question))
                }
                else -> { }
            }

            question.footer?.let {
                if (it.isNotBlank()) {
                    add(makeSpacer())
                    add(makeText(it, question.footerCenter))
                }
            }
        }
    }

    /**
     * The spacer has zero width and height, so the vertical gap it adds comes only from its 8 dp
     * top and bottom margins.
     */
    private fun makeSpacer(): View {
        return View(activity).apply {
            this.layoutParams = ViewGroup.MarginLayoutParams(0, 0)
            this.setMargins(0, 8.dp, 0, 8.dp)
        }
    }

    private fun makeDivider(): View {
        return View(activity).apply {
            this.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.fsp_divider
                )
            )
            this.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                1.dp
            )
            this.setMargins(
                mHorizontalMargins,
                16.dp,
                mHorizontalMargins,
                16.dp
            )
        }
    }

    /**
     * Uses the title's style and colour but chooses gravity itself; without center, the text
     * aligns to the start instead of the title's centre.
     */
    private fun makeText(title: String, center: Boolean = false): AppCompatTextView {
        return makeTitle(title).also {
            it.gravity = if (center) Gravity.CENTER else Gravity.START
        }
    }

    /**
     * The text is parsed as HTML, and LinkMovementMethod makes any links in it tappable.
     */
    private fun makeTitle(title: String): AppCompatTextView {
        return AppCompatTextView(activity).apply {
            this.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            this.setMargins(mHorizontalMargins, 0, mHorizontalMargins, 8.dp)
            this.setStyle(R.style.FSPText)
            this.setTextColor(ContextCompat.getColor(activity, R.color.fsp_text_primary))
            this.gravity = Gravity.CENTER
            this.text = title.fromHTML()
            this.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The image is placed inside a transparent card with no elevation only to clip it to 8 dp
     * rounded corners.
     */
    private fun makeImageView(image: String): View {
        return MaterialCardView(activity).apply {
            this.radius = 8.dp.toFloat()
            this.elevation = 0.0f
            this.setCardBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
            this.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            this.setMargins(
                mHorizontalMargins,
                16.dp,
                mHorizontalMargins,
                16.dp
            )
            addView(
                ImageView(activity).apply {
                    this.adjustViewBounds = true
                    this.scaleType = ImageView.ScaleType.CENTER_CROP
                    this.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.MarginLayoutParams.MATCH_PARENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    )
                    setImageUrl(image)
                }
            )
        }
    }

    /**
     * A number question is the text question with digit-only input. A mask has each 0 replaced by
     * #, so a mask of "00/00" is passed on as "##/##".
     */
    private fun makeNumberQuestion(question: FSPSurveyQuestion, isLastQuestion: Boolean): View {
        return makeTextQuestion(question, isLastQuestion).apply textInput@ {
            this.editText?.inputType = InputType.TYPE_CLASS_NUMBER
            // This listener accepts only the characters 0 to 9, so a sign or a decimal point can
            // never be typed.
            this.editText?.keyListener = DigitsKeyListener.getInstance("0123456789")
            question.mask?.let {
                this@textInput.mask(it.replace("0", "#"))
            }
        }
    }

    private fun makeTextQuestion(question: FSPSurveyQuestion, isLastQuestion: Boolean): FSPTextInputLayout {
        return FspViewInputBinding.inflate(
            LayoutInflater.from(activity),
            null,
            false
        ).root.apply textInput@ {
            this.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            // The negative top margin pulls the field 4 dp up toward the view above it.
            this.setMargins(mHorizontalMargins, -4.dp, mHorizontalMargins, 0)
            this.editText?.isSingleLine = true
            this.editText?.imeOptions = if (isLastQuestion) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
            // Only the first element of a stored answer is shown; a null or empty answer leaves
            // the field empty.
            this.editText?.setText("${question.answer?.firstOrNull() ?: ""}")
            this.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(text: Editable?) {
                    // The answer is stored without the mask characters. A blank value becomes
                    // null, so the question counts as unanswered.
                    val answerText = this@textInput.inputWithoutMask()
                    question.answer = if (answerText.isBlank()) null else listOf(answerText)
                    // The return value is not used; the call is made for its side effect on the
                    // messenger's primary button.
                    this@FSPSurveyMessage.checkRequiredAnswers()
                    // The checkmark shows only while the current answer satisfies answerMatches.
                    if (question.answerMatches()) {
                        this@textInput.endIconMode = TextInputLayout.END_ICON_CUSTOM
                        this@textInput.endIconDrawable = ContextCompat.getDrawable(
                            this@FSPSurveyMessage.activity,
                            R.drawable.fsp_ic_simple_checkmark_small
                        )
                    } else {
                        this@textInput.endIconMode = TextInputLayout.END_ICON_NONE
                    }
                }
            })
            // The tint and drawable are set in advance, but the icon appears only once the watcher
            // switches endIconMode to END_ICON_CUSTOM.
            this.setEndIconTintList(ContextCompat.getColorStateList(activity, R.color.fsp_green))
            this.endIconDrawable = ContextCompat.getDrawable(activity, R.drawable.fsp_ic_simple_checkmark_small)
        }
    }

    /**
     * SINGLE_HORIZONTAL gives a single-choice group; MULTI_HORIZONTAL lets any number of buttons
     * be checked.
     */
    private fun makeToggleQuestion(question: FSPSurveyQuestion): View {
        return MaterialButtonToggleGroup(activity).apply {
            this.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            this.setMargins(mHorizontalMargins, 0, mHorizontalMargins, 0)
            this.isSingleSelection = question.type == FSPSurveyQuestion.Type.SINGLE_HORIZONTAL
            // With selection required, tapping the checked button cannot uncheck it, so a
            // single-choice answer cannot be cleared by tapping.
            this.isSelectionRequired = question.type == FSPSurveyQuestion.Type.SINGLE_HORIZONTAL
            question.options?.forEachIndexed { index, option ->
                val button = FSPButtonToggle(activity).apply {
                    strokeWidth = 1.dp
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0f
                    )
                    text = option
                }
                addView(button)
                // In single selection the first option is pre-checked, and answers, without a
                // stored answer. A later stored option is checked after it and replaces it.
                if ((question.answer?.contains(option) == true) || (index == 0 && isSingleSelection)) {
                    if (question.answer == null) question.answer = listOf(option)
                    check(button.id)
                }
            }

            // This is registered after the pre-checks, so those initial checks do not trigger it.
            addOnButtonCheckedListener { _, _, _ ->
                question.answer = this.allViews.mapNotNull {
                    val toggleButton = (it as? FSPButtonToggle) ?: return@mapNotNull null
                    if (toggleButton.isChecked) {
                        toggleButton.text.toString()
                    } else {
                        null
                    }
                }?.toList()
                this@FSPSurveyMessage.checkRequiredAnswers()
            }
        }
    }

    /**
     * Radio options are stacked vertically. The first option is always checked, plus any option
     * listed in the stored answer.
     */
    private fun makeRadioQuestion(question: FSPSurveyQuestion): View {
        return RadioGroup(activity).apply {
            this.orientation = RadioGroup.VERTICAL
            question.options?.forEachIndexed { index, option ->
                val button = FSPRadioButton(activity).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.MATCH_PARENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    )
                    this.setMargins(mHorizontalMargins, 0, mHorizontalMargins, 0)
                    text = option
                }
                addView(button)
                // The group only knows the button's id once it has been added
                if ((question.answer?.contains(option) == true) || index == 0) {
                    // An unanswered question gets the first option as its answer here, so it
                    // already counts as answered when the page opens.
                    if (question.answer == null) question.answer = listOf(option)
                    check(button.id)
                }
                // This listener is attached after the initial check(), so prefilling does not
                // trigger it.
                button.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        question.answer = listOf(option)
                    }
                    this@FSPSurveyMessage.checkRequiredAnswers()
                }
            }
        }
    }

    /**
     * Checkboxes start checked only if their option is in the stored answer; unlike the radio and
     * toggle groups, nothing is preselected.
     */
    private fun makeCheckboxQuestion(question: FSPSurveyQuestion): View {
        return LinearLayout(activity).apply checkBoxGroup@ {
            this.orientation = LinearLayout.VERTICAL
            question.options?.forEach { option ->
                addView(
                    FSPCheckBox(activity).apply {
                        layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.MATCH_PARENT,
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT
                        )
                        this.setMargins(mHorizontalMargins, 0, mHorizontalMargins, 0)
                        text = option
                        // The initial state is set before the listener is attached, so prefilling
                        // does not rewrite the answer.
                        isChecked = question.answer?.contains(option) == true
                        this.setOnCheckedChangeListener { _, _ ->
                            question.answer = this@checkBoxGroup.allViews.mapNotNull {
                                val checkboxButton = (it as? FSPCheckBox) ?: return@mapNotNull null
                                if (checkboxButton.isChecked) {
                                    checkboxButton.text.toString()
                                } else {
                                    null
                                }
                            }?.toList()
                            this@FSPSurveyMessage.checkRequiredAnswers()
                        }
                    }
                )
            }
        }
    }

    /**
     * The title takes all remaining width through its weight of 1, which pushes the switch to the
     * end of the row.
     */
    private fun makeSwitchQuestion(question: FSPSurveyQuestion): View {
        return LinearLayout(activity).apply {
            this.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            this.setMargins(mHorizontalMargins - 4.dp, 0, 0, 0)
            this.orientation = LinearLayout.HORIZONTAL
            this.gravity = Gravity.CENTER_VERTICAL
            this.addView(
                makeText(question.title ?: "", false).apply {
                    this.setMargins(0, 0, 0, 0)
                    this@apply.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0f,
                    )
                },
            )
            this.addView(
                FSPSwitch(activity).apply {
                    setPadding(mHorizontalMargins, 0, mHorizontalMargins, 0)
                    // The switch takes its initial state from answerAsBoolean before its listener
                    // exists, so no answer is written until the user toggles it.
                    isChecked = question.answerAsBoolean()
                    this.setOnCheckedChangeListener { _, isChecked ->
                        question.answer = listOf("$isChecked")
                        this@FSPSurveyMessage.checkRequiredAnswers()
                    }
                },
            )
        }
    }

    /**
     * A question passes if its admission is ANY, if its answer matches, or if it is MATCH_OR_EMPTY
     * and empty. The first failing question disables the primary button and returns false; if none
     * fails, the button is enabled and true is returned. showPage uses the result for a new item,
     * and every input listener calls it again after each change.
     */
    fun checkRequiredAnswers(): Boolean {
        for (section in viewModel.currentPage?.sections.orEmpty()) {
            for (question in section.questions.orEmpty()) {
                if (question.answerAdmission == FSPSurveyQuestion.Admission.ANY ||
                    question.answerMatches() ||
                    (question.answerAdmission == FSPSurveyQuestion.Admission.MATCH_OR_EMPTY && question.isEmpty())
                ) {
                    continue
                }
                // If the messenger has no binding, no button is changed, but the result is still
                // false.
                message.binding?.fspBtnPrimary?.isEnabled = false
                return false
            }
        }
        message.binding?.fspBtnPrimary?.isEnabled = true
        return true
    }

    /**
     * An error that carries a message is pushed as its own item. Otherwise the messenger's generic
     * error view is shown, and its callback calls sendWithAnswers(true) again.
     */
    private fun showError(action: FSPSurveyAction.ShowError) {
        action.message?.also {
            this.message.pushItem(FSPMessengerItem(it))
        } ?: run {
            this.message.showError {
                viewModel.sendWithAnswers(true)
            }
        }
    }
}
