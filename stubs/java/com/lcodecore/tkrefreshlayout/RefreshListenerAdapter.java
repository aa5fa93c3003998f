/*
 * Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter (library not served here):
 * a small replacement written from the app's calls.
 */
package com.lcodecore.tkrefreshlayout;

/** Listener of a {@link TwinklingRefreshLayout}; override the calls wanted. */
public abstract class RefreshListenerAdapter {
    /** A refresh started; end it with {@link TwinklingRefreshLayout#finishRefreshing()}. */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Loading more started; end it with {@link TwinklingRefreshLayout#finishLoadmore()}. */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
