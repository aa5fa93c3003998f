/*
 * Stand-in for TwinklingRefreshLayout's IHeaderView (library not served here):
 * a small replacement written from the app's calls.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/** The view shown above the content while it is pulled down and refreshing. */
public interface IHeaderView {
    View getView();

    /** fraction is the pulled height over the refresh height: from 1 on, letting go refreshes. */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    /** Called when the refresh ends; the header must tell the listener when its own end is shown. */
    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
