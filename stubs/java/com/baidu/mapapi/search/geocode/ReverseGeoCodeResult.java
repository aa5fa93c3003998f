package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu map SDK's reverse geocoding answer (not served here).
 */
public class ReverseGeoCodeResult extends SearchResult {
}
