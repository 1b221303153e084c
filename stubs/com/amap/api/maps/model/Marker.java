package com.amap.api.maps.model;

import android.view.View;

/**
 * Stand-in for AMap's Marker (3D map SDK 8.0.0), part of the AMap stand-in: a point on the map
 * view, redrawn there when it moves.
 */
public final class Marker {
    private final View mapView;
    private LatLng position;

    public Marker(LatLng position, View mapView) {
        this.position = position;
        this.mapView = mapView;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        mapView.invalidate();
    }

    public void setAnchor(float anchorU, float anchorV) {
    }
}
