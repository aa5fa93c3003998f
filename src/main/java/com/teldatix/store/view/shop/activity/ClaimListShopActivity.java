/*
 * Lists stores matching the shop passed in the "ShopInfo.key" intent extra, and lets the user open
 * a chat or go on to create that store. Pull-to-refresh and load-more both call marchantMatch,
 * which asks CliamListPresenter for a page of ten matches. The presenter answers through
 * merchantMatchSuccess, which fills the shared list and advances page, and through showProgressUI,
 * which closes whichever gesture isRefresh says is running. The activity registers with the event
 * helper on creation, unregisters on destroy, and closes itself when the store-creation tag
 * arrives.
 */
package com.teldatix.store.view.shop.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.rongcloud.utils.RongIMMamager;
import com.teldatix.store.view.shop.adapter.CliamListAdapter;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.shop.bean.ShopList;
import com.teldatix.store.view.shop.presenter.CliamListPresenter;
import com.teldatix.store.view.shop.view.ClaimListView;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 认领列表和创建门店
 */
@CreatePresenter(presenter = CliamListPresenter.class)
public class ClaimListShopActivity extends BaseActivity implements ClaimListView {
    @PresenterVariable
    CliamListPresenter cliamListPresenter;

    @Inject
    EventPosterHelper eventBus;
    @BindView(R.id.image_back)
    ImageView imageView;
    @BindView(R.id.txt_right)
    TextView textRight;
    @BindView(R.id.recycle_renling)
    RecyclerView recyclerView;

    //认领门店列表
    List<ShopInfo> list = new ArrayList<>();
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.btn_createstore)
    Button btn_createstore;

    /**
     * Built over the same list object that merchantMatchSuccess clears and appends to; each change
     * to that list is followed by notifyDataSetChanged so the rows redraw.
     */
    CliamListAdapter renLingAdapter;

    /**
     * Shop taken from the intent extra; when it is null no refresh starts on its own and the
     * create button only shows a toast.
     */
    ShopInfo shopInfo;

    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;

    /**
     * Next page number to request, starting at 1; it advances only after a page comes back
     * non-empty, so an empty load-more asks for the same page again next time.
     */
    private int page = 1;

    /**
     * Chooses which animation showProgressUI closes: true after pull-to-refresh, false after
     * load-more.
     */
    private boolean isRefresh = true;//是否是刷新动作


    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_cliam;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        eventBus.register(this);
        txt_title.setText("我要开店");
        shopInfo = (ShopInfo) getIntent().getSerializableExtra("ShopInfo.key");

        twinklingRefreshLayout.setHeaderView(new RefreshHeaderView(this));
        twinklingRefreshLayout.setMaxHeadHeight(140);
        twinklingRefreshLayout.setBottomView(new RefreshButtonView(this));

        textRight.setBackground(ContextCompat.getDrawable(this, R.drawable.corner4_st3399_bak3399));
        textRight.setTextColor(ContextCompat.getColor(this, R.color.blue3399ff));
        textRight.setText(R.string.chatservice);
        textRight.setTextSize(12);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        renLingAdapter = new CliamListAdapter(this, list, 0);
        recyclerView.setAdapter(renLingAdapter);

        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh restarts from the first page, so merchantMatchSuccess clears the old
                // rows instead of appending to them.
                page = 1;
                isRefresh = true;
                marchantMatch();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more keeps the current page value, which already points one past the last
                // page that came back non-empty.
                isRefresh = false;
                marchantMatch();
            }
        });
        // Starting a refresh here triggers onRefresh and so the first request; without a shop
        // nothing is loaded, since marchantMatch reads shopInfo's fields.
        if (shopInfo != null) {
            twinklingRefreshLayout.startRefresh();
        }

    }

    @Override
    protected void initListener() {
        // Each click stream keeps only the first click per second, so a double tap cannot finish
        // twice or open two screens.
        RxView.clicks(imageView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        RxView.clicks(textRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                RongIMMamager.startConversation(ClaimListShopActivity.this, "KEFU_ID_PLACEHOLDER", "", "");
            }
        });

        RxView.clicks(btn_createstore).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The chosen shop is forwarded under the same extra key this activity read it
                // from.
                if (shopInfo != null)
                    startActivity(new Intent(ClaimListShopActivity.this, ChooseScpeofOperationActivity.class).putExtra("ShopInfo.key", shopInfo));
                else {
                    ToastUtils.showShort("店铺信息为空");
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        eventBus.unRegister(this);
        super.onDestroy();
    }

    /**
     * Called on the main thread by the event helper this activity registered with; only the
     * "EVENT_CREATE_SOTRE" tag closes the screen, and any other tag is ignored.
     */
    public void onEventMainThread(MessageTag event) {
        if (event.tagStr.equals("EVENT_CREATE_SOTRE"))
            this.finish();
    }

    /**
     * Sends brand id, merchant name, address, the current page and a page size of ten, all as
     * strings; shopInfo must be non-null here.
     */
    private void marchantMatch() {
        cliamListPresenter.merchantMatch(String.valueOf(shopInfo.getBrandId()), shopInfo.getMerchantName(), shopInfo.getAddress(),String.valueOf( page), "10");
    }

    @Override
    public void merchantMatchSuccess(ShopList shopList) {
        // Example: page 1 returns 10 shops, so the list is cleared, filled and page becomes 2; a
        // later load-more asks for page 2 and, if that comes back empty, only shows the
        // no-more-data toast while page stays 2.
        if (shopList != null && shopList.getList() != null && shopList.getList().size() > 0) {
            if (page == 1)
                list.clear();
            list.addAll(shopList.getList());
            renLingAdapter.notifyDataSetChanged();
            page++;
        } else {
            // An empty first page clears stale rows before telling the user there is no data.
            if (page == 1) {
                list.clear();
                renLingAdapter.notifyDataSetChanged();
                ToastUtils.showShort("暂无数据");
            } else {
                ToastUtils.showShort("没有更多数据");
            }
        }
    }

    @Override
    public void showProgressUI(boolean isShow) {
        // Only the hide signal is handled; it ends the refresh or load-more animation that the
        // gesture started.
        if (!isShow) {
            if (isRefresh)
                twinklingRefreshLayout.finishRefreshing();
            else twinklingRefreshLayout.finishLoadmore();
        }
    }
}
