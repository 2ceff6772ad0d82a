/*
 * Base for screens. A subclass supplies a view binding, whose root is drawn edge to edge, and may
 * override the setup, inset and result hooks. Every startActivity goes through a result launcher,
 * so a child that returns the back or sign-out code closes this screen too, passing sign-out up
 * the stack. Open and close transitions follow the windowAnimationStyle set in each activity's
 * theme, and font scale is pinned to 1.
 */
package br.com.selvenex.smartpromo.view

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.services.FSPWebService
import br.com.selvenex.smartpromo.util.FSPLog
import br.com.selvenex.smartpromo.util.extensions.dp
import com.google.android.material.appbar.MaterialToolbar

abstract class FSPActivity<VB: ViewBinding>: AppCompatActivity() {

    protected open val showBackButton = true
    private val toolBar: MaterialToolbar?
        get() = findViewById(R.id.fsp_toolbar)

    companion object {
        // Reads windowAnimationStyle from the theme of the named activity. It returns null when
        // there is no component or the lookup throws, and 0 when the theme sets no style.
        private fun windowAnimationStyle(from: Activity, componentName: ComponentName?): Int? {
            val name = componentName ?: return null
            return try {
                val resource = intArrayOf(android.R.attr.windowAnimationStyle)
                val info = from.packageManager.getActivityInfo(name, 0)
                val style = from.obtainStyledAttributes(info.themeResource, resource)
                val id = style.getResourceId(0, 0)
                style.recycle()
                id
            } catch (e: Exception) {
                FSPLog.e("Can't get back animation", e)
                null
            }
        }

        // Any other style, or null, keeps the system default transition. This must follow the
        // start call for the override to apply.
        fun animateWhenStartActivity(from: Activity, intent: Intent?) {
            when (windowAnimationStyle(from, intent?.component)) {
                R.style.ActivityPushAnimation -> {
                    from.overridePendingTransition(R.anim.fsp_slide_in, R.anim.fsp_fade_out)
                }
                R.style.ActivityPresentAnimation -> {
                    from.overridePendingTransition(R.anim.fsp_slide_in_bottom, R.anim.fsp_fade_out)
                }
                R.style.ActivityFadeAnimation -> {
                    from.overridePendingTransition(R.anim.fsp_fade_in, R.anim.fsp_fade_out)
                }
            }
        }

        // Result codes that screens pass to setResult. Only BACK and FORCE_SIGN_OUT are acted on
        // in this class.
        const val RESULT_CODE_PRIZE_PAID = 10
        const val RESULT_CODE_PRIZE_CHOSEN = 11
        const val RESULT_CODE_BACK = 12
        const val RESULT_CODE_FORCE_SIGN_OUT = 13
    }

    protected abstract val binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so subclasses pad it themselves in
        // updateSafeAreaMargin.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)

        setupViews()

        // With this activity as the lifecycle owner, delivery stops once it is destroyed. A true
        // value calls forceSignOut.
        FSPWebService.forceSignOutLiveData.observe(this) {
            if (it) {
                forceSignOut()
            }
        }
        // Only the system bar insets are passed on. The insets are returned unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView.rootView) { _, insets ->
            val insetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            updateSafeAreaMargin(insetsCompat)
            insets
        }
    }

    protected open fun closeActivity() {
        onBackPressed()
    }

    protected open fun forceSignOut() {
        // Set before finishing so that the parent's resultLauncher sees this code and signs out in
        // turn.
        setResult(RESULT_CODE_FORCE_SIGN_OUT)
        onBackPressed()
    }

    protected open fun setupViews() {
        toolBar?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(showBackButton)
            supportActionBar?.setDisplayShowHomeEnabled(showBackButton)
        }
    }

    open fun updateSafeAreaMargin(insets: Insets) {

    }

    fun updateScrollViewFabMargin(scrollView: View, insets: Insets) {
        // Bottom padding is the bottom inset plus 80dp. For example, a 48px inset at density 2
        // gives 48 + 160 = 208px, so the last content can scroll clear of a floating button.
        val fab = 80.dp
        scrollView.setPadding(
            scrollView.paddingLeft,
            scrollView.paddingTop,
            scrollView.paddingRight,
            insets.bottom + fab
        )
    }

    fun setupToolbarDivider(scrollView: NestedScrollView) {
        scrollView.viewTreeObserver.addOnScrollChangedListener {
            // The divider is fully shown once content scrolls at all, and hidden at the top.
            findViewById<View>(R.id.fsp_toolbar_divider)?.alpha = if (scrollView.scrollY > 0) {
                1f
            } else {
                0f
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Registered during construction, since the result API requires registration before the
     * activity starts.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(result)
            // The subclass hook runs first. BACK then closes this screen as well, and
            // FORCE_SIGN_OUT propagates the sign-out.
            when (result.resultCode) {
                RESULT_CODE_BACK -> closeActivity()
                RESULT_CODE_FORCE_SIGN_OUT -> forceSignOut()
            }
        }

    override fun startActivity(intent: Intent?) {
        // Every start goes through the launcher, so results reach the handler above even when the
        // caller expects none.
        resultLauncher.launch(intent)
        animateWhenStartActivity(this, intent)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val transaction = supportFragmentManager.beginTransaction()
        // The exit transition comes from this activity's own theme style and mirrors the one used
        // when it opened.
        when (windowAnimationStyle(this, this.componentName)) {
            R.style.ActivityPushAnimation -> {
                overridePendingTransition(R.anim.fsp_fade_in, R.anim.fsp_slide_out)
            }
            R.style.ActivityPresentAnimation -> {
                overridePendingTransition(R.anim.fsp_fade_in, R.anim.fsp_slide_out_bottom)
            }
            R.style.ActivityFadeAnimation -> {
                overridePendingTransition(R.anim.fsp_fade_in, R.anim.fsp_fade_out)
            }
        }
        transaction.commit()
    }

    override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            // The configuration is copied with fontScale set to 1, so the system text-size setting
            // does not resize this screen's text.
            val configuration = Configuration(newBase.resources.configuration)
            configuration.fontScale = 1.0f
            val context = newBase.createConfigurationContext(configuration)
            super.attachBaseContext(context)
        } else {
            super.attachBaseContext(newBase)
        }
    }

    protected open fun onActivityResult(result: ActivityResult) {
    }
}
