/*
 * Stand-in for ConvenientBanner's listener.OnPageChangeListener (library not served here):
 * a small replacement written from the app's calls.
 */
package com.bigkoo.convenientbanner.listener;

import android.support.v7.widget.RecyclerView;

/** Follows the banner's scrolling and the index of the page that comes to rest. */
public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
