/*
 * Tab strip bound to a ViewPager. setViewPager builds one TextView per page title and registers a
 * page listener; select, called from that listener and on binding, recolours and resizes the tabs,
 * stores selectedIndex and triggers onDraw, which draws optional dividers and the underline from
 * each tab's bounds. Padding and expand are read while tabs are built, so they must be set before
 * setViewPager; text sizes are applied on each selection.
 */
package com.teldatix.store.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 的页签条：按适配器的页标题生成页签，选中页签文字变色并在下方画指示线；
 * 点击页签切换页面并回调 OnIndicatorItemClickListener
 */
public class SimpleViewpagerIndicator extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#3399FF");

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private ViewPager viewPager;
    private int selectedIndex;
    private int tabPadding;
    private float tabTextSize = 14;
    private float selectedTabTextSize = 14;
    private boolean expand;
    private boolean showRightline;
    private OnIndicatorItemClickListener onIndicatorItemClickListener;

    public SimpleViewpagerIndicator(Context context) {
        this(context, null);
    }

    public SimpleViewpagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default; this enables the divider and underline drawing.
        setWillNotDraw(false);
        indicatorPaint.setColor(COLOR_SELECTED);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
    }

    /**
     * 页签左右内边距（dp）
     */
    public void setTabPadding(int tabPadding) {
        // Converted to pixels at once, e.g. 12 dp at density 2 gives 24 px.
        this.tabPadding = dp(tabPadding);
    }

    /**
     * 页签文字大小（sp）
     */
    public void setTabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
    }

    public void setSelectedTabTextSize(int selectedTabTextSize) {
        this.selectedTabTextSize = selectedTabTextSize;
    }

    /**
     * true 时各页签平分宽度
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * true 时页签之间画竖分隔线
     */
    public void setShowRightline(boolean showRightline) {
        this.showRightline = showRightline;
    }

    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        this.onIndicatorItemClickListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Removing old tabs lets a second call rebuild the strip.
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gets no tabs; the underline is then skipped because
        // getChildAt returns null.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            addView(createTab(i, adapter.getPageTitle(i)));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private TextView createTab(final int index, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        // Zero width with weight 1 gives each tab an equal share of the strip.
        LayoutParams params = expand ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tab.setLayoutParams(params);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is captured per tab, so each tab opens its own page; the listener is
                // called after the page change is requested.
                viewPager.setCurrentItem(index);
                if (onIndicatorItemClickListener != null) {
                    onIndicatorItemClickListener.onItemClickListerner(index);
                }
            }
        });
        return tab;
    }

    private void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
            // Sizes are in sp; changing them takes effect on the next selection.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == index ? selectedTabTextSize : tabTextSize);
        }
        // Redraws the underline under the new tab.
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 所有页签文字右侧的图标
     */
    public void setCompoundDrawables(int resId) {
        for (int i = 0; i < getChildCount(); i++) {
            setCompoundDrawable(i, resId);
        }
    }

    /**
     * 第 index 个页签文字右侧的图标
     */
    public void setCompoundDrawable(int index, int resId) {
        // index must be an existing tab; otherwise getChildAt returns null and the next line
        // throws.
        TextView tab = (TextView) getChildAt(index);
        // The icon sits right of the text with a 4 dp gap, replacing any other compound drawables
        // on that tab.
        tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        tab.setCompoundDrawablePadding(dp(4));
    }

    public void setTabText(int index, String text) {
        ((TextView) getChildAt(index)).setText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int lineWidth = dp(1);
        if (showRightline) {
            // Dividers go at the right edge of every tab except the last, 1 dp wide over the
            // middle half of the height, e.g. 12 to 36 for a 48-pixel strip.
            for (int i = 0; i < getChildCount() - 1; i++) {
                View tab = getChildAt(i);
                canvas.drawRect(tab.getRight() - lineWidth, getHeight() / 4f, tab.getRight(), getHeight() * 3 / 4f, linePaint);
            }
        }
        View selected = getChildAt(selectedIndex);
        if (selected != null) {
            // The underline is 2 dp tall along the bottom, inset by tabPadding on both sides so it
            // spans the tab's text area.
            canvas.drawRect(selected.getLeft() + tabPadding, getHeight() - dp(2),
                    selected.getRight() - tabPadding, getHeight(), indicatorPaint);
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel, e.g. 1 dp at density 1.5 gives 2.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnIndicatorItemClickListener {
        void onItemClickListerner(int index);
    }
}
