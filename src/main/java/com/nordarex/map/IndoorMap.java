/*
 * Holds the map library's settings in one shared instance and opens the map screen. Callers get
 * the instance, call init with the data URL, then chain the config setters, each of which returns
 * that same instance. Other classes such as RequestUtil and PinView read these values back through
 * the getters. The Open methods start IndoorMapActivity, passing a luc id and a snapshot flag as
 * Intent extras.
 */
package com.nordarex.map;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;

import com.nordarex.map.R;
import com.nordarex.map.Utils.ConstantsUtil;
import com.nordarex.map.configs.ColorsMap;
import com.nordarex.map.interfaces.ClickOnMap;
import com.nordarex.map.views.IndoorMapActivity;

public class IndoorMap {

    public String requestErrorMessage, requestOfflineMessage;
    public Drawable requestErrorIcon, requestOfflineIcon;
    private String URLBASE;
    private ColorsMap colors;
    private static IndoorMap instance = null;
    private ClickOnMap mapCallback;
    private ActivityInfo orientation;

    private IndoorMap() {
        //The constructor is private so instances are only created through getInstance()
    }

    /**
     * Creates the instance lazily on the first call, and every later call returns that same
     * object, so settings made anywhere are read everywhere.
     */
    public static IndoorMap getInstance() {
        if (instance == null) {
            instance = new IndoorMap();
        }
        return instance;
    }


    /**
     * Must run before any map request or pin drawing, because URLBASE and colors stay null until
     * then. It replaces colors with a new ColorsMap, so any colorMapConfig call made earlier is
     * lost.
     */
    public IndoorMap init(String url) {
        URLBASE = url;
        colors = new ColorsMap();
        return instance;
    }

    /**
     * The stored callback is only handed out through getMapCallback, for whatever reads it.
     */
    public void setOnClickListener(ClickOnMap mapCallback) {
        this.mapCallback = mapCallback;
    }

    public IndoorMap messageErrorConfig(String message, Drawable icon) {
        requestErrorMessage = message;
        requestErrorIcon = icon;
        return instance;
    }

    public IndoorMap messageOfflineConfig(String message, Drawable icon) {
        requestOfflineMessage = message;
        requestOfflineIcon = icon;
        return instance;
    }

    public IndoorMap colorMapConfig(ColorsMap colors) {
        this.colors = colors;
        return instance;
    }

    public IndoorMap orientationConfig(ActivityInfo orientation) {
        this.orientation = orientation;
        return instance;
    }

    public ActivityInfo getOrientation() {
        return orientation;
    }

    public String getURLBASE() {
        return URLBASE;
    }

    public ColorsMap getColors() {
        return colors;
    }

    public String getErrorMessage() {
        return requestErrorMessage;
    }

    public Drawable getErrorIcon() {
        return requestErrorIcon;
    }

    public String getOfflineMessage() {
        return requestOfflineMessage;
    }

    public Drawable getOfflineIcon() {
        return requestOfflineIcon;
    }

    public ClickOnMap getMapCallback() {
        return mapCallback;
    }

    public void OpenMap(Context context) {
        context.startActivity(new Intent(context, IndoorMapActivity.class));
    }

    /**
     * lucId travels under ConstantsUtil.INDOOR_MAP_LUC_ID for the activity to read.
     */
    public void OpenMapWithLuc(Context context, int lucId) {
        Intent openIndoorMap = new Intent(context, IndoorMapActivity.class);
        openIndoorMap.putExtra(ConstantsUtil.INDOOR_MAP_LUC_ID, lucId);
        context.startActivity(openIndoorMap);
    }

    /**
     * Uses the same extras as OpenMapWithLuc plus the snapshot flag set to true, and starts with a
     * fade in/out transition instead of the default one.
     */
    public void OpenMapSnapShot(Context context, int lucId) {
        Intent openIndoorMap = new Intent(context, IndoorMapActivity.class);
        openIndoorMap.putExtra(ConstantsUtil.INDOOR_MAP_LUC_ID, lucId);
        openIndoorMap.putExtra(ConstantsUtil.INDOOR_MAP_SNAPSHOT, true);
        context.startActivity(openIndoorMap,
                ActivityOptions.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out).toBundle());
    }

}
