/*
 * Base activity that switches among content, loading, empty and error panels according to
 * FSPViewState values passed to onStateChange. Subclasses supply panels by overriding the nullable
 * view properties, and any panel left null is skipped. setupViews fills the empty and error panels
 * with an animation, a message and a button wired to actionTryAgain. It then calls startObserver,
 * so states reaching onStateChange find those panels already set up.
 */
package br.com.selvenex.smartpromo.view.ui.activity

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import br.com.selvenex.smartpromo.FSPViewState
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.util.extensions.hide
import br.com.selvenex.smartpromo.util.extensions.show
import br.com.selvenex.smartpromo.view.FSPActivity
import br.com.selvenex.smartpromo.view.ui.custom.FSPButtonText
import com.airbnb.lottie.LottieAnimationView

abstract class FSPStateActivity<VB : ViewBinding> : FSPActivity<VB>() {

    /**
     * Each panel defaults to null, so a subclass overrides only the panels its layout has.
     */
    protected open val content: View? = null
    protected open val containerBackdrop: View? = null
    protected open val containerLoading: View? = null
    protected open val containerEmpty: View? = null
    protected open val containerError: View? = null

    /**
     * When false, the empty panel's animation view is set to GONE instead of being given an
     * animation.
     */
    protected open val emptyAnimation: Boolean = true
    @StringRes
    protected open val emptyMessage: Int = R.string.fsp_empty_generic
    @StringRes
    protected open val errorMessage: Int = R.string.fsp_error_generic

    override fun setupViews() {
        super.setupViews()
        setupEmptyView()
        setupErrorView()
        // Runs last, after both panels are populated.
        startObserver()
    }

    protected abstract fun startObserver()

    /**
     * Hook called first for LOADED, EMPTY and ERROR, before the panels are toggled; LOADING never
     * calls it.
     */
    open fun didLoad() {}

    protected fun onStateChange(state: FSPViewState) {
        when (state) {
            FSPViewState.LOADING -> {
                containerLoading?.let { it.show() }

                // With a backdrop, it is shown via show(0.4f) and content is left untouched;
                // without one, content is hidden while loading.
                if (containerBackdrop != null) {
                    containerBackdrop?.let { it.show(0.4f) }
                } else {
                    content?.let { it.hide() }
                }

                containerEmpty?.let { it.hide() }
                containerError?.let { it.hide() }
            }
            FSPViewState.LOADED -> {
                didLoad()

                containerLoading?.let { it.hide() }
                containerBackdrop?.let { it.hide() }

                content?.let { it.show() }

                containerEmpty?.let { it.hide() }
                containerError?.let { it.hide() }
            }
            FSPViewState.EMPTY -> {
                didLoad()

                containerLoading?.let { it.hide() }
                containerBackdrop?.let { it.hide() }

                content?.let { it.hide() }

                containerEmpty?.let { it.show() }
                containerError?.let { it.hide() }
            }
            FSPViewState.ERROR -> {
                didLoad()

                containerLoading?.let { it.hide() }
                containerBackdrop?.let { it.hide() }

                content?.let { it.hide() }

                containerEmpty?.let { it.hide() }
                containerError?.let { it.show() }
            }
        }
    }

    /**
     * Does nothing by default; both the empty panel's reload button and the error panel's
     * try-again button call it.
     */
    open fun actionTryAgain() {}

    private fun setupEmptyView() {
        // Children are found by the ids fsp_anim, fsp_txt_message and fsp_btn_primary, and any
        // missing child is skipped.
        containerEmpty?.findViewById<LottieAnimationView>(R.id.fsp_anim)?.let {
            if (emptyAnimation) {
                it.setAnimation(R.raw.fsp_lottie_empty)
            } else {
                it.visibility = View.GONE
            }
        }
        containerEmpty?.findViewById<AppCompatTextView>(R.id.fsp_txt_message)?.setText(emptyMessage)
        containerEmpty?.findViewById<FSPButtonText>(R.id.fsp_btn_primary)?.apply {
            setText(R.string.fsp_action_reload)
            setOnClickListener {
                actionTryAgain()
            }
        }
    }

    private fun setupErrorView() {
        // Unlike the empty panel, the error animation is always set, because no flag is checked
        // here.
        containerError?.findViewById<LottieAnimationView>(R.id.fsp_anim)?.setAnimation(R.raw.fsp_lottie_error)
        containerError?.findViewById<AppCompatTextView>(R.id.fsp_txt_message)?.setText(errorMessage)
        containerError?.findViewById<FSPButtonText>(R.id.fsp_btn_primary)?.apply {
            setText(R.string.fsp_action_try_again)
            setOnClickListener {
                actionTryAgain()
            }
        }
    }
}
