/*
 * Shows two receipt pages in a swipeable ViewPager with a tab indicator, and fills each page with
 * a total passed in the launching Intent. onActivityCreated reads the extras and passes each total
 * to its page as a fragment argument. It adds the pages to a list in a fixed order, gives the
 * adapter to the pager, attaches the indicator and then selects the requested start page. A
 * throttled click on the back image finishes the activity.
 */
package com.teldatix.store.view.home.activity;

import android.os.Bundle;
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
import com.teldatix.store.view.home.fragment.FragmentActualReceipt;
import com.teldatix.store.view.home.fragment.FragmentPendingPayment;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ReceivableReceiptsActivity extends BaseActivity{

    @BindView(R.id.cash_viewpager)
    ViewPager cash_viewpager;
    @BindView(R.id.cash_simpleIndicator)
    SimpleViewpagerIndicator cash_simpleIndicator;
    @BindView(R.id.image_back)
    ImageView image_back;

    /**
     * The order here must match the order in which the fragments are added to listFragment: title
     * 0 labels the first page added and title 1 the second.
     */
    String[] titles = { "实收","待收"};
    MainFragmentPagerAdapter pagerAdapter;
    FragmentManager manager;
    FragmentActualReceipt fragmentShiShou;
    FragmentPendingPayment fragmentDaiShou;
    String shishou="";
    String daishou="";
    /**
     * -1 means no start page was requested; any other value is used as a pager index.
     */
    int tag=-1;

    ArrayList<Fragment> listFragment =new ArrayList<>();

    @Override
    protected int getLayouResId() {
        return R.layout.activity_receivable;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        isActivityContainFragment =true;
        tag=getIntent().getIntExtra("EXTRA_TAG",-1);
        // getStringExtra returns null when an extra is absent, so a missing total reaches the
        // fragment's arguments as null.
        shishou=getIntent().getStringExtra("total_achievement");
        daishou=getIntent().getStringExtra("total_cashreceipts");
        fragmentShiShou =new FragmentActualReceipt();
        fragmentShiShou.setFragmentVisible(true);
        fragmentDaiShou =new FragmentPendingPayment();
        Bundle bundle = new Bundle();
        bundle.putString("total_achievement",shishou);
        fragmentShiShou.setArguments(bundle);
        listFragment.add(fragmentShiShou);
        Bundle bundle2 = new Bundle();
        bundle2.putString("total_cashreceipts",daishou);
        fragmentDaiShou.setArguments(bundle2);
        listFragment.add(fragmentDaiShou);
        manager = getSupportFragmentManager();
        pagerAdapter = new MainFragmentPagerAdapter(manager, listFragment, titles);
        cash_viewpager.setAdapter(pagerAdapter);
        cash_simpleIndicator.setTabPadding(28);
        cash_simpleIndicator.setSelectedTabTextSize(16);
        cash_simpleIndicator.setTabTextSize(16);
        // The pager gets its adapter first, so it already holds both pages and titles when it is
        // handed to the indicator.
        cash_simpleIndicator.setViewPager(cash_viewpager);
        if(tag!=-1){
            // ViewPager clamps the index to the adapter's range, so a tag of 5 selects the second
            // page and a tag of 0 selects the first.
            cash_viewpager.setCurrentItem(tag);
        }
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // calls finish once.
        RxView.clicks(image_back).throttleFirst(1,TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }
}
