/*
 * Unlike AMap's MapView, which draws the map itself, this stub paints only a plain ground with one
 * dot per marker, and a drag moves the camera by the distance dragged.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * Stand-in for AMap's MapView (3D map SDK 8.0.0), whose map is drawn by native code that doesn't
 * run here: a plain view that keeps the camera of its AMap, pans it when dragged (reporting the
 * change and, on release, its end) and draws each marker as a dot on a plain ground.
 */
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xD8));
        markerPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls have empty bodies here. AMap's MapView needs each of them forwarded
     * from its host to create, run, save and free its map.
     */
    public final void onCreate(Bundle savedInstanceState) {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onDestroy() {
    }

    public final void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                map.scrollBy(lastX - event.getX(), lastY - event.getY(), false);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                map.scrollBy(lastX - event.getX(), lastY - event.getY(), true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LatLng center = map.getCameraPosition().target;
        double perPixel = map.degreesPerPixel();
        float radius = getResources().getDisplayMetrics().density * 6;
        for (Marker marker : map.markers()) {
            LatLng p = marker.getPosition();
            float x = (float) (getWidth() / 2f + (p.longitude - center.longitude) / perPixel);
            float y = (float) (getHeight() / 2f - (p.latitude - center.latitude) / perPixel);
            canvas.drawCircle(x, y, radius, markerPaint);
        }
    }
}
