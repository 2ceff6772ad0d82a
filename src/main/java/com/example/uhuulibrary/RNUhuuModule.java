/*
 * Lets JavaScript close the current screen and push the cart count into UhuuModuleSDK's static
 * state, where native code reads it with getCartQty.
 */
package com.example.uhuulibrary;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class RNUhuuModule extends ReactContextBaseJavaModule {

  public RNUhuuModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  private Context getCurrentContext(){
    if(getCurrentActivity() != null){
      return getCurrentActivity();
    }else{
      return getReactApplicationContext();
    }
  }

  /**
   * Finishes the foreground activity; when there is no current activity, the call does nothing.
   */
  @ReactMethod
  public void goBack() {
    android.app.Activity activity = getCurrentActivity();
    if (activity != null) {
      activity.finish();
    }
  }

  @ReactMethod
  public void setCartItems(int cartItems) {
    UhuuModuleSDK.setCartQty(cartItems);
  }


  @Override
  public String getName() {
    return "RNUhuuModule";
  }
}
