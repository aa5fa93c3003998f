/*
 * Stand-in for TwinklingRefreshLayout's IBottomView (library not served here):
 * a small replacement written from the app's calls.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/** The view shown below the content while it is pulled up and loading more. */
public interface IBottomView {
    View getView();

    /** fraction is negative while pulling up: from -1 down, letting go loads more. */
    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    void startAnim(float maxBottomHeight, float bottomHeight);

    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    void onFinish();

    void reset();
}
