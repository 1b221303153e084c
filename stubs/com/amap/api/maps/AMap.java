package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's AMap (3D map SDK 8.0.0), the controller of a MapView whose engine is native:
 * it keeps the camera and the markers, and tells the camera listener of each move. The served
 * CameraUpdate, CameraPosition, LatLng and MarkerOptions carry the values.
 */
public final class AMap {
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    // AMap opens on Tiananmen at zoom 10 until the camera is moved
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(39.908823, 116.39747), 10);
    private OnCameraChangeListener cameraListener;

    AMap(MapView view) {
        this.view = view;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition position = update.getCameraUpdateFactoryDelegate().cameraPosition;
        if (position != null) {
            camera = position;
            changed(true);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    List<Marker> markers() {
        return markers;
    }

    /** Degrees of latitude or longitude per screen pixel at the current zoom (Web Mercator, at the equator). */
    double degreesPerPixel() {
        return 360.0 / (256 * Math.pow(2, camera.zoom) * view.getResources().getDisplayMetrics().density);
    }

    /** Moves the camera by a drag of dx, dy pixels; finished marks the end of the gesture. */
    void scrollBy(float dx, float dy, boolean finished) {
        double perPixel = degreesPerPixel();
        LatLng target = new LatLng(camera.target.latitude - dy * perPixel, camera.target.longitude + dx * perPixel);
        camera = CameraPosition.fromLatLngZoom(target, camera.zoom);
        changed(finished);
    }

    private void changed(boolean finished) {
        view.invalidate();
        if (cameraListener == null) return;
        cameraListener.onCameraChange(camera);
        if (finished) cameraListener.onCameraChangeFinish(camera);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
