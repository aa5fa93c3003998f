package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's marker image (not served here): the drawable resource it was
 * made from.
 */
public class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public void recycle() {
    }
}
