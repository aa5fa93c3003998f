/*
 * Order list screen that hosts four pages in a ViewPager under a tab indicator. initView builds
 * the pages, gives them to the pager adapter with pageTitles as tab labels, and links the
 * indicator to the pager. The fragment registers with the event poster helper in initView and
 * unregisters in onDestroy. While it is registered, a MessageTag carrying the list-title tag
 * renames the fourth tab. Tapping the fourth tab opens the more-order fragment's dialog.
 */
package com.teldatix.store.view.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.customview.SimpleViewpagerIndicator;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.view.base.fragment.BaseFragment;
import com.teldatix.store.view.home.adapter.MainFragmentPagerAdapter;
import com.teldatix.store.view.order.fragment.FragmentMoreOrder;
import com.google.common.eventbus.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 订单列表页面
 */
public class FragmentOrderList extends BaseFragment {

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @BindView(R.id.image_back)
    ImageView img_back;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_right)
    TextView txt_right;

    @BindView(R.id.indicator)
    SimpleViewpagerIndicator simpleViewpagerIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    MainFragmentPagerAdapter pagerAdapter;
    FragmentManager manager;

    @Inject EventPosterHelper eventBus;

    FragmentOrderTab fragmentOrderTab;
    FragmentMoreOrder fragmentMoreOrder;

    /**
     * Index-aligned with pageTitles: page i gets orderStates[i] as its order_status, so both
     * arrays must keep the same length.
     */
    int[] orderStates = {1, 2, 3, 4};
    String[] pageTitles = new String[] {"上门量尺", "设计方案", "签订合同", "更多状态"};
    ArrayList<Fragment> listFragment = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the destroyed fragment stops receiving
        // MessageTag events.
        eventBus.unRegister(this);
    }

    @Override
    protected int getContentResource() {
        return R.layout.fragment_orderlist;
    }

    @Override
    protected void initView(View childView) {
        eventBus.register(this);

        img_back.setVisibility(View.GONE);
        txt_title.setText("订单列表");

        // Every index except the last makes a FragmentOrderTab. With four titles, i = 0, 1 and 2
        // give tabs with status 1, 2 and 3, and i = 3 gives the FragmentMoreOrder with status 4.
        // The fragmentOrderTab field is overwritten on each pass and ends up holding only the i =
        // 2 tab.
        for(int i=0; i < pageTitles.length; i++){
            if(i < pageTitles.length - 1) {
                fragmentOrderTab = new FragmentOrderTab();
                Bundle bundle = new Bundle();
                bundle.putInt("order_status", orderStates[i]);
                fragmentOrderTab.setArguments(bundle);
                listFragment.add(fragmentOrderTab);
            }else{
                fragmentMoreOrder = new FragmentMoreOrder();
                Bundle bundle = new Bundle();
                bundle.putInt("order_status", orderStates[i]);
                fragmentMoreOrder.setArguments(bundle);
                listFragment.add(fragmentMoreOrder);
            }
        }
        // Pages are added through this fragment's own child manager.
        manager = getChildFragmentManager();
        // The adapter receives the pages in the same order as pageTitles, so each tab label lines
        // up with its page.
        pagerAdapter = new MainFragmentPagerAdapter(manager, listFragment, pageTitles);
        viewPager.setAdapter(pagerAdapter);

        simpleViewpagerIndicator.setTabPadding(5);
        simpleViewpagerIndicator.setExpand(true);
        simpleViewpagerIndicator.setShowRightline(true);
        simpleViewpagerIndicator.setSelectedTabTextSize(12);
        simpleViewpagerIndicator.setTabTextSize(12);
        simpleViewpagerIndicator.setOnIndicatorItemClickListener(new SimpleViewpagerIndicator.OnIndicatorItemClickListener() {
            @Override
            public void onItemClickListerner(int index) {
                // Index 3 is the last page, the FragmentMoreOrder, so a tap on that tab opens its
                // dialog. Taps on other tabs do nothing here.
                if(index == 3){
                    fragmentMoreOrder.initDialog();
                }
            }
        });

        simpleViewpagerIndicator.setViewPager(viewPager);
        simpleViewpagerIndicator.setCompoundDrawables(R.mipmap.icon_orrders_line);
        simpleViewpagerIndicator.setCompoundDrawable(3, R.mipmap.icon_entrance_grey);
    }

    @Override
    public void lazyLoadData() {

    }

    public void UpdateData() {

    }

    @Subscribe
    public void onEventMainThread(MessageTag event){
        // Only this tag is handled, and its text replaces the label of tab 3, the more-order page.
        // Events with any other tag are ignored.
        if(event.tagStr.equals("EVENT_FRAGMENT_ORDER_LIST_TITLE")){
            simpleViewpagerIndicator.setTabText(3, event.text);
        }
    }
}
