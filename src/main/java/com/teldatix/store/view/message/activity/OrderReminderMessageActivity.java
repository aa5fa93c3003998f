/*
 * Shows a titled screen with a vertical list over a string list that starts empty, plus a
 * pull-down refresh header and a load-more footer. onActivityCreated sets the title and attaches
 * both indicator views, then calls initData, which builds the adapter and layout manager and
 * installs the refresh listener. Both the refresh and the load-more gesture go to the same
 * doRequest, so this screen keeps no page number or refresh flag. The back arrow finishes the
 * activity through a click stream throttled to one click per second.
 */
package com.teldatix.store.view.message.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.message.adapter.OrderReminderMessageAdaper;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@Deprecated
public class OrderReminderMessageActivity extends BaseActivity {
    /**
     * Created in initData from list; stays null until onActivityCreated has run initData.
     */
    OrderReminderMessageAdaper orderListAdaper;

    List<String> list = new ArrayList<>();
    // 上下拉刷新
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.image_back)
    public ImageView image_back;
    // title
    @BindView(R.id.txt_title)
    public TextView txt_title;

    @Override
    protected int getLayouResId() {
        return R.layout.activity_orderreminder_message;
    }

    @Override
    protected void onActivityCreated() {
        txt_title.setText("催单通知");
        // 设置刷新头
        RefreshHeaderView headerView = new RefreshHeaderView(this);
        twinklingRefreshLayout.setHeaderView(headerView);
        // Caps how far the refresh header can be pulled down.
        twinklingRefreshLayout.setMaxHeadHeight(140);
        //设置加载视图
        RefreshButtonView buttonView = new RefreshButtonView(this);
        twinklingRefreshLayout.setBottomView(buttonView);
        // Runs after the header and footer views are attached, so the listener installed there
        // drives the configured indicators.
        initData();
    }

    @Override
    protected void initListener() {
        // 返回
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    public void initData() {
        orderListAdaper=new OrderReminderMessageAdaper(this,list);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(orderListAdaper);

        // 上下刷新
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // 刷新操作
               doRequest();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // 加载操作
                doRequest();
            }
        });
    }

    private void doRequest(){

    }
}
