package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu map SDK's geocoder (not served here). The geocoding service is a cloud
 * that can't be had: a request is answered later on the main thread from the places the system
 * property store.geocode lists ("city address=lat,lng" entries joined by ';'), any other address
 * with "result not found".
 */
public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(final GeoCodeOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    GeoCodeResult result = new GeoCodeResult();
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                    for (String place : System.getProperty("store.geocode", "").split(";")) {
                        String[] p = place.split("=");
                        if (p.length == 2 && p[0].trim().equals(option.city + " " + option.address)) {
                            String[] ll = p[1].split(",");
                            result.location = new LatLng(Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim()));
                            result.error = SearchResult.ERRORNO.NO_ERROR;
                        }
                    }
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
