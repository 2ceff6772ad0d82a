// Stand-in for expo's ReactActivityDelegateWrapper (expo ships its Android code through npm only, not
// as a Maven artifact). Expo's own wrapper also dispatches to expo modules' lifecycle listeners; this
// one only hands each call on to the wrapped delegate.
package expo.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactDelegate;
import com.facebook.react.ReactHost;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.PermissionListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The protected methods of ReactActivityDelegate are reached by reflection, as this class lives in
 * another package.
 */
public class ReactActivityDelegateWrapper extends ReactActivityDelegate {

  private final ReactActivityDelegate delegate;

  public ReactActivityDelegateWrapper(Activity activity, boolean isNewArchitectureEnabled, ReactActivityDelegate delegate) {
    super(activity, null);
    this.delegate = delegate;
  }

  private Object call(String name, Class<?>[] types, Object... args) {
    try {
      Method method = ReactActivityDelegate.class.getDeclaredMethod(name, types);
      method.setAccessible(true);
      return method.invoke(delegate, args);
    } catch (InvocationTargetException e) {
      if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
      throw new RuntimeException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static final Class<?>[] NONE = new Class<?>[0];

  @Override protected Bundle getLaunchOptions() { return (Bundle) call("getLaunchOptions", NONE); }
  @Override protected Bundle composeLaunchOptions() { return (Bundle) call("composeLaunchOptions", NONE); }
  @Override protected ReactRootView createRootView() { return (ReactRootView) call("createRootView", NONE); }
  @Override protected ReactRootView createRootView(Bundle bundle) { return (ReactRootView) call("createRootView", new Class<?>[] {Bundle.class}, bundle); }
  @Override protected ReactNativeHost getReactNativeHost() { return (ReactNativeHost) call("getReactNativeHost", NONE); }
  @Override public ReactHost getReactHost() { return delegate.getReactHost(); }
  @Override protected ReactDelegate getReactDelegate() { return (ReactDelegate) call("getReactDelegate", NONE); }
  @Override public ReactInstanceManager getReactInstanceManager() { return delegate.getReactInstanceManager(); }
  @Override public String getMainComponentName() { return delegate.getMainComponentName(); }
  @Override protected void onCreate(Bundle savedInstanceState) { call("onCreate", new Class<?>[] {Bundle.class}, savedInstanceState); }
  @Override protected void loadApp(String appKey) { call("loadApp", new Class<?>[] {String.class}, appKey); }
  @Override protected void onPause() { call("onPause", NONE); }
  @Override protected void onResume() { call("onResume", NONE); }
  @Override protected void onDestroy() { call("onDestroy", NONE); }
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) { delegate.onActivityResult(requestCode, resultCode, data); }
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) { return delegate.onKeyDown(keyCode, event); }
  @Override public boolean onKeyUp(int keyCode, KeyEvent event) { return delegate.onKeyUp(keyCode, event); }
  @Override public boolean onKeyLongPress(int keyCode, KeyEvent event) { return delegate.onKeyLongPress(keyCode, event); }
  @Override public boolean onBackPressed() { return delegate.onBackPressed(); }
  @Override public boolean onNewIntent(Intent intent) { return delegate.onNewIntent(intent); }
  @Override public void onWindowFocusChanged(boolean hasFocus) { delegate.onWindowFocusChanged(hasFocus); }
  @Override public void onConfigurationChanged(Configuration newConfig) { delegate.onConfigurationChanged(newConfig); }
  @Override public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) { delegate.requestPermissions(permissions, requestCode, listener); }
  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { delegate.onRequestPermissionsResult(requestCode, permissions, grantResults); }
  @Override protected Context getContext() { return (Context) call("getContext", NONE); }
  @Override protected Activity getPlainActivity() { return (Activity) call("getPlainActivity", NONE); }
  @Override protected boolean isFabricEnabled() { return (Boolean) call("isFabricEnabled", NONE); }
}
