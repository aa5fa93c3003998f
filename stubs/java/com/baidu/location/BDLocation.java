/*
 * Holds only a latitude, longitude and address, fixed when made.
 */
package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's location fix (not served here).
 */
public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final Address address;

    BDLocation(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = new Address(address);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Address getAddress() {
        return address;
    }
}
