/*
 * Gives React Native two native modules, RNUhuuModule and Lib4allManager, both built on the given
 * context, and no view managers.
 */
package com.example.uhuulibrary;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registers the library's native modules with React Native.
 */
public class UhuuPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Each call builds a new list with new module instances.
    List<NativeModule> modules = new ArrayList<>();
    modules.add(new RNUhuuModule(reactContext));
    modules.add(new Lib4allManager(reactContext));
    return modules;
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // No native views are offered, so the list is empty.
    return Collections.emptyList();
  }
}
