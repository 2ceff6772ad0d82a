/*
 * Builds a consumer data form at runtime inside the subclass's `content` container, pre-filled
 * from `consumer`, and checks it when the primary button is tapped. Field sections are added
 * either all together or only for the fields the current campaign requires. Each input's reference
 * is kept in a nullable property, and null means that field is not on the form. A valid form calls
 * `action()`, and subclasses can then call `fillConsumer()` to copy the trimmed values back. The
 * zip code field asks the subclass for an address lookup once it is complete, and the subclass
 * reports back through `onFieldZipCodeChange` and `fillAddressFields`.
 */
package br.com.selvenex.smartpromo.view.ui.activity

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import br.com.selvenex.smartpromo.FSPViewState
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.databinding.FspViewInputAutoBinding
import br.com.selvenex.smartpromo.databinding.FspViewInputBinding
import br.com.selvenex.smartpromo.models.FSPAddress
import br.com.selvenex.smartpromo.models.FSPConsumer
import br.com.selvenex.smartpromo.models.FSPConsumerFields
import br.com.selvenex.smartpromo.models.FSPGenre
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.util.extensions.closeKeyboard
import br.com.selvenex.smartpromo.util.extensions.fromBasePtBRString
import br.com.selvenex.smartpromo.util.extensions.isValidEmail
import br.com.selvenex.smartpromo.util.extensions.mask
import br.com.selvenex.smartpromo.util.extensions.setStyle
import br.com.selvenex.smartpromo.util.extensions.toBasePtBRString
import br.com.selvenex.smartpromo.view.FSPActivity
import br.com.selvenex.smartpromo.view.ui.custom.FSPTextInputLayout
import java.util.Calendar
import java.util.Date

abstract class FSPDataFormActivity<VB : ViewBinding> : FSPActivity<VB>() {
    protected abstract val content: ViewGroup
    protected abstract val scrollView: NestedScrollView
    protected abstract val btnPrimary: View

    protected var consumer: FSPConsumer? = null
    /**
     * When true, every section is added and every field starts optional, so only non-empty values
     * get checked. When false, only the campaign's required sections appear and their fields start
     * required.
     */
    protected open val allFieldsAsOptional = true
    abstract fun action()

    /**
     * `consumer` must be assigned before this runs, because the inputs read it only once, while
     * they are built here.
     */
    override fun setupViews() {
        super.setupViews()
        setupInputFields()
        setupBtnPrimary()
        setupToolbarDivider(scrollView)
    }

    // region UI

    private var tiName: FSPTextInputLayout? = null
    private var tiEmail: FSPTextInputLayout? = null
    /**
     * These references stay null for sections that were not added; `fillConsumer` relies on that
     * to leave those consumer values untouched.
     */
    private var tiPhone: FSPTextInputLayout? = null
    private var tiGender: FSPTextInputLayout? = null
    private var tiBDate: FSPTextInputLayout? = null

    private var tiZipCode: FSPTextInputLayout? = null
    private var tiStreetName: FSPTextInputLayout? = null
    private var tiStreetNumber: FSPTextInputLayout? = null
    private var tiComplement: FSPTextInputLayout? = null
    private var tiNeighborhood: FSPTextInputLayout? = null
    private var tiCity: FSPTextInputLayout? = null
    private var tiState: FSPTextInputLayout? = null

