/*
 * Draws map markers over a zoomable floor image: a set of point images fetched in the background,
 * plus one banner pin the user can tap. setPoints starts an AsyncTask that downloads each point's
 * image from ConstantsUtil.baseUrlImage(), scales and caches it by image name through addPoint,
 * and turns point drawing on when it finishes. setBanner renders a layout into the pin bitmap and
 * setPin places it. onDraw converts source coordinates to view coordinates, draws the points with
 * the pin on top, and records the pin's tap rectangle that onClick tests. The image cache is
 * guarded by synchronizing on itself because the task writes it while drawing reads it.
 */
package com.nordarex.map.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.nordarex.map.IndoorMap;
import com.nordarex.map.R;
import com.nordarex.map.Utils.ConstantsUtil;
import com.nordarex.map.models.Luc;
import com.nordarex.map.models.MapPoint;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PinView extends SubsamplingScaleImageView
{

    private Bitmap pin;
    /**
     * Pin position in source (image) coordinates; onDraw converts it to view coordinates on every
     * frame.
     */
    private PointF sPin;
    private Luc bannerLuc; //only one pin
    private final Paint paint = new Paint();
    /**
     * Scratch point reused by onDraw and onClick for coordinate conversion, which avoids an
     * allocation on each frame.
     */
    private final PointF vPin = new PointF();
    /**
     * Tap target of the pin in view pixels, rewritten on every draw. An all-zero rect contains no
     * point, so after clear() onClick finds nothing.
     */
    private Rect clickArea = new Rect();
    /**
     * Height in pixels of the pin's pointer tip, which is cut from the bottom of the tap area.
     */
    private float bannerPointer = 0;
    private List<MapPoint> mapPoints = new CopyOnWriteArrayList<>(); // filled by the addPoints task while onDraw reads it
    /**
     * Scaled point images keyed by MapPoint.getImg(), so points that share an image name share one
     * bitmap.
     */
    private HashMap<String,Bitmap> mapPointImgs = new HashMap<>();
    private boolean showPoints = false;
    /**
     * The point added by addPoint(Context, Luc); setBanner compares against it to skip a banner
     * placed at the same spot.
     */
    private MapPoint markerUnity;

    public PinView(Context context, AttributeSet attr) {
        super(context, attr);
        initialise();
    }

    public PinView(Context context) {
        this(context, null);
    }

    public Luc getLuc(){
        return this.bannerLuc;
    }

    /**
     * Requires banner and its point to be non-null, and IndoorMap.init to have run so getColors()
     * is set. When the banner sits exactly on markerUnity, the current pin is cleared instead, so
     * only the marker shows there.
     */
    public void setBanner(Luc banner, Context context) {
        if(markerUnity != null
                && markerUnity.getPoint() != null
                && banner.getPoint().x == markerUnity.getPoint().x
                && banner.getPoint().y == markerUnity.getPoint().y){
            clear();
            return;
        }
        //building the pin bitmap from the marker layout
        this.bannerLuc = banner;

        View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.map_indoor_icon_default, null);
        ImageView seta = view.findViewById(R.id.seta);
        seta.setImageResource(R.drawable.map_indoor_ic_pin);
        seta.setColorFilter(ContextCompat.getColor(
                context, IndoorMap.getInstance().getColors().getMapColorMarkerUnity()),
                PorterDuff.Mode.SRC_ATOP);

        // Measuring with UNSPECIFIED and laying out by hand gives the detached view its natural
        // size, which the drawing cache and seta.getHeight() both need.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        float density = context.getResources().getDisplayMetrics().densityDpi;
        // Traced at densityDpi 480: a seta 20 px tall gives 20 × 3 = 60. setPin then multiplies
        // through initialise by 480/320, giving 90.
        bannerPointer = seta.getHeight() * (density / 160f);
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);

        view.draw(canvas);
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // The pin bitmap is the view's drawing cache, which setPin then rescales through
        // initialise.
        pin = view.getDrawingCache();
        setPin(banner.getPoint());
    }

    /**
     * Takes effect on the next redraw, since no invalidate is requested here.
     */
    public void hidePoints(){
        showPoints = false;
    }

    public void showPoints(){
        showPoints = true;
        invalidate();
    }

    public HashMap<String,Bitmap> getMapPointImgs(){
        return mapPointImgs;
    }

    /**
     * Always appends the point, duplicates included. The bitmap is read only when its image name
     * is not cached yet, so null is allowed for a name that is already cached. Scaling is by
     * densityDpi/320: a 64×64 image becomes 32×32 at 160 dpi and 96×96 at 480 dpi.
     */
    public void addPoint(MapPoint point, Bitmap bitmap){
        mapPoints.add(point);
        synchronized (mapPointImgs) {
            if(mapPointImgs.containsKey(point.getImg()))return;
            float density = getResources().getDisplayMetrics().densityDpi;
            float deviceDensity = density/320f;
            int bh = (int) ((float) bitmap.getHeight() * deviceDensity);
            int bw = (int) ((float) bitmap.getWidth() * deviceDensity);
            Bitmap customMapPin = Bitmap.createScaledBitmap(bitmap, bw, bh, true);
            mapPointImgs.put(point.getImg(),customMapPin);
        }
    }

    public void clearMapPoints(){
        // Points stay hidden until a later showPoints, for example at the end of the next
        // setPoints task.
        hidePoints();
        mapPoints.clear();
        synchronized (mapPointImgs) {
            mapPointImgs.clear();
        }
        invalidate();
    }

    public void clear(){
        pin = null;
        clickArea.left = 0;
        clickArea.top = 0;
        clickArea.right = 0;
        clickArea.bottom = 0;
        invalidate();
    }

    /**
     * Each call rescales the current pin and bannerPointer by densityDpi/320 through initialise,
     * so calling it again on the same pin scales that pin again.
     */
    public void setPin(PointF sPin) {
        this.sPin = new PointF(sPin.x, sPin.y);
        initialise();
        invalidate();
    }

    /**
     * coord is in source coordinates and is converted to view pixels to match clickArea. Returns
     * the banner's Luc on a hit and null otherwise.
     */
    public Luc onClick(PointF coord){
        sourceToViewCoord(coord, vPin);

        if(clickArea != null && clickArea.contains((int)vPin.x, (int)vPin.y)){
            return this.bannerLuc;
        }
        return null;
    }

    private void initialise() {
        // Returns early when no pin exists yet, as happens during construction.
        if(pin == null)return;
        float density = getResources().getDisplayMetrics().densityDpi;
        float deviceDensity = density/320f;
        int bh = (int) ((float) pin.getHeight() * deviceDensity);
        int bw = (int) ((float) pin.getWidth() * deviceDensity);
        bannerPointer =  bannerPointer * deviceDensity;
        pin = Bitmap.createScaledBitmap(pin, bw, bh, true);
    }


    /**
     * A BitmapDrawable that holds a bitmap returns that bitmap directly. Any other drawable is
     * painted onto a new bitmap of its intrinsic size, or onto a 1×1 bitmap when either dimension
     * is zero or negative.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap = null;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(
                    1,
                    1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isReady()) {
            return;
        }
        paint.setAntiAlias(true);

        // Points are drawn before the pin so the pin stays on top. Each point is anchored by its
        // bottom-center on its coordinate, and points whose image is not cached yet are skipped
        // until a later redraw.
        if (showPoints && mapPoints.size() > 0) {
            synchronized (mapPointImgs) {
                for (MapPoint point : mapPoints) {
                    if(point.getPoint() != null
                            && mapPointImgs.get(point.getImg()) != null){
                        sourceToViewCoord(point.getPoint(), vPin);
                        float vX = vPin.x - (mapPointImgs.get(point.getImg())).getWidth()/2;
                        float vY = vPin.y - (mapPointImgs.get(point.getImg())).getHeight();
                        canvas.drawBitmap(mapPointImgs.get(point.getImg()), vX, vY, paint);
                    }
                }
            }
        }

        if (sPin != null && pin != null) {
            sourceToViewCoord(sPin, vPin);
            float vX = vPin.x - pin.getWidth()/2;
            float vY = vPin.y - pin.getHeight();
            canvas.drawBitmap(pin, vX, vY, paint);
            clickArea.left = (int) vX;
            clickArea.top = (int) vY;
            clickArea.right = (int) (vX + pin.getWidth());
            // The bottom edge leaves out bannerPointer pixels, so taps on the pointer tip below
            // the pin body do not count.
            clickArea.bottom = (int) (vY + (pin.getHeight() - bannerPointer));
        }
    }

    /**
     * Builds a point tinted with the marker color and caches it under the fixed key
     * "R.drawable.map_indoor_ic_pin". The point is remembered as markerUnity for setBanner, and a
     * null luc is ignored.
     */
    public void addPoint(Context context, Luc luc) {
        if(luc == null)return;
        MapPoint point = new MapPoint();
        point.setPoint(new PointF(luc.getPoint().x, luc.getPoint().y));
        point.setImg("R.drawable.map_indoor_ic_pin");
        Drawable shape = ContextCompat.getDrawable(context,
                R.drawable.map_indoor_ic_pin);
        shape.setColorFilter(ContextCompat.getColor(context,
                IndoorMap.getInstance().getColors().getMapColorMarkerUnity()),
                PorterDuff.Mode.SRC_ATOP);
        Bitmap p =  drawableToBitmap(shape);
        markerUnity = point;
        addPoint(point,p);
    }

    /**
     * Points are appended to those already held, so call clearMapPoints first to replace them.
     * Each call starts a new task, and even an empty list ends with showPoints.
     */
    public void setPoints(List<MapPoint> points) {
        if(points == null)return; //list vazia ok
        new addPoints().execute(points);
    }

    private class addPoints extends AsyncTask<List<MapPoint>, Float, String> {
        private Bitmap bitmapMapPoint;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(List<MapPoint>... pointsList) {
            float count = 0;
            List<MapPoint> allPoints = pointsList[0];
            float total = 0;
            if(allPoints.size() != 0) {
                // This is integer division: with 3 points each step adds 33 and ends at 99, and
                // above 100 points each step adds 0. The progress is published, but
                // onProgressUpdate does nothing with it.
                total = 100 / allPoints.size();
            }
            for (int i = 0; i < allPoints.size(); i++) {
                MapPoint point = allPoints.get(i);
                if(point != null) {
                    try {
                        // A name that is already cached is passed with a null bitmap, relying on
                        // addPoint's early return.
                        if (!getMapPointImgs().containsKey(point.getImg())) {
                            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                                    .permitAll().build();
                            // The policy applies to the worker thread that runs this loop.
                            StrictMode.setThreadPolicy(policy);
                            URL url = new URL(ConstantsUtil.baseUrlImage() + point.getImg());
                            try (InputStream in = (InputStream) url.getContent()) {
                                bitmapMapPoint = BitmapFactory.decodeStream(in);
                            }
                            addPoint(point, bitmapMapPoint);
                        } else {
                            addPoint(point, null);
                        }
                        count += total;
                        publishProgress(count);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Float... progress) {
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread after every point is processed and requests the redraw that
            // shows them.
            showPoints();
        }
    }
}
