/*
 * Stand-in for TwinklingRefreshLayout's OnAnimEndListener (library not served here):
 * a small replacement written from the app's calls.
 */
package com.lcodecore.tkrefreshlayout;

/** Told by a header when its finishing animation is over. */
public interface OnAnimEndListener {
    void onAnimEnd();
}
