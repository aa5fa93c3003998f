/*
 * Stand-in for ConvenientBanner's listener.OnItemClickListener (library not served here):
 * a small replacement written from the app's calls.
 */
package com.bigkoo.convenientbanner.listener;

/** Told the index of the banner item tapped. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
