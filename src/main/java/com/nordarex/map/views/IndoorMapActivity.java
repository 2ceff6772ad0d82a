/*
 * Shows an indoor map one floor at a time, in either a full layout or a snapshot layout chosen by
 * the "snapShot" intent extra. After a fresh start, RequestUtil is asked for "get_maps" and its
 * JSON reply arrives in onSucessRequest; after recreation, onRestoreMap parses the saved JSON
 * instead. Either path sorts the Map list, sets up the floor selector and the starting index, and
 * calls selectMap, whose changeMap task downloads the floor image on a worker thread and shows it
 * in the PinView. A tap is converted to image coordinates and tested against each Luc polygon to
 * pick a store. The fields mapIndex, StoreSelected, LastStoreSelected and map are shared by all
 * these steps and by the task.
 */
package com.nordarex.map.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.nordarex.map.IndoorMap;
import com.nordarex.map.R;
import com.nordarex.map.Utils.AnimationUtilKt;
import com.nordarex.map.Utils.ConstantsUtil;
import com.nordarex.map.Utils.RequestUtil;
import com.nordarex.map.Utils.TextUtilKt;
import com.nordarex.map.customviews.AlertDialogCustom;
import com.nordarex.map.customviews.PinView;
import com.nordarex.map.enums.AnimateFromEnum;
import com.nordarex.map.fragments.ScreenSimpleMessageFragment;
import com.nordarex.map.interfaces.IRequest;
import com.nordarex.map.models.Luc;
import com.nordarex.map.models.Map;
import com.nordarex.map.models.MapPoint;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public class IndoorMapActivity extends AppCompatActivity implements IRequest {

    private static final String TAG = "IndoorMapActivity";
    /**
     * Raw JSON of the floor list as received; it is saved in the bundle and parsed again on
     * restore, so no new request is needed after recreation.
     */
    private String jsonRequest;
    /**
     * Id of the store to preselect, from the intent or the saved bundle; 0 means none, and the
     * task resets it to 0 once that store has been shown.
     */
    private int idIndoorMapLuc;

    /**
     * Index into maps of the shown floor; -1 until one is chosen, and selectMap compares the old
     * and new values to pick the slide direction.
     */
    private int mapIndex = -1;
    private Luc StoreSelected = null;
    /**
     * Store the banner showed at the last updateUnitySelected call; it is never null, and an empty
     * Luc stands for no store so equals and getRef can be called without a null check.
     */
    private Luc LastStoreSelected;
    private List<Map> maps = new ArrayList<>();
    private Map map;
    private TextView toolbarTitle;
    private Toolbar toolbar;
    private View includeToolbar;
    private PinView pinviewMap;
    private ProgressBar progressBarHomeFragment;
    private ViewGroup contentFloors;
    private TextView snapShotTitle, snapShotTitleUnity, actionSeeStore, snapShotFloor;
    private View contentMapSnapShot;
    private boolean slideFromTop = false;
    /**
     * Scale threshold for the floor selector: below it the selector should be visible, at or above
     * it hidden.
     */
    private float ZOOM_TRIGGER = 3f;
    /**
     * Mirrors the selector's visibility; floorSelectorToogle flips this flag and the view together
     * so they stay in step.
     */
    private boolean floorSelectorIsShowing = false;
    private boolean isSnapShot = false;
    /**
     * Scale and center read from the saved bundle when the restored image becomes ready.
     */
    private float scale;
    private PointF center = null;
    private List<MapPoint> mapPointList = new ArrayList<>();

    /**
     * LastStoreSelected starts as an empty Luc so updateUnitySelected can call equals on it before
     * any store is picked.
     */
    public IndoorMapActivity(){
        this.LastStoreSelected = new Luc();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the window; snapshot mode keeps
        // the manifest theme.
        isSnapShot = getIntent().getBooleanExtra("snapShot", false);
        if (!isSnapShot) {
            super.setTheme(R.style.MapTheme_NoActionBar);
        }
        super.onCreate(savedInstanceState);

        // configsScreenDefault runs first in both branches because the later setup uses the views
        // it looks up, such as pinviewMap, actionSeeStore and snapShotFloor.
        if (isSnapShot) {
            setContentView(R.layout.map_indoor_main_activity_snap_shot);
            configsScreenDefault();
            configScreenSnapShot();
        } else {
            setContentView(R.layout.map_indoor_main_activity);
            configsScreenDefault();
            configScreen();
        }

        // The bundle holds "jsonRequest" only if onSaveInstanceState ran after the image was
        // ready; otherwise the maps are fetched again.
        if (savedInstanceState != null && savedInstanceState.containsKey("jsonRequest")) {
            onRestoreMap(savedInstanceState);
        } else {
            if (getIntent().hasExtra("idIndoorMapLuc"))
                this.idIndoorMapLuc = getIntent().getIntExtra("idIndoorMapLuc", 0);
            getMapFromServer();
        }
    }

    /**
     * The close icon finishes with a fade, and the see-store action is hidden because
     * openSelectedStore does nothing in snapshot mode.
     */
    private void configScreenSnapShot() {
        findViewById(R.id.snap_shot_close_icon).setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        });
        actionSeeStore.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isSnapShot)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Fills the IndoorMap error and offline messages and icons with defaults only where they are
     * still null, so values set beforehand are kept; it then looks up the views both layouts share
     * and styles the snapshot texts.
     */
    private void configsScreenDefault() {
        progressBarHomeFragment = (ProgressBar) findViewById(R.id.progress_bar_home_fragment);
        progressBarHomeFragment.setVisibility(View.INVISIBLE);

        if (IndoorMap.getInstance().requestErrorMessage == null)
            IndoorMap.getInstance().requestErrorMessage = getResources().getString(R.string.map_indoor_shopping_without_map);

        if (IndoorMap.getInstance().requestErrorIcon == null)
            IndoorMap.getInstance().requestErrorIcon = getResources().getDrawable(R.drawable.map_indoor_ic_sad_face_default);

        if (IndoorMap.getInstance().requestOfflineMessage == null)
            IndoorMap.getInstance().requestOfflineMessage = getResources().getString(R.string.map_indoor_you_are_offline);

        if (IndoorMap.getInstance().requestOfflineIcon == null)
            IndoorMap.getInstance().requestOfflineIcon = getResources().getDrawable(R.drawable.map_indoor_ic_offline_error_default);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressBarHomeFragment.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, IndoorMap.getInstance().getColors().getMapLoaderColor()), android.graphics.PorterDuff.Mode.SRC_ATOP);
        } else {
            progressBarHomeFragment.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, IndoorMap.getInstance().getColors().getMapLoaderColor()), android.graphics.PorterDuff.Mode.SRC_ATOP);
        }

        pinviewMap = (PinView) findViewById(R.id.pinview_map);
        actionSeeStore = (TextView) findViewById(R.id.action_see_store);
        contentMapSnapShot = findViewById(R.id.content_map_snap_shot);
        snapShotTitle = (TextView) findViewById(R.id.snap_shot_title);
        snapShotTitleUnity = (TextView) findViewById(R.id.snap_shot_title_unity);
        snapShotFloor = (TextView) findViewById(R.id.snap_shot_floor_unity);

        TextUtilKt.setTypeface(snapShotTitleUnity, "fonts/opensans_light.ttf");
        TextUtilKt.setTypeface(snapShotFloor, "fonts/opensans_semibold.ttf");
        TextUtilKt.setTypeface(snapShotTitle, "fonts/opensans_semibold.ttf");

        snapShotTitle.setTextColor(ContextCompat.getColor(this, IndoorMap.getInstance().getColors().getMapTextActionTitleSnapShot()));
        snapShotTitle.setText(R.string.snapshot_title_default);
        snapShotFloor.setTextColor(ContextCompat.getColor(this, IndoorMap.getInstance().getColors().getMapColorText()));
        snapShotTitleUnity.setTextColor(ContextCompat.getColor(this, IndoorMap.getInstance().getColors().getMapColorText()));
    }

    private void configScreen() {
        contentFloors = (ViewGroup) findViewById(R.id.content_floors);
        contentFloors.setVisibility(View.GONE);

        includeToolbar = findViewById(R.id.include_toolbar);
        toolbar = (Toolbar) includeToolbar.findViewById(R.id.toolbar);
        toolbarTitle = (TextView) includeToolbar.findViewById(R.id.toolbar_title);

        TextUtilKt.setTypeface(toolbarTitle, "fonts/opensans_regular.ttf");

        // contentFloors was just set GONE, so this starts false and matches the selector's real
        // state.
        floorSelectorIsShowing = contentFloors.getVisibility() == View.VISIBLE;
        pinviewMap.setOnStateChangedListener(new SubsamplingScaleImageView.OnStateChangedListener() {
            @Override
            public void onScaleChanged(float newScale, int origin) {
                // Toggles only when "below the trigger" disagrees with the flag; for example,
                // zooming to 3.5 while the selector shows gives false != true, so it hides.
                if ((newScale < ZOOM_TRIGGER) != floorSelectorIsShowing) {
                    floorSelectorToogle();
                }
            }

            @Override
            public void onCenterChanged(PointF newCenter, int origin) {

            }
        });

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // A color of 0 means none was configured and the layout defaults stay; when set, the
            // up arrow is tinted with the same color as the title.
            if (IndoorMap.getInstance().getColors().getMapToolbarTextColor() != 0) {
                toolbarTitle.setTextColor(getResources().getColor(IndoorMap.getInstance().getColors().getMapToolbarTextColor()));
                Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.map_indoor_ic_arrow);
                upArrow.setColorFilter(getResources().getColor(IndoorMap.getInstance().getColors().getMapToolbarTextColor()), PorterDuff.Mode.SRC_ATOP);
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }

            if (IndoorMap.getInstance().getColors().getMapToolbarBackgroundColor() != 0) {
                toolbar.setBackgroundColor(getResources().getColor(IndoorMap.getInstance().getColors().getMapToolbarBackgroundColor()));
            }
        }
        snapShotFloor.setVisibility(View.GONE);
        actionSeeStore.setOnClickListener(view -> openSelectedStore());
        // Brings the banner in line with the current selection, of which there is none yet.
        updateUnitySelected();
    }

    /**
     * Fades the banner in from the top when the selection changes to a store and out when it
     * changes from a store to none, then records the selection, storing an empty Luc instead of
     * null; snapshot mode has no banner to update.
     */
    private void updateUnitySelected() {
        if (isSnapShot)
            return;

        if (!LastStoreSelected.equals(StoreSelected)) {
            if (StoreSelected != null) {
                snapShotTitleUnity.setText(StoreSelected.getRef().getTitle());
                if (findViewById(R.id.ll_component_banner_map).getVisibility() != View.VISIBLE)
                    AnimationUtilKt.showViewWithFade(findViewById(R.id.ll_component_banner_map), true, AnimateFromEnum.TOP);
            } else if (LastStoreSelected.getRef() != null) {
                AnimationUtilKt.showViewWithFade(findViewById(R.id.ll_component_banner_map), false, AnimateFromEnum.TOP);
            }
        }

        if (StoreSelected != null) LastStoreSelected = StoreSelected;
        else LastStoreSelected = new Luc();
    }

    /**
     * Flips the flag first so the slide-from-left animation receives the new visibility.
     */
    private void floorSelectorToogle() {
        floorSelectorIsShowing = !floorSelectorIsShowing;
        AnimationUtilKt.showView(contentFloors, floorSelectorIsShowing, AnimateFromEnum.LEFT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow behaves like the back key, including the snapshot fade in
            // onBackPressed.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Puts the current floor's title in the toolbar after each floor load; the snapshot layout has
     * no toolbar.
     */
    private void setupViews() {
        if (isSnapShot)
            return;

        if (map != null) {
            toolbarTitle.setText(map.getTitle());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // State is saved only once the image is ready, so a recreation during loading finds no
        // "jsonRequest" and starts a new request.
        if (pinviewMap.isReady()) {
            outState.putFloat("scale", pinviewMap.getScale());
            outState.putParcelable("center", pinviewMap.getCenter());
            // Only the store id is saved, because onRestoreMap looks the store up again in the
            // newly parsed list.
            if(StoreSelected != null)
                outState.putInt("idIndoorMapLuc", StoreSelected.getId());
            outState.putInt("mapIndex", mapIndex);
            outState.putString("jsonRequest", jsonRequest);
        }
        Log.d(TAG, "onSaveInstanceState: ");
    }


    /**
     * Parses and sorts the saved JSON the same way onSucessRequest does, so saved indexes point at
     * the same floors as before.
     */
    private void onRestoreMap(final Bundle savedInstanceState) {
        jsonRequest = savedInstanceState.getString("jsonRequest");

        if (jsonRequest != null) {
            maps = new Gson().fromJson(jsonRequest, new TypeToken<ArrayList<Map>>() {
            }.getType());
            Collections.sort(maps);

            // Searches every floor for the saved store id; a later match overwrites an earlier
            // one.
            if(savedInstanceState.containsKey("idIndoorMapLuc")) {
                this.idIndoorMapLuc = savedInstanceState.getInt("idIndoorMapLuc");
                for (Map map : maps) {
                    for (Luc luc : map.getLucs()) {
                        if (luc.getId() == idIndoorMapLuc) {
                            mapIndex = maps.indexOf(map);
                            StoreSelected = luc;
                        }
                    }
                }
            }

            // The saved mapIndex, written whenever the bundle was, takes the place of the floor
            // found by the store search above.
            if(savedInstanceState.containsKey("mapIndex"))
                mapIndex = savedInstanceState.getInt("mapIndex");
            else
                mapIndex = 0;
            // StoreSelected and mapIndex are already set, so setupFloorSelector builds the rows
            // without choosing a floor again.
            setupFloorSelector();
            selectMap(mapIndex);
            setupPinView();
            // Once the new image is ready, applies the saved zoom and center, shows the banner
            // again and aligns the selector with the restored scale; a saved scale of 4 hides it.
            pinviewMap.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
                @Override
                public void onReady() {
                    scale = savedInstanceState.containsKey("scale") ? savedInstanceState.getFloat("scale") : 0;
                    center = savedInstanceState.containsKey("center") ? (PointF) savedInstanceState.getParcelable("center") : null;
                    pinviewMap.setScaleAndCenter(scale, center);
                    if (StoreSelected != null) {
                        pinviewMap.setBanner(StoreSelected, IndoorMapActivity.this);
                    }
                    if((scale < ZOOM_TRIGGER) != floorSelectorIsShowing){
                        floorSelectorToogle();
                    }
                }

                @Override
                public void onImageLoaded() { }

                @Override
                public void onPreviewLoadError(Exception e) { }

                @Override
                public void onImageLoadError(Exception e) { }

                @Override
                public void onPreviewReleased() { }

                @Override
                public void onTileLoadError(Exception e) { }
            });
        } else {
            getMapFromServer();
        }
        Log.d(TAG, "onRestoreInstanceState: ");
    }

    /**
     * Shows the loader and hides the toolbar until a floor loads; the reply comes back with the
     * tag "get_maps" to onSucessRequest or onErrorRequest.
     */
    private void getMapFromServer() {
        progressBarHomeFragment.setVisibility(View.VISIBLE);
        if (!isSnapShot) {
            toolbarTitle.setText("");
            includeToolbar.setVisibility(View.INVISIBLE);
        }
        RequestUtil.getMap(this, "get_maps");
    }


    /**
     * Builds one selector row per floor in list order; each row's index is the child count read
     * before adding it, so row i matches maps.get(i).
     */
    private void setupFloorSelector() {
        if (isSnapShot) {
            setupFloorSelectorSnapShot();
            return;
        }
        contentFloors.removeAllViews();
        int size = maps.size();
        for (Map mapa : maps) {

            // Select the floor that holds the requested store
            if (this.idIndoorMapLuc != 0) {
                // Only the first floor holding the requested id selects it, because later floors
                // are skipped once StoreSelected is set.
                if (StoreSelected == null) {
                    for (Luc luc : mapa.getLucs()) {
                        if (luc.getId() == this.idIndoorMapLuc) {
                            mapIndex = contentFloors.getChildCount();
                            StoreSelected = luc;
                        }
                    }
                }
            }

            View inflate = View.inflate(this, R.layout.map_indoor_item_floor_default, null);
            TextView textView = (TextView) inflate.findViewById(R.id.selectorFloorItem);
            textView.setText(mapa.getShortTitle());
            // Captures this row's position for the click handler.
            final int index = contentFloors.getChildCount();

            // Without a selection yet, default to floor 1
            if(mapIndex == -1 && mapa.getFloor() == 1){
                mapIndex = contentFloors.getChildCount();
            }


            // A tap on the floor already shown does nothing; any other floor clears the selection
            // and loads.
            inflate.setOnClickListener(v -> {
                if (mapIndex == index)
                    return;

                clearMap();
                selectMap(index);
            });

            Context context = IndoorMapActivity.this;
            // First row gets the top border, last row the bottom one, the rest none; with 3
            // floors, row 2 gets the bottom border because 2 + 1 == 3.
            if (contentFloors.getChildCount() == 0) {
                inflate.setBackground(ContextCompat.getDrawable(context, R.drawable.map_indoor_shape_border_floor_selector_top));
            } else if ((contentFloors.getChildCount() + 1) == size) {
                inflate.setBackground(ContextCompat.getDrawable(context, R.drawable.map_indoor_shape_border_floor_selector_bottom));
            } else {
                inflate.setBackground(ContextCompat.getDrawable(context, R.drawable.map_indoor_shape_border_floor_selector_nothing));
            }

            // A single floor is both first and last, so the all-round border replaces the top
            // border set above.
            if (size == 1) {
                inflate.setBackground(ContextCompat.getDrawable(context, R.drawable.map_indoor_shape_border_floor_selector_all));
            }

            contentFloors.addView(inflate);
        }
        // Without a floor 1, the first floor of the list
        if (mapIndex == -1) mapIndex = 0;
    }

    /**
     * Snapshot mode has no selector rows; this only finds the floor holding the requested store
     * and leaves mapIndex as it was when the id is not found.
     */
    private void setupFloorSelectorSnapShot() {
        int currentIndex = 0;
        for (Map mapa : maps) {
            if (this.idIndoorMapLuc != 0) {
                if (StoreSelected == null) {
                    for (Luc luc : mapa.getLucs()) {
                        if (luc.getId() == this.idIndoorMapLuc) {
                            StoreSelected = luc;
                            mapIndex = currentIndex;
                        }
                    }
                }
            }

            currentIndex++;
        }
    }

    /**
     * Only the "get_maps" tag is handled; an empty list shows the error screen instead of loading
     * a floor, and tap handling is attached in both cases.
     */
    @Override
    public void onSucessRequest(JSONArray response, int idRequest, String tag) throws Exception {
        switch (tag) {
            case "get_maps":
                jsonRequest = response.toString();
                maps = new Gson().fromJson(jsonRequest, new TypeToken<ArrayList<Map>>() {
                }.getType());

                Collections.sort(maps);
                if (maps.size() > 0) {
                    setupFloorSelector();
                    selectMap(mapIndex);
                } else {
                    progressBarHomeFragment.setVisibility(View.INVISIBLE);
                    setupFragmentError(IndoorMap.getInstance().getErrorMessage(),
                            IndoorMap.getInstance().getErrorIcon());
                }
                setupPinView();
                break;
        }
    }

    /**
     * Every failed request shows the offline message and icon, whatever the error.
     */
    @Override
    public void onErrorRequest(VolleyError error, String tag, int idRequest, String jsonResponse) throws Exception {
        progressBarHomeFragment.setVisibility(View.INVISIBLE);
        setupFragmentError(IndoorMap.getInstance().getOfflineMessage(),
                IndoorMap.getInstance().getOfflineIcon());
    }

    /**
     * Replaces the content of the error container with a message screen that has an "Ok" action
     * button.
     */
    private void setupFragmentError(String msgError, Drawable iconError) {
        //Tratar Error no mapa
        ScreenSimpleMessageFragment screenSimpleMessageFragment = new ScreenSimpleMessageFragment();
        screenSimpleMessageFragment.config(msgError, "Ok");
        screenSimpleMessageFragment.setActionButtomVisible(true);
        screenSimpleMessageFragment.setIcon(iconError);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_fragment_error,
                screenSimpleMessageFragment, null)
                .commit();
    }
    /**
     * Non-cancelable dialog with a single button that finishes the activity; it is shown when a
     * floor image could not be loaded.
     */
    private void showDialogError(String description) {
        new AlertDialogCustom.Companion.Builder(this)
                .setDescription(description)
                .isNegativeButtomVisible(false)
                .isCancelable(false)
                .setOnClickDialogListener(dialogInterface -> {
                    finish();
                })
                .build();
    }

    private void selectMap(int indexMap) {
        // The direction is computed before mapIndex is overwritten; going from 0 to 2 gives true,
        // so the old floor leaves toward the top and the new one enters from the bottom.
        slideFromTop = mapIndex < indexMap;
        mapIndex = indexMap;
        new changeMap().execute(indexMap);
        // The selector is recolored at once, without waiting for the image download.
        changeSelectorMap();
    }

    /**
     * Recolors every row from the IndoorMap color scheme, marking only row mapIndex as selected;
     * each row must have a LinearLayout root with a GradientDrawable background and a TextView
     * first child, or the casts fail.
     */
    private void changeSelectorMap() {
        if (isSnapShot)
            return;

        for (int i = 0; i < contentFloors.getChildCount(); i++) {
            LinearLayout LinearLayoutItem = (LinearLayout) contentFloors.getChildAt(i);
            if (mapIndex == i) {
                GradientDrawable background = (GradientDrawable) LinearLayoutItem.getBackground();
                background.setColor(getResources().getColor(IndoorMap.getInstance().getColors().getMapSelectedBackgroundAlpha()));
                LinearLayoutItem.setBackground(background);
                ((TextView) LinearLayoutItem.getChildAt(0)).setTextColor(getResources().getColor(IndoorMap.getInstance().getColors().getMapTextSelected()));
            } else {
                GradientDrawable background = (GradientDrawable) LinearLayoutItem.getBackground();
                background.setColor(getResources().getColor(IndoorMap.getInstance().getColors().getMapUnselectedBackgroundAlpha()));
                LinearLayoutItem.setBackground(background);
                ((TextView) LinearLayoutItem.getChildAt(0)).setTextColor(getResources().getColor(IndoorMap.getInstance().getColors().getMapTextUnselected()));
            }
        }
    }

    private void setupPinView() {
        // Caps zoom at 5 and reacts only to confirmed single taps, so pans and double taps do not
        // select stores.
        pinviewMap.setMaxScale(5);
        final GestureDetector tapDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (pinviewMap.isReady()) {
                    // The tap is converted from view to image coordinates so it can be compared
                    // with the store polygons.
                    PointF sCoord = pinviewMap.viewToSourceCoord(e.getX(), e.getY());
                    onClickOverMap(sCoord);
                }
                return true;
            }
        });
        pinviewMap.setOnTouchListener((v, event) -> tapDetector.onTouchEvent(event));
    }

    /**
     * PinView handles the tap first; only when its onClick returns null is a store looked up, and
     * a tap outside every store clears the selection.
     */
    private void onClickOverMap(PointF sCoord) {
        if (isSnapShot) {
            return;
        }

        if (pinviewMap.onClick(sCoord) == null) {
            StoreSelected = getBannerWithPoint(sCoord);
            if (StoreSelected != null) {
                pinviewMap.setBanner(StoreSelected, getBaseContext());
            } else {
                clearMap();
            }
        }
        updateUnitySelected();

    }

    /**
     * Returns the first store of the current floor, in list order, whose polygon contains the
     * point, or null; stores without a polygon are skipped.
     */
    public Luc getBannerWithPoint(PointF sCoord) {

        if (map == null || map.getLucs() == null) {
            return null;
        }

        for (Luc luc : map.getLucs()) {
            //shape
            List<PointF> polygon = luc.getPolygon();
            if (polygon == null || polygon.isEmpty() || polygon.get(0) == null) {
                continue;
            }

            // A bounding box is computed first so most stores are rejected without the full
            // polygon test; its bounds are inclusive.
            double minX = polygon.get(0).x;
            double maxX = polygon.get(0).x;
            double minY = polygon.get(0).y;
            double maxY = polygon.get(0).y;

            for (int i = 1; i < polygon.size(); i++) {

                PointF q = polygon.get(i);
                minX = Math.min(q.x, minX);
                maxX = Math.max(q.x, maxX);
                minY = Math.min(q.y, minY);
                maxY = Math.max(q.y, maxY);
            }

            if (sCoord.x < minX
                    || sCoord.x > maxX
                    || sCoord.y < minY
                    || sCoord.y > maxY) {
                continue;
            }

            // Ray casting point-in-polygon test
            int i, j;
            boolean c = false;
            // Each edge that crosses the horizontal line through the point and lies to its right
            // flips c; the division is only reached when the two y values differ. For the square
            // (0,0),(10,0),(10,10),(0,10) and point (5,5), only the edge at x = 10 counts, so c
            // ends true.
            for (i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
                if (((polygon.get(i).y > sCoord.y) != (polygon.get(j).y > sCoord.y)))
                    if (sCoord.x < (polygon.get(j).x - polygon.get(i).x) * (sCoord.y - polygon.get(i).y) / (polygon.get(j).y - polygon.get(i).y) + polygon.get(i).x)
                        c = !c;
            }
            if (c) {
                return luc;
            }
        }
        return null;
    }

    /**
     * Hands LastStoreSelected to the host callback, if one is set, when the banner's action is
     * tapped.
     */
    private void openSelectedStore() {
        if (isSnapShot) {
            return;
        }

        if (IndoorMap.getInstance().getMapCallback() != null) {
            IndoorMap.getInstance().getMapCallback().clickOnBanner(LastStoreSelected);
        }
    }

    /**
     * Drops the selection and the view's marks; the banner itself is hidden later by
     * updateUnitySelected.
     */
    private void clearMap() {
        StoreSelected = null;
        pinviewMap.clear();
    }

    /**
     * Swaps floors: onPreExecute hides the old image on the UI thread, doInBackground downloads
     * the new one, and onPostExecute shows it; its own scale and center fields keep the old
     * floor's zoom apart from the restored values.
     */
    private class changeMap extends AsyncTask<Integer, Boolean, String> {
        private Bitmap imageMap;
        private float scale;
        private PointF center = null;

        @Override
        protected void onPreExecute() {
            updateUnitySelected();
            // Keeps the current zoom and center so the new floor opens at the same view; before
            // the first image is ready, center stays null.
            if (pinviewMap.isReady()) {
                scale = pinviewMap.getScale();
                center = pinviewMap.getCenter();
            }

            AnimationUtilKt.showMapView(pinviewMap, false, slideFromTop ? AnimateFromEnum.TOP : AnimateFromEnum.BOTTOM);
            pinviewMap.setVisibility(View.INVISIBLE);
            pinviewMap.clearMapPoints();

            if (isSnapShot)
                return;
            AnimationUtilKt.showViewWithFade(toolbarTitle, false, slideFromTop ? AnimateFromEnum.TOP : AnimateFromEnum.BOTTOM);
            toolbarTitle.setVisibility(View.INVISIBLE);
        }

        protected String doInBackground(Integer... response) {
            int index = response[0];
            try {
                // Sets the shared map field from the worker thread; any failure, including a bad
                // index or download error, is only printed and leaves imageMap null.
                map = maps.get(index);
                // Lifts the StrictMode thread policy for the calling thread before the network
                // read.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                // The image name from the map is appended to the image base address.
                URL newurl = new URL(ConstantsUtil.baseUrlImage() + map.getMap());
                // The stream is closed by try-with-resources once the bitmap is decoded.
                try (InputStream in = (InputStream) newurl.getContent()) {
                    imageMap = BitmapFactory.decodeStream(in);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
        }

        protected void onPostExecute(String response) {
            progressBarHomeFragment.setVisibility(View.INVISIBLE);

            // Points are given to the view before the image check, so they are set even when the
            // download failed.
            if (map != null && map.getPoints() != null)
                pinviewMap.setPoints(map.getPoints());
            if (imageMap == null) {
                showDialogError("Não foi possivel carregar o mapa deste andar");
                return;
            }
            pinviewMap.setImage(ImageSource.bitmap(imageMap));

            AnimationUtilKt.showMapView(pinviewMap, true, slideFromTop ? AnimateFromEnum.BOTTOM : AnimateFromEnum.TOP);

            if (!isSnapShot)
                AnimationUtilKt.showViewWithFade(toolbarTitle, true, slideFromTop ? AnimateFromEnum.BOTTOM : AnimateFromEnum.TOP);

            // Without a kept center the new floor opens at scale 1 around the view's center.
            if (center != null) {
                pinviewMap.setScaleAndCenter(scale, center);
            } else {
                pinviewMap.setScaleAndCenter(1, pinviewMap.getCenter());
            }
            pinviewMap.setVisibility(View.VISIBLE);

            if (!isSnapShot) {
                includeToolbar.setVisibility(View.VISIBLE);
                toolbarTitle.setVisibility(View.VISIBLE);
            }

            if (!isSnapShot) {
                // After the first load the selector is opened if it is still hidden.
                if (contentFloors.getVisibility() == View.GONE && pinviewMap.isReady()) {
                    floorSelectorToogle();
                }
            }

            if (StoreSelected != null) {
                if (isSnapShot) {
                    pinviewMap.addPoint(IndoorMapActivity.this, StoreSelected);
                    pinviewMap.showPoints();

                    snapShotTitle.setText(R.string.snapshot_title_default);
                    snapShotTitleUnity.setText(StoreSelected.getRef().getTitle());
                    snapShotFloor.setText(String.valueOf(map.getTitle()));
                } else {
                    pinviewMap.setBanner(StoreSelected, IndoorMapActivity.this);
                }

                // Zooms to 2 on the store's point, which is below ZOOM_TRIGGER, so the selector
                // stays visible; the id is then cleared so later floor setups do not select the
                // store again.
                pinviewMap.setScaleAndCenter(2, new PointF(StoreSelected.getPoint().x, StoreSelected.getPoint().y));
                IndoorMapActivity.this.idIndoorMapLuc = 0;
            }

            setupViews();
        }
    }
}
