/*
 * Stand-in for ConvenientBanner's holder.CBViewHolderCreator (library not served here):
 * a small replacement written from the app's calls.
 */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** Makes the pages of a banner: the layout to inflate and the holder over it. */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
