package com.nordarex.shopping.bourbon

import android.os.Build
import android.os.Bundle

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate

import expo.modules.ReactActivityDelegateWrapper

class MainActivity : ReactActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {

    /***** SDK Smart Promo *****/
    setTheme(R.style.AppTheme)
    // Passing null drops any saved instance state, so the activity always starts fresh instead of
    // restoring earlier fragments.
    super.onCreate(null)
    /***** SDK Smart Promo - END *****/
  }

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  override fun getMainComponentName(): String = "main"

  /**
   * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
   * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate {
    return ReactActivityDelegateWrapper(
          this,
          true,
          object : DefaultReactActivityDelegate(
              this,
              mainComponentName,
              fabricEnabled
          ){})
  }

  /**
    On API level 30 and below, moveTaskToBack(false) moves the app to the background
    instead of finishing the activity. On newer versions the default back press
    behavior is used.
  */
  @Deprecated("Deprecated in Java")
  override fun invokeDefaultOnBackPressed() {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      // moveTaskToBack(false) only succeeds when this activity is the task root.
      if (!moveTaskToBack(false)) {
        // For non-root activities, use the default implementation to finish them.
        super.invokeDefaultOnBackPressed()
      }
      return
    }
    // Use the default back button implementation on Android S and above.
    super.invokeDefaultOnBackPressed()
  }
}