    private fun setupInputFields() {
        // With no campaign loaded the list is empty, so with `allFieldsAsOptional` false the form
        // gets no inputs and the button goes straight to `action()`.
        val requiredFields = FSPCampaignService.campaign?.consumerRequiredFields ?: emptyList()

        if (allFieldsAsOptional || requiredFields.contains(FSPConsumerFields.NAME.value)) {
            tiName = addTextInput(R.string.fsp_opt_in_field_name, consumer?.name)
        }
        if (allFieldsAsOptional || requiredFields.contains(FSPConsumerFields.EMAIL.value)) {
            tiEmail = addTextInput(R.string.fsp_opt_in_field_email, consumer?.email, inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        }
        if (allFieldsAsOptional || requiredFields.contains(FSPConsumerFields.PHONE.value)) {
            // The stored phone is formatted with the same pattern the field enforces. A complete
            // value is therefore 15 characters, the length that `checkAndContinue` compares
            // against.
            val phone = consumer?.phone?.mask("(##) #####-####")
            tiPhone = addTextInput(R.string.fsp_opt_in_field_phone, phone, mask = "(##) #####-####", inputType = EditorInfo.TYPE_CLASS_NUMBER)
        }
        if (allFieldsAsOptional || requiredFields.contains(FSPConsumerFields.GENRE.value)) {
            val genre = consumer?.genre?.let { getString(it.string) }
            // The option labels follow `FSPGenre.values()` order, and `selectedGenre` maps the
            // chosen index back into that same array, so the two orders must match.
            tiGender = addTextInputAuto(R.string.fsp_opt_in_field_genre, genre, FSPGenre.values().map { getString(it.string) })
        }
        if (allFieldsAsOptional || requiredFields.contains(FSPConsumerFields.BDATE.value)) {
            val bdate = consumer?.bdate?.toBasePtBRString()
            tiBDate = addTextInput(R.string.fsp_opt_in_field_bday, bdate,
                    mask = "##/##/####", inputType = EditorInfo.TYPE_CLASS_NUMBER).apply {
                hint = getString(R.string.fsp_opt_in_field_bday) + " (DD/MM/AAAA)"
                isMale = false
            }
        }
        if (allFieldsAsOptional || requiredFields.contains(FSPConsumerFields.ADDRESS.value)) {
            addSubTitle(R.string.fsp_opt_in_field_address)
            setupTextInputZipCode()
            tiStreetName = addTextInput(R.string.fsp_opt_in_field_street, consumer?.address?.streetName).apply { isMale = false }
            tiStreetNumber = addTextInput(R.string.fsp_opt_in_field_number, consumer?.address?.streetNumber)
            // Set after `addTextInput`, so it overrides the `allFieldsAsOptional` value assigned
            // there and keeps the complement optional in every mode.
            tiComplement = addTextInput(R.string.fsp_opt_in_field_complement, consumer?.address?.complement).apply { isOptional = true }
            tiNeighborhood = addTextInput(R.string.fsp_opt_in_field_neighborhood, consumer?.address?.neighborhood)
            tiCity = addTextInput(R.string.fsp_opt_in_field_city, consumer?.address?.city).apply { isMale = false }
            val states = FSPAddress.allStates()
            var selectedState = consumer?.address?.state ?: ""
            // A missing or unknown state, including null turned into an empty string, falls back
            // to the first state, so the field never starts empty.
            if (!states.contains(selectedState)) selectedState = states.first()
            tiState = addTextInputAuto(R.string.fsp_opt_in_field_state, selectedState, states)
            tiState?.editText?.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        }
    }

    /**
     * Appends a section heading to `content` and returns it; spacing comes only from the top
     * padding.
     */
    private fun addSubTitle(@StringRes title: Int) = AppCompatTextView(this).apply {
        setStyle(R.style.FSPSubTitle)
        setText(title)
        setPadding(0, resources.getDimension(R.dimen.fsp_margin_4x).toInt(), 0, 0)
    }.also { content.addView(it) }

    private fun setupTextInputZipCode() {
        val zipCode = consumer?.address?.zipCode?.mask("#####-###")
        // The stored value is set before the watcher is attached, so a pre-filled zip code does
        // not start a lookup.
        tiZipCode = addTextInput(R.string.fsp_opt_in_field_zip_code, zipCode,
            mask = "#####-###", inputType = EditorInfo.TYPE_CLASS_NUMBER).apply { addProgressIndicator() }
        tiZipCode?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A lookup fires each time the text reaches the mask length. For "#####-###" that
                // is 9 characters, for example "12345-678", so partial input never triggers it.
                if (s?.length == tiZipCode?.mask?.length) {
                    tiZipCode?.startLoading()
                    // The text is passed as shown in the field, mask characters included.
                    requestAddressByZipCode(s.toString(), this@FSPDataFormActivity)
                }
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    /**
     * The input is appended to `content`, or inserted at `index`. Because `checkAndContinue` walks
     * `content` in order, this position also decides which invalid field gets focus first.
     */
    fun addTextInput(label: Int, value: String? = null, mask: String? = null, inputType: Int = EditorInfo.TYPE_CLASS_TEXT, index: Int? = null) =
        FspViewInputBinding.inflate(LayoutInflater.from(this), null, false).root.apply {
            hint = getString(label)
            editText?.setText(value)
            editText?.inputType = inputType
            // Only an exact `TYPE_CLASS_NUMBER` gets the digits-only listener; a combined flag
            // would skip it.
            if (inputType == EditorInfo.TYPE_CLASS_NUMBER) editText?.keyListener = DigitsKeyListener.getInstance("0123456789")
            if (mask != null) this.mask(mask)
            isOptional = allFieldsAsOptional
        }.apply { if (index != null) content.addView(this, index) else content.addView(this) }

    private fun addTextInputAuto(label: Int, value: String? = null, selectableItems: List<String>) =
        FspViewInputAutoBinding.inflate(LayoutInflater.from(this), null, false).root.apply {
            hint = getString(label)
            editText?.setText(value)
            setSelectableItems(selectableItems)
            isOptional = allFieldsAsOptional
        }.also { content.addView(it) }

    private fun setupBtnPrimary() {
        btnPrimary.setOnClickListener {
            closeKeyboard()
            checkAndContinue()
        }
    }

    /**
     * Every state other than `LOADING` stops the zip code indicator, errors included.
     */
    protected fun onFieldZipCodeChange(state: FSPViewState) {
        when(state) {
            FSPViewState.LOADING -> tiZipCode?.startLoading()
            else -> tiZipCode?.stopLoading()
        }
    }

    /**
     * The zip code, number and complement are left as typed; only the looked-up parts are
     * overwritten.
     */
    protected fun fillAddressFields(address: FSPAddress) {
        tiStreetName?.editText?.setText(address.streetName)
        tiNeighborhood?.editText?.setText(address.neighborhood)
        tiCity?.editText?.setText(address.city)
        tiState?.editText?.setText(address.state)
    }

    // endregion

    private fun validBirthdayDate(): Date? {
        // Returns the parsed date only when its year lies in 1900..2100 inclusive. For example,
        // 31/12/1899 gives null, and so does text that cannot be parsed.
        val bDate = tiBDate?.editText?.text.toString().trim().fromBasePtBRString()
        if (bDate != null) {
            val calendar = Calendar.getInstance()
            calendar.time = bDate
            if (calendar.get(Calendar.YEAR) in 1900..2100) return bDate
        }
        return null
    }

    /**
     * Every field is checked so that all errors show at once, but only the first failing field in
     * layout order is remembered and focused. A `continue` marks a field as passing and skips that
     * bookkeeping.
     */
    private fun checkAndContinue() {
        var wrongField: FSPTextInputLayout? = null
        for (view in content.children.toList()) {
            if (view is FSPTextInputLayout) {
                val value = view.editText?.text.toString()
                // An empty optional field passes without any further checks.
                if (value.isEmpty() && !view.isOptional) {
                    view.showRequiredError()
                } else if (value.isNotEmpty()) {
                    when {
                        (view.editText?.inputType == (EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) && !value.isValidEmail()) ||
                                (view.mask?.length ?: -1) > value.length -> {
                            view.showInvalidError()
                        }
                        view == tiGender -> if (selectedGenre() == null) { view.showInvalidError() } else continue
                        view == tiState -> if (selectedState() == null) { view.showInvalidError() } else continue
                        view == tiName && !FSPConsumer.isValidName(value) -> {
                            view.showError(R.string.fsp_error_input_invalid_name)
                        }
                        view == tiBDate -> if (validBirthdayDate() == null) { view.showInvalidError() } else continue
                        else -> continue
                    }
                } else continue
                // Each failing branch falls through to here.
                if (wrongField == null) wrongField = view
            }
        }

        if (wrongField != null) {
            wrongField.editText?.requestFocus()
        } else {
            action()
        }
    }

    /**
     * A missing selection index defaults to the first entry. An index outside the array yields
     * null, which `checkAndContinue` reports as invalid.
     */
    private fun selectedGenre() = FSPGenre.values().getOrNull(tiGender?.selectedItemIndex() ?: 0)
    private fun selectedState() = FSPAddress.allStates().getOrNull(tiState?.selectedItemIndex() ?: 0)

    /**
     * Nothing is written when consumer is null. Values are trimmed before storing. Fields not on
     * the form leave the consumer's values as they are.
     */
    protected open fun fillConsumer() {
        tiName?.let { consumer?.name = it.editText?.text.toString().trim() }
        tiEmail?.let { consumer?.email = it.editText?.text.toString().trim() }
        tiPhone?.let { consumer?.phone = it.editText?.text.toString().trim() }
        tiGender?.let { consumer?.genre = selectedGenre() }
        // A date outside the accepted range is stored as null, not as the typed text.
        tiBDate?.let { consumer?.bdate = validBirthdayDate() }
        // The zip code field stands for the whole address section. When it exists, the consumer's
        // address is replaced as a whole, and the state may be null if the selection is out of
        // range.
        if (tiZipCode != null) consumer?.apply {
            address = FSPAddress(
                tiZipCode?.editText?.text.toString().trim(),
                tiStreetName?.editText?.text.toString().trim(),
                tiStreetNumber?.editText?.text.toString().trim(),
                tiComplement?.editText?.text.toString().trim(),
                tiNeighborhood?.editText?.text.toString().trim(),
                tiCity?.editText?.text.toString().trim(),
                selectedState()
            )
        }
    }

    /**
     * Called from the zip code watcher on the UI thread, right after the loading indicator starts.
     */
    abstract fun requestAddressByZipCode(zipCode: String, context: Context)
}
