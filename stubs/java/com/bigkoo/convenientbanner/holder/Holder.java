/*
 * Stand-in for ConvenientBanner's holder.Holder (library not served here):
 * a small replacement written from the app's calls.
 */
package com.bigkoo.convenientbanner.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One page of a {@link com.bigkoo.convenientbanner.ConvenientBanner}. The banner calls
 * {@link #initView} (through {@link #onCreated}) once the holder is built (so fields its constructor sets are ready), then
 * {@link #updateUI} with each item the page shows.
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {
    public Holder(View itemView) {
        super(itemView);
    }

    protected abstract void initView(View itemView);

    /** Called by the banner once the holder is built. */
    public final void onCreated() {
        initView(itemView);
    }

    public abstract void updateUI(T data);
}
