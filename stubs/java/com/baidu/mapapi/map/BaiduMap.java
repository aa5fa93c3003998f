package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's map controller (not served here). The map renderer and its tiles
 * can't be had; this keeps the map status (centre and zoom), the settings and the markers of its
 * {@link MapView}, and converts between screen points and coordinates with a plain linear scale of
 * 256 * 2^zoom pixels per 360 degrees around the centre.
 */
public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private final MapView view;
    private LatLng target = new LatLng(39.915, 116.404);
    private float zoom = 12;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private OnMapTouchListener touchListener;
    final List<Marker> markers = new ArrayList<>();

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        zoom = update.zoom;
        view.invalidate();
    }

    /**
     * Without a renderer there is nothing to animate: the new status applies at once.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom, new Point(view.getWidth() / 2, view.getHeight() / 2));
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public Marker addOverlay(MarkerOptions options) {
        Marker marker = new Marker(view, options.position);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    private double scale() {
        return 256 * Math.pow(2, zoom) / 360;
    }

    LatLng fromScreen(Point point) {
        return new LatLng(target.latitude - (point.y - view.getHeight() / 2.0) / scale(),
                target.longitude + (point.x - view.getWidth() / 2.0) / scale());
    }

    Point toScreen(LatLng latLng) {
        return new Point((int) Math.round(view.getWidth() / 2.0 + (latLng.longitude - target.longitude) * scale()),
                (int) Math.round(view.getHeight() / 2.0 - (latLng.latitude - target.latitude) * scale()));
    }

    /**
     * Dragging by (dx, dy) pixels moves the centre the other way, then the touch listener hears
     * the event.
     */
    void onTouch(MotionEvent event, float dx, float dy) {
        if (dx != 0 || dy != 0) {
            target = new LatLng(target.latitude + dy / scale(), target.longitude - dx / scale());
            view.invalidate();
        }
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent motionEvent);
    }
}
