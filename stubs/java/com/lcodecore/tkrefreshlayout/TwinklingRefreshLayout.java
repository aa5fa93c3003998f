/*
 * Stand-in for TwinklingRefreshLayout (library not served here):
 * a small replacement written from the app's calls.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A container around one scrolling view (its first child). Pulling the content down past the
 * header's height and letting go refreshes; pulling it up past the footer's height at its end loads
 * more. Both reach the {@link RefreshListenerAdapter}, and {@link #finishRefreshing()} /
 * {@link #finishLoadmore()} end them.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private final float density = getResources().getDisplayMetrics().density;
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    /**
     * Header and footer heights are fixed at 60 dp here, whereas the library lets an app set them
     * (setHeaderHeight, setBottomHeight).
     */
    private final float headHeight = 60 * density;
    private final float bottomHeight = 60 * density;
    /**
     * The library also keeps a separate maximum height for the footer (setMaxBottomHeight); this
     * stub caps pulls both ways with this one value.
     */
    private float maxHeadHeight = 120 * density;

    private View content;
    private IHeaderView header;
    private IBottomView bottom;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true, enableLoadmore = true;
    private boolean refreshing, loadingMore;
    private float downY;
    private int pulling; // 1 pulling down, -1 pulling up, 0 none

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.listener = refreshListener;
    }

    public void setHeaderView(IHeaderView headerView) {
        if (header != null) {
            removeView(header.getView());
        }
        header = headerView;
        addEdgeView(headerView.getView(), Gravity.TOP);
    }

    public void setBottomView(IBottomView bottomView) {
        if (bottom != null) {
            removeView(bottom.getView());
        }
        bottom = bottomView;
        addEdgeView(bottomView.getView(), Gravity.BOTTOM);
    }

    private void addEdgeView(View view, int gravity) {
        if (content == null && getChildCount() > 0) {
            content = getChildAt(0);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 0, gravity));
    }

    /** Highest the header can be pulled, in dp. */
    public void setMaxHeadHeight(float maxHeightDp) {
        this.maxHeadHeight = Math.max(maxHeightDp * density, headHeight);
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /** Shows the header as refreshing and calls the listener's onRefresh. */
    public void startRefresh() {
        if (refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        offset(headHeight);
        if (header != null) {
            header.startAnim(maxHeadHeight, headHeight);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRefresh(TwinklingRefreshLayout.this);
                }
            }
        });
    }

    /** Shows the footer as loading and calls the listener's onLoadMore. */
    public void startLoadMore() {
        if (refreshing || loadingMore) {
            return;
        }
        loadingMore = true;
        offset(-bottomHeight);
        if (bottom != null) {
            bottom.startAnim(bottomHeight, bottomHeight);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoadMore(TwinklingRefreshLayout.this);
                }
            }
        });
    }

    public void finishRefreshing() {
        refreshing = false;
        if (header == null) {
            offset(0);
            return;
        }
        header.onFinish(new OnAnimEndListener() {
            @Override
            public void onAnimEnd() {
                if (!refreshing) {
                    offset(0);
                    header.reset();
                }
            }
        });
    }

    public void finishLoadmore() {
        loadingMore = false;
        if (bottom != null) {
            bottom.onFinish();
            bottom.reset();
        }
        offset(0);
    }

    /** Moves the content by dy and gives the header (dy > 0) or footer (dy < 0) that room. */
    private void offset(float dy) {
        if (content != null) {
            content.setTranslationY(dy);
        }
        setEdgeHeight(header == null ? null : header.getView(), dy > 0 ? dy : 0);
        setEdgeHeight(bottom == null ? null : bottom.getView(), dy < 0 ? -dy : 0);
    }

    private static void setEdgeHeight(View view, float height) {
        if (view != null && view.getLayoutParams() != null) {
            view.getLayoutParams().height = (int) height;
            view.requestLayout();
        }
    }

    private boolean canPull(int direction) {
        if (refreshing || loadingMore || content == null) {
            return false;
        }
        return direction > 0 ? enableRefresh && !content.canScrollVertically(-1)
                : enableLoadmore && !content.canScrollVertically(1);
    }

    /**
     * Only drags are handled here; the library also bounces the content after a fling past either
     * end (setEnableOverScroll), which this stub never does.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canPull(1)) {
                    pulling = 1;
                } else if (dy < -touchSlop && canPull(-1)) {
                    pulling = -1;
                }
                return pulling != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches the content did not take arrive here from the start.
        if (pulling == 0) {
            onInterceptTouchEvent(ev);
            if (pulling == 0) {
                return ev.getActionMasked() == MotionEvent.ACTION_DOWN || super.onTouchEvent(ev);
            }
        }
        float dy = Math.max(-maxHeadHeight, Math.min(maxHeadHeight, (ev.getY() - downY) / 2));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (pulling > 0 && dy > 0) {
                    offset(dy);
                    if (header != null) {
                        header.onPullingDown(dy / headHeight, maxHeadHeight, headHeight);
                    }
                } else if (pulling < 0 && dy < 0) {
                    offset(dy);
                    if (bottom != null) {
                        bottom.onPullingUp(dy / bottomHeight, bottomHeight, bottomHeight);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = pulling;
                pulling = 0;
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (direction > 0) {
                    if (up && dy >= headHeight) {
                        startRefresh();
                        return true;
                    }
                    if (header != null) {
                        header.onPullReleasing(Math.max(dy, 0) / headHeight, maxHeadHeight, headHeight);
                    }
                } else {
                    if (up && dy <= -bottomHeight) {
                        startLoadMore();
                        return true;
                    }
                    if (bottom != null) {
                        bottom.onPullReleasing(Math.min(dy, 0) / bottomHeight, bottomHeight, bottomHeight);
                    }
                }
                offset(0);
                return true;
            default:
                return true;
        }
    }
}
