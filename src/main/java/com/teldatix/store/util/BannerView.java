/*
 * Shows BeanBanner items in a ViewPager that seems endless, with a row of dots under it and a page
 * that turns by itself every five seconds. setList copies the items, builds a new adapter and new
 * dots, then jumps to page mItemCount * 500 so the user can swipe both ways; each virtual page
 * maps to an item by position modulo the item count. A shared Handler runs mRunnable, which turns
 * one page and posts itself again; touches and window visibility start and stop that loop. setList
 * must run before any page change, since the page listener and the adapter read mItemCount and
 * mIndicator.
 */
package com.teldatix.store.util;

import android.content.Context;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.teldatix.store.R;
import com.teldatix.store.view.home.bean.BeanBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以无限轮播的BannerView
 */
public class BannerView extends RelativeLayout {
    private ViewPager mViewPager;           //ViewPager 图片展示
    private LinearLayout mLinearLayout;    //指示点的容器
    /**
     * One dot view per item, rebuilt by initIndicator; dot i is enabled only while item i is
     * shown.
     */
    private View mIndicator[];              //指示点
    /**
     * Copied from the size of mList in setList; the adapter's page count and every modulo in the
     * page mapping depend on it.
     */
    private int mItemCount;                 //轮播项数量
    /**
     * Created with the view, so it posts to the looper of the thread that built the view, and
     * mRunnable runs on that thread.
     */
    private Handler mHandler = new Handler();

    private OnBannerItemClickListener mOnBannerItemClickListener;

    private Context mContext;

    /**
     * The view keeps its own copy of the items: setList clears and refills it, and the adapter is
     * given this same list, so the next setList changes what the adapter reads.
     */
    final List<BeanBanner> mList = new ArrayList<>();

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        init();
    }

    private void init() {
        inflate(mContext, R.layout.view_bannerview, this);
        mViewPager = (ViewPager)findViewById(R.id.viewpager);
        mLinearLayout = (LinearLayout)findViewById(R.id.ll_points);
    }

    /**
     * Callers must pass at least one item, because page positions are reduced modulo the item
     * count.
     */
    public void setList(List<BeanBanner> list) {
        mList.clear();
        mList.addAll(list);
        mItemCount = mList.size();
        initView();
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        this.mOnBannerItemClickListener = onBannerItemClickListener;
    }

    private void initView() {
        BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(mList,mContext);
        mViewPager.setAdapter(bannerPagerAdapter);
        initIndicator(mList, mContext);
        // Starting far from page 0 lets the user swipe left as well as right. Example: with 3
        // items the pager starts at page 1500, and 1500 % 3 = 0, so the first item and the first
        // dot line up.
        mViewPager.setCurrentItem(mItemCount * 500);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps the virtual page back to an item index; with 3 items, page 1501 selects dot
                // 1.
                switchIndicator(position % mItemCount);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Offers a huge range of virtual pages, and each page inflates a fresh image view for item
     * position modulo the list size.
     */
    private class BannerPagerAdapter extends PagerAdapter {
        private List<BeanBanner> listBanner;
        private Context context;

        public BannerPagerAdapter(List<BeanBanner> listBanner, Context context) {
            this.listBanner = listBanner;
            this.context = context;
        }

        @Override
        public int getCount() {
            // A single item gets exactly one page so it cannot be swiped; any other count gets a
            // practically unbounded page range.
            return mItemCount != 1 ? Integer.MAX_VALUE : 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View ret = LayoutInflater.from(mContext).inflate(R.layout.view_banner_imageview, null);
            ImageView imageView = (ImageView)ret.findViewById(R.id.bannerImageView);
            // Loads from the network when the item has a URL; otherwise it shows the item's local
            // drawable resource.
            if(!TextUtils.isEmpty(listBanner.get(position % listBanner.size()).getBanner_url())){
                GlideUitls.loadBanner(mContext,""+listBanner.get(position % listBanner.size()).getBanner_url(),imageView);
            }else{
                imageView.setImageDrawable(ContextCompat.getDrawable(mContext,listBanner.get(position % listBanner.size()).getBannerSrouce()));
            }

            // The pager needs instantiateItem to add the view itself and return a key; returning
            // the view lets isViewFromObject match by identity.
            container.addView(ret);
            return ret;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the page view keeps only the pages near the current one attached to the
            // pager.
            container.removeView((View) object);
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // A finger going down stops the timer so it does not fight a swipe; lifting or cancelling
        // starts the 5-second countdown again from zero.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelRecycle();
                break;
            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startRecycle();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Builds one dot per item, sized by the p9 dimension with 6 dp margins, and enables only the
     * first dot to match the starting page.
     */
    private void initIndicator(List<BeanBanner> list, Context context) {
        mIndicator = new View[mItemCount];
        mLinearLayout.removeAllViews();
        for (int i = 0; i < mIndicator.length; i++) {
            View  view = new View(mContext);
            view.setBackgroundResource(R.drawable.point_background);
            LayoutParams mLayoutParams = new LayoutParams((int) getResources().getDimension(R.dimen.p9),
                    (int) getResources().getDimension(R.dimen.p9));
            mLayoutParams.setMargins((int)DeviceUtil.dipToPx(mContext, 6), (int)DeviceUtil.dipToPx(mContext, 6), (int)DeviceUtil.dipToPx(mContext, 6), (int)DeviceUtil.dipToPx(mContext, 6));
            view.setLayoutParams(mLayoutParams);
            if (i == 0) {
                view.setEnabled(true);
            } else {
                view.setEnabled(false);
            }
            mIndicator[i]=view;
            mLinearLayout.addView(view);
        }

        // A single item has nothing to page to, so the dot row is hidden.
        if (mItemCount == 1) {
            mLinearLayout.setVisibility(GONE);
        } else {
            mLinearLayout.setVisibility(VISIBLE);
        }
    }

    private void switchIndicator(int selectItems) {
        for (int i = 0; i < mIndicator.length; i++) {
            if (i == selectItems) {
                mIndicator[i].setEnabled(true);
            } else {
                mIndicator[i].setEnabled(false);
            }
        }
    }

    // 每5秒翻到下一页并重新计时
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Moves one virtual page forward, and the page listener then updates the dots; posting
            // itself again keeps the loop going until cancelRecycle removes it.
            mViewPager.setCurrentItem((mViewPager.getCurrentItem()) + 1);
            mHandler.postDelayed(mRunnable, 5000);
        }
    };

    private void startRecycle() {
        // Schedules the next page turn 5000 ms from now.
        mHandler.postDelayed(mRunnable, 5000);
    }

    private void cancelRecycle() {
        // removeCallbacks drops every pending post of this runnable, which stops the loop.
        mHandler.removeCallbacks(mRunnable);
    }

    public interface OnBannerItemClickListener {
        void onClick(int position);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The timer runs only while the window is visible, so a hidden screen does not keep
        // turning pages.
        if (visibility == VISIBLE) {
            startRecycle();
        } else {
            cancelRecycle();
        }
    }
}
