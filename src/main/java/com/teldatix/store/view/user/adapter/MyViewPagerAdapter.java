/*
 * Pages a ViewPager over a fixed list of pre-built views: each view is added to the container when
 * its page is instantiated and removed by position when it is destroyed, and the view itself
 * serves as the page key. Titles come from the business list when it is set and non-empty,
 * otherwise from the title list, otherwise they are empty.
 */
package com.teldatix.store.view.user.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.teldatix.store.view.shop.bean.Bussiness;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {

    private List<View> mListView;
    private List<String> mTitle;

    public MyViewPagerAdapter(List<View> data, List<String> title) {
        mListView = data;
        this.mTitle = title;
    }

    List<Bussiness> listBussiness;

    public MyViewPagerAdapter(List<View> data, List<Bussiness> listBussiness, String title) {
        mListView = data;
        this.listBussiness = listBussiness;
    }

    public MyViewPagerAdapter(List<View> data) {
        mListView = data;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Both title lists are indexed by page position, so whichever one is used must be at least
        // as long as the view list.
        return listBussiness != null && listBussiness.size() > 0 ? listBussiness.get(position).getName() :
                mTitle != null && mTitle.size() > 0 ?

                        mTitle.get(position) : ""
                ;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mListView.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mListView.get(position));
    }

    @Override
    public int getCount() {
        return mListView != null && mListView.size() > 0 ? mListView.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
