/*
 * The messenger object outlives its sheet. show inflates the binding and builds the
 * BottomSheetDialog on first use, and the dismiss listener clears both, so the same object can be
 * shown again. item is the state every render draws from. pushItem and showError change it but
 * redraw only while a binding exists. Button clicks call back with the messenger, so an action can
 * push the next item or dismiss.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.databinding.FspViewMessengerBinding
import br.com.selvenex.smartpromo.util.FSPLottieUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The SDK's message sheet: a bottom sheet showing one FSPMessengerItem at a time (texts, a lottie,
 * child views and up to three buttons), optionally over a background view. pushItem replaces the
 * item; showLoading and showError swap in a spinner or the generic error. A button without onTap
 * dismisses the sheet; onDismiss runs whenever the sheet closes.
 */
class FSPMessenger(
    private var item: FSPMessengerItem? = null,
    private val backgroundView: View? = null,
    private var swipeToClose: Boolean = true,
    private var canClose: Boolean = true,
    private val isLoading: Boolean = false,
    var onDismiss: (() -> Unit)? = null
) {
    /**
     * Non-null from the first show until the sheet closes; the dismiss listener clears it, so the
     * next show builds a new sheet.
     */
    var dialog: BottomSheetDialog? = null
        private set
    var binding: FspViewMessengerBinding? = null
        private set

    companion object {
        /**
         * The generic error: its primary button ("try again") runs action with the messenger.
         */
        fun errorMessageItem(context: Context, action: (FSPMessenger) -> Unit) = FSPMessengerItem(
            title = context.getString(R.string.fsp_error_generic_title),
            body = context.getString(R.string.fsp_error_generic),
            lottie = FSPLottie.error(),
            btnPrimary = FSPMessageButton(context.getString(R.string.fsp_action_try_again), onTap = action)
        )
    }

    fun show(activity: Activity?): FSPMessenger {
        if (activity == null || activity.isFinishing) return this
        if (dialog == null) {
            val binding = FspViewMessengerBinding.inflate(LayoutInflater.from(activity))
            // A view has at most one parent, so backgroundView is detached first; index 0 places
            // it before fspContainer's other children.
            backgroundView?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                binding.fspContainer.addView(it, 0)
            }
            this.binding = binding
            dialog = BottomSheetDialog(activity).apply {
                setContentView(binding.root)
                // The sheet opens fully expanded, and skipCollapsed makes a downward drag hide it
                // rather than stop at a collapsed height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                // Runs however the sheet closes: a button, a drag, dismiss() or a cancel.
                setOnDismissListener {
                    this@FSPMessenger.dialog = null
                    this@FSPMessenger.binding = null
                    onDismiss?.invoke()
                }
            }
        }
        // applyClosing does nothing without a dialog, so flags set before the first show take
        // effect here.
        applyClosing()
        // The spinner shows only for a messenger built with isLoading and no item; otherwise
        // render draws item, or an empty FSPMessengerItem when item is null.
        if (item == null && isLoading) showLoading() else render()
        dialog?.show()
        return this
    }

    fun pushItem(item: FSPMessengerItem): FSPMessenger {
        this.item = item
        // Before show, or after the sheet closes, the item is only stored and drawn by the next
        // show.
        if (binding != null) render()
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun showLoading() {
        val binding = binding ?: return
        // fspProgress is made visible after this loop, so it stays shown even if it is one of
        // fspContent's children; render hides it again.
        binding.fspContent.children().forEach { it.visibility = View.GONE }
        binding.fspProgress.visibility = View.VISIBLE
    }

    fun showError(retry: () -> Unit) {
        val context = binding?.root?.context ?: return
        // The wrapper ignores the messenger argument; as a non-null onTap, it leaves the sheet
        // open when tapped.
        pushItem(errorMessageItem(context) { retry() })
    }

    fun setSwipeToClose(swipeToClose: Boolean) {
        this.swipeToClose = swipeToClose
        applyClosing()
    }

    fun setCanClose(canClose: Boolean) {
        this.canClose = canClose
        applyClosing()
    }

    private fun applyClosing() {
        dialog?.run {
            setCancelable(canClose)
            // Dragging needs both flags: swipeToClose true with canClose false gives a
            // non-cancelable sheet that cannot be dragged.
            behavior.isDraggable = swipeToClose && canClose
        }
    }

    /**
     * Each call empties the lottie and children containers before refilling them, so a pushed item
     * replaces the previous one instead of adding to it.
     */
    private fun render() {
        val binding = binding ?: return
        val item = item ?: FSPMessengerItem()
        binding.fspProgress.visibility = View.GONE
        binding.fspLottieContainer.removeAllViews()
        item.lottie?.let { lottie ->
            lottie.backLottie?.let { binding.fspLottieContainer.addView(FSPLottieUtil.createLottie(it, binding.root.context)) }
            binding.fspLottieContainer.addView(FSPLottieUtil.createLottie(lottie, binding.root.context))
        }
        binding.fspLottieContainer.visibility = if (item.lottie == null) View.GONE else View.VISIBLE
        binding.fspTxtTitle.setTextOrHide(item.title)
        binding.fspTxtSubtitle.setTextOrHide(item.subtitle)
        binding.fspTxtBody.setTextOrHide(item.body)
        binding.fspChildrenContainer.removeAllViews()
        item.children?.forEach {
            (it.parent as? ViewGroup)?.removeView(it)
            binding.fspChildrenContainer.addView(it)
        }
        binding.fspChildrenContainer.visibility = if (item.children.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (item.childrenNoPadding) binding.fspChildrenContainer.setPadding(0, 0, 0, 0)
        setButton(binding.fspBtnPrimary, item.btnPrimary, item.btnPlaceholder)
        setButton(binding.fspBtnSecondary, item.btnSecondary)
        setButton(binding.fspBtnTertiary, item.btnTertiary)
    }

    /**
     * Without a button, a placeholder shows as a disabled primary button until the caller fills it.
     */
    private fun setButton(view: Button, button: FSPMessageButton?, placeholder: String? = null) {
        // A hidden button is treated the same as a missing one.
        if (button == null || button.hidden) {
            view.text = placeholder
            view.isEnabled = false
            view.setOnClickListener(null)
            view.visibility = if (placeholder == null) View.GONE else View.VISIBLE
            return
        }
        view.visibility = View.VISIBLE
        view.alpha = 1f
        view.text = button.title
        view.isEnabled = button.enabled
        if (button.destructive) view.setTextColor(ContextCompat.getColor(view.context, R.color.fsp_red))
        // onTap returns Unit, which is non-null, so dismiss() runs only when onTap is null.
        view.setOnClickListener { button.onTap?.invoke(this) ?: dismiss() }
    }

    private fun android.widget.TextView.setTextOrHide(text: String?) {
        this.text = text
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun ViewGroup.children() = (0 until childCount).map { getChildAt(it) }
}
