/*
 * Supplies fragments to a ViewPager from a list, with titles taken from a string array or from
 * business-type names depending on the constructor used. setFragments swaps the whole set: it
 * removes the old fragments from the FragmentManager, applies that removal at once, then installs
 * the new list and refreshes the pager. getItem and getPageTitle index these lists by page
 * position, so the titles need at least as many entries as there are fragments.
 */
package com.teldatix.store.view.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.teldatix.store.view.user.bean.BeanBussinessType;

import java.util.ArrayList;

public class MainFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> listFragment;
    String[] pageTitles;
    ArrayList<BeanBussinessType> listBussiness;
    private FragmentManager fm;

    public MainFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> list, String[] titles) {
        super(fm);
        this.fm = fm;
        listFragment = list;
        pageTitles = titles;
    }

    public MainFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> list, ArrayList<BeanBussinessType> listBussiness) {
        super(fm);
        this.fm = fm;
        listFragment = list;
        this.listBussiness = listBussiness;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Prefers the title array when it is non-empty, then the business-type name at the same
        // index, and as a last resort indexes pageTitles again.
        return pageTitles != null && pageTitles.length > 0 ? pageTitles[position]
                : listBussiness != null && listBussiness.size() > 0 ? listBussiness.get(position).getName() : pageTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return listFragment.get(position);
    }

    @Override
    public int getCount() {
        // A null or empty fragment list gives no pages.
        return listFragment == null || listFragment.size() == 0 ? 0 : listFragment.size();
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        if (listFragment != null) {
            // The old fragments are removed from the manager before the swap so they are not
            // restored in place of the new ones; running the pending transaction at once makes
            // sure it finishes before notifyDataSetChanged asks for new items.
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : listFragment) {
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();//立刻执行事务
        }
        listFragment = fragments;
        notifyDataSetChanged();
    }
}
