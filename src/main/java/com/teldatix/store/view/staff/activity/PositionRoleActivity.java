/*
 * Shows a three-page swipeable screen with one FragmentPositionRole per page, each told which role
 * to display through a "role_status" argument. The tab indicator follows the pager.
 * onActivityCreated builds the pages and the adapter, and initListener wires the back and next
 * buttons. Both clicks are throttled to one per second, and the next button moves on to
 * StaffShareActivity.
 */
package com.teldatix.store.view.staff.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.SimpleViewpagerIndicator;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.home.adapter.MainFragmentPagerAdapter;
import com.teldatix.store.view.staff.fragment.FragmentPositionRole;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class PositionRoleActivity extends BaseActivity {
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.image_back)
    ImageView iv_back;

    @BindView(R.id.simpleIndicator)
    SimpleViewpagerIndicator simpleIndicator;       //指示器
    @BindView(R.id.viewpager_role)
    ViewPager viewpager_role;
    @BindView(R.id.txt_next)
    Button txt_next;

    FragmentPositionRole fragmentPositionRole;
    ArrayList<Fragment> listFragment = new ArrayList<>();
    MainFragmentPagerAdapter mainFragmentPagerAdapter;
    FragmentManager fm;

    /**
     * roleState and strTips are parallel arrays: index i gives both the role_status for page i and
     * that page's tab title, so page 0 gets 1, page 1 gets 3 and page 2 gets 2. The loop runs over
     * strTips.length, so roleState must be at least as long.
     */
    int  roleState[]={1,3,2};
    String strTips[]={"店长","导购","设计师"};

    @Override
    protected int getLayouResId() {
        return R.layout.acitivty_position_role;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("职位权限说明");
        fm = getSupportFragmentManager();
        // Each pass makes a new fragment with its own Bundle; afterwards fragmentPositionRole
        // holds only the last one, while listFragment holds all three in tab order.
        for (int i = 0; i < strTips.length; i++) {
            fragmentPositionRole = new FragmentPositionRole();
            Bundle bundle=new Bundle();
            bundle.putInt("role_status",roleState[i]);
            fragmentPositionRole.setArguments(bundle);
            listFragment.add(fragmentPositionRole);
        }
        // The same strTips array is handed to the adapter with the fragments, so titles and pages
        // line up by index.
        mainFragmentPagerAdapter = new MainFragmentPagerAdapter(fm, listFragment, strTips);
        viewpager_role.setAdapter(mainFragmentPagerAdapter);
        simpleIndicator.setTabPadding(30);
        simpleIndicator.setExpand(true);
        simpleIndicator.setViewPager(viewpager_role);   //设置指示器
    }

    @Override
    protected void initListener() {

        // throttleFirst lets the first click through and drops further clicks within one second,
        // so a fast double tap calls finish only once.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });

        RxView.clicks(txt_next).throttleFirst(1,TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent=new Intent(PositionRoleActivity.this,StaffShareActivity.class);
                startActivity(intent);
                // Finishing here removes this screen from the back stack, so pressing back in
                // StaffShareActivity does not return to it.
                finish();
            }
        });
    }
}
