package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's marker (not served here): a point the map view keeps and draws.
 */
public class Marker {

    private final MapView mapView;
    private LatLng position;

    Marker(MapView mapView, LatLng position) {
        this.mapView = mapView;
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        mapView.invalidate();
    }
}
