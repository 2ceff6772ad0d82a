package com.example.uhuulibrary;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

/**
 * Hosts the library's React Native screens. UhuuModuleSDK starts it with a bundle naming the screen
 * ("event", "orders" or "cart") and the look settings; the bundle reaches JavaScript as the launch
 * options of the root component.
 */
public class ReactNativeActivity extends ReactActivity {

  @Override
  protected String getMainComponentName() {
    return "main";
  }

  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new ReactActivityDelegate(this, getMainComponentName()) {
      @Override
      protected Bundle getLaunchOptions() {
        return getPlainActivity().getIntent().getExtras();
      }
    };
  }
}
