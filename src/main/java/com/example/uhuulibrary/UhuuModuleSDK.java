/*
 * Keeps the host app's theme and configuration in static fields and launches ReactNativeActivity
 * with them as intent extras, together with a screen name that picks event, orders or cart. setup
 * must run before any open method; otherwise the string extras are sent as null and homolog as
 * false. Each launch bumps a shared counter that travels with the extras. The cart quantity is a
 * separate static value written from JavaScript through RNUhuuModule.setCartItems.
 */
package com.example.uhuulibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class UhuuModuleSDK {

    /**
     * Static state lasts for the process; a later setup call overwrites every field and affects
     * only launches made after it.
     */
    private static boolean homolog;
    private static String gradientColor1;
    private static String gradientColor2;
    private static String headerTextColor;
    private static String textColor;
    private static String accentColor;
    private static String neutralColor;
    private static String secretKey;
    private static String analytics;
    private static String appName;

    /**
     * Counts launches from all three open methods since process start: the first launch sends
     * timesOpen 1, the second 2, and so on.
     */
    private static int timesOpen = 0;
    /**
     * Holds the last value pushed by setCartItems, and is 0 until then.
     */
    private static int cartQty = 0;

    public static void setup(String gradientColor1, String gradientColor2, String headerTextColor, String textColor, String accentColor, String neutralColor, String secretKey, String analytics, String appName, boolean homolog){
        UhuuModuleSDK.gradientColor1 = gradientColor1;
        UhuuModuleSDK.gradientColor2 = gradientColor2;
        UhuuModuleSDK.headerTextColor = headerTextColor;
        UhuuModuleSDK.textColor = textColor;
        UhuuModuleSDK.accentColor = accentColor;
        UhuuModuleSDK.secretKey = secretKey;
        UhuuModuleSDK.neutralColor = neutralColor;
        UhuuModuleSDK.analytics = analytics;
        UhuuModuleSDK.appName = appName;
        UhuuModuleSDK.homolog = homolog;
    }


    /**
     * Only this launch adds event_id, and its screen is "event". The counter is incremented before
     * it is written, so the extra reflects this launch.
     */
    public static void openUhuuModule(Context mContext, int event_id){
        timesOpen++;
        Bundle bundle = new Bundle();
        bundle.putString("gradientColor1", UhuuModuleSDK.gradientColor1);
        bundle.putString("gradientColor2", UhuuModuleSDK.gradientColor2);
        bundle.putString("headerTextColor", UhuuModuleSDK.headerTextColor);
        bundle.putString("textColor", UhuuModuleSDK.textColor);
        bundle.putString("accentColor", UhuuModuleSDK.accentColor);
        bundle.putString("neutralColor", UhuuModuleSDK.neutralColor);
        bundle.putString("secretKey", UhuuModuleSDK.secretKey);
        bundle.putString("analytics", UhuuModuleSDK.analytics);
        bundle.putString("appName", UhuuModuleSDK.appName);
        bundle.putInt("event_id", event_id);
        bundle.putInt("timesOpen", timesOpen);
        bundle.putBoolean("homolog", UhuuModuleSDK.homolog);
        bundle.putString("screen", "event");

        Intent intent = new Intent(mContext, ReactNativeActivity.class);
        // Android requires this flag when mContext is not an Activity, so the launch also works
        // from an application or service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Sends the same extras as openUhuuModule except event_id, with screen "orders".
     */
    public static void openOrders(Context mContext){
        timesOpen++;
        Bundle bundle = new Bundle();
        bundle.putString("gradientColor1", UhuuModuleSDK.gradientColor1);
        bundle.putString("gradientColor2", UhuuModuleSDK.gradientColor2);
        bundle.putString("headerTextColor", UhuuModuleSDK.headerTextColor);
        bundle.putString("textColor", UhuuModuleSDK.textColor);
        bundle.putString("accentColor", UhuuModuleSDK.accentColor);
        bundle.putString("neutralColor", UhuuModuleSDK.neutralColor);
        bundle.putString("secretKey", UhuuModuleSDK.secretKey);
        bundle.putString("analytics", UhuuModuleSDK.analytics);
        bundle.putString("appName", UhuuModuleSDK.appName);
        bundle.putInt("timesOpen", timesOpen);
        bundle.putBoolean("homolog", UhuuModuleSDK.homolog);
        bundle.putString("screen", "orders");

        Intent intent = new Intent(mContext, ReactNativeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Sends the same extras as openOrders, with screen "cart". The bundle is built separately in
     * all three open methods, so a new key must be added to each of them.
     */
    public static void openCart(Context mContext){
        timesOpen++;
        Bundle bundle = new Bundle();
        bundle.putString("gradientColor1", UhuuModuleSDK.gradientColor1);
        bundle.putString("gradientColor2", UhuuModuleSDK.gradientColor2);
        bundle.putString("headerTextColor", UhuuModuleSDK.headerTextColor);
        bundle.putString("textColor", UhuuModuleSDK.textColor);
        bundle.putString("accentColor", UhuuModuleSDK.accentColor);
        bundle.putString("neutralColor", UhuuModuleSDK.neutralColor);
        bundle.putString("secretKey", UhuuModuleSDK.secretKey);
        bundle.putString("analytics", UhuuModuleSDK.analytics);
        bundle.putString("appName", UhuuModuleSDK.appName);
        bundle.putInt("timesOpen", timesOpen);
        bundle.putBoolean("homolog", UhuuModuleSDK.homolog);
        bundle.putString("screen", "cart");

        Intent intent = new Intent(mContext, ReactNativeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public static void setCartQty(int cartQty){
        UhuuModuleSDK.cartQty = cartQty;
    }

    public static int getCartQty() {
        return cartQty;
    }

    /**
     * Returns null until setup has run.
     */
    public static String getAppName() {
        return appName;
    }
}
