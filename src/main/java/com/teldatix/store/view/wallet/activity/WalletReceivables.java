/*
 * Shows a two-page ViewPager, with a FragmentReceivables page and a FragmentTakeCash page, under a
 * SimpleViewpagerIndicator tab strip, plus a throttled back button. The fragments, their titles
 * and the pager adapter are all built in onActivityCreated. The indicator is attached to the pager
 * only after the adapter is set and the tabs are styled.
 */
package com.teldatix.store.view.wallet.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.SimpleViewpagerIndicator;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.home.adapter.MainFragmentPagerAdapter;
import com.teldatix.store.view.wallet.fragment.FragmentReceivables;
import com.teldatix.store.view.wallet.fragment.FragmentTakeCash;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class WalletReceivables extends BaseActivity {
    @BindView(R.id.cash_simpleIndicator)
    SimpleViewpagerIndicator cash_simpleIndicator;
    @BindView(R.id.cash_viewpager)
    ViewPager cash_viewpager;
    @BindView(R.id.image_back)
    ImageView image_back;

    /**
     * Tab labels in page order: index 0 goes with fragmentReceivables and index 1 with
     * fragmentTakeCash, the same order in which listFragment is filled.
     */
    String[] titles = {"收款", "提现"};
    FragmentReceivables fragmentReceivables;
    FragmentManager manager;
    FragmentTakeCash fragmentTakeCash;
    MainFragmentPagerAdapter pagerAdapter;
    ArrayList<Fragment> listFragment = new ArrayList<>();

    @Override
    protected int getLayouResId() {
        return R.layout.activity_wallet_receivable;
    }


    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        isActivityContainFragment = true;
        fragmentReceivables = new FragmentReceivables();
        fragmentTakeCash = new FragmentTakeCash();
        listFragment.add(fragmentReceivables);
        listFragment.add(fragmentTakeCash);
        manager = getSupportFragmentManager();
        // Uses the support FragmentManager, so the pages are handled as support-library fragments.
        pagerAdapter = new MainFragmentPagerAdapter(manager, listFragment, titles);
        cash_viewpager.setAdapter(pagerAdapter);
        cash_simpleIndicator.setTabPadding(28);
        cash_simpleIndicator.setSelectedTabTextSize(16);
        cash_simpleIndicator.setTabTextSize(16);
        // Attached last, once the pager has its adapter and the tab padding and text sizes are
        // set.
        cash_simpleIndicator.setViewPager(cash_viewpager);
    }


    @Override
    protected void initListener() {

        // Same one-second throttle as the wallet screen: only the first tap in each second
        // finishes the activity.
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS)//防重复点击
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
    }
}
