/*
 * Shows one customer's details above a paged list of that customer's orders, loaded through
 * pull-to-refresh and load-more. The customer arrives in the "CustomerInfo.key" intent extra. A
 * refresh clears the rows, resets paging and asks MerchantCustomerPresenter for fresh details and
 * OrderPresenter for the first page; load-more only asks for the next page. The presenter
 * callbacks update the header view, the shared listOrder and the refresh layout, and isRefresh
 * decides whether a result replaces or extends the rows. A successful order operation posts
 * EVENT_REFRESH_ORDER_LIST on the event bus, and this activity also listens for that tag and
 * reloads.
 */
package com.teldatix.store.view.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.customview.customer.CustomInfoHeaderView;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.OrderPresenter;
import com.teldatix.store.view.home.adapter.OrderListAdaper;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.bean.OrderInfoResult;
import com.teldatix.store.view.order.bean.OrderListResult;
import com.teldatix.store.view.order.presenter.OrderOperatePresenter;
import com.teldatix.store.view.order.view.OrderOperateView;
import com.teldatix.store.view.staff.bean.CustomerInfo;
import com.teldatix.store.view.staff.bean.CustomerInfoResult;
import com.teldatix.store.view.user.presenter.MerchantCustomerPresenter;
import com.teldatix.store.view.user.view.CustomerInfoView;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {OrderPresenter.class, MerchantCustomerPresenter.class, OrderOperatePresenter.class})
public class CustomerInfoActivity extends BaseActivity implements CustomerInfoView, OrderOperateView {
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    // Registered in onActivityCreated and unregistered in onDestroy, so onEventMainThread receives
    // MessageTag posts between those two points.
    @Inject
    EventPosterHelper eventBus;
    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.ll_addOrder)
    LinearLayout ll_addOrder;
    @BindView(R.id.orderRecycleView)
    RecyclerView recyclerView;
    // Built over listOrder; the code here changes listOrder and then calls notifyDataSetChanged to
    // redraw.
    OrderListAdaper orderListAdaper;
    @PresenterVariable
    MerchantCustomerPresenter merchantCustomerPresenter;
    private CustomInfoHeaderView customInfoHeaderView;
    @PresenterVariable
    OrderPresenter orderPresenter;
    @PresenterVariable
    OrderOperatePresenter orderOperatePresenter;
    int page = 1;
    // True for pull-to-refresh and event reloads, false for load-more; listByCustomerSuccess uses
    // it to decide whether to clear rows, and showProgressUI uses it to pick which spinner to
    // stop.
    boolean isRefresh = true;
    // Replaced by the intent extra in onActivityCreated, which may be null when the extra is
    // absent, hence the null checks before every request.
    CustomerInfo customerInfo = new CustomerInfo();
    List<OrderInfo> listOrder = new ArrayList<>();
    // Last page result from the order presenter; its getNextPageNum decides the page of the next
    // request, and resetPage restarts paging. Each success result overwrites it.
    private OrderListResult orderList = new OrderListResult();

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_customer;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        eventBus.register(this);
        txt_title.setText("客户详情");
        customerInfo = (CustomerInfo) getIntent().getSerializableExtra("CustomerInfo.key");
        RefreshHeaderView headerView = new RefreshHeaderView(this);
        twinklingRefreshLayout.setHeaderView(headerView);
        twinklingRefreshLayout.setMaxHeadHeight(140.0f);
        RefreshButtonView buttonView = new RefreshButtonView(this);
        twinklingRefreshLayout.setBottomView(buttonView);
        // The operate presenter is handed to the adapter; orderOperateSuccess and
        // orderOperateShowProgressUI below are where its results and progress arrive.
        orderListAdaper = new OrderListAdaper(R.layout.item_orderlist, listOrder,orderOperatePresenter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(orderListAdaper);

        // The header first shows the customer from the intent, and merchantCustomerGetInfoSuccess
        // later replaces it with the server's copy.
        customInfoHeaderView = new CustomInfoHeaderView(this);
        customInfoHeaderView.setCustomerInfo(customerInfo);
        orderListAdaper.setHeaderView(customInfoHeaderView);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                isRefresh = true;
                // Paging is reset before the request so listByCustomerRequeset asks for the first
                // page, and the old rows are cleared at once so stale orders are not shown during
                // the reload.
                orderList.resetPage();
                listOrder.clear();
                orderListAdaper.notifyDataSetChanged();
                if (customerInfo != null) {
                    merchantCustomerGetInfo(customerInfo);
                    listByCustomerRequeset(customerInfo);
                }

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Keeps the existing rows and asks for orderList.getNextPageNum(), so it depends
                // on the paging of the previous result.
                isRefresh = false;
                if (customerInfo != null) {
                    listByCustomerRequeset(customerInfo);
                }
            }
        });
        // Starting the refresh in code runs onRefresh above, so the first load takes the same path
        // as a user pull.
        twinklingRefreshLayout.startRefresh();
    }

    @Override
    protected void initListener() {
        // throttleFirst drops further taps within one second, so a double tap cannot finish the
        // activity twice or open two create-order screens.
        RxView.clicks(image_back).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        CustomerInfoActivity.this.finish();
                    }
                });
        RxView.clicks(ll_addOrder).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Passes the current customer on; 8194 is the request code that
                        // onActivityResult matches to reload the list.
                        startActivityForResult(new Intent(CustomerInfoActivity.this, CreateOrderActivity.class)
                                .putExtra("CustomerInfo.key",customerInfo),8194);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unRegister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 8194:
                    // Reloads only for a RESULT_OK return with non-null data; a cancelled return
                    // leaves the list as it is.
                    if (data != null) {
                        twinklingRefreshLayout.startRefresh();
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Unlike onRefresh, this path does not clear rows or start the refresh animation; the rows are
    // cleared later in listByCustomerSuccess because isRefresh is set to true.
    public void onEventMainThread(MessageTag event){
        if(event.tagStr.equals("EVENT_REFRESH_ORDER_LIST")){
            orderList.resetPage();
            isRefresh = true;
            if (customerInfo != null) {
                merchantCustomerGetInfo(customerInfo);
                listByCustomerRequeset(customerInfo);
            }
        }
    }
    private void merchantCustomerGetInfo(CustomerInfo customerInfo) {
        // The numeric id is sent as text, for example id 42 becomes "42".
        merchantCustomerPresenter.merchantCustomerGetInfo(String.valueOf(customerInfo.getId()));
    }

    private void listByCustomerRequeset(CustomerInfo customerInfo) {
        // After resetPage this is the first page; after each success it is whatever the latest
        // result reports as next.
        orderPresenter.listByCustomer(String.valueOf(customerInfo.getId()), String
                .valueOf(orderList.getNextPageNum()));
    }

    @Override
    public void listByCustomerSuccess(OrderListResult orderListResult) {
        if (isRefresh) {
            listOrder.clear();
        }
        orderList = orderListResult;
        if (orderList != null) {
            List<OrderInfo> list = orderList.getList();
            if (list != null) {
                listOrder.addAll(list);
                orderListAdaper.notifyDataSetChanged();
            }
            twinklingRefreshLayout.setEnableLoadmore(orderList.isNext());
        }

    }

    @Override
    public void showProgressUI(boolean isShow) {
        if (!isShow) {
            if (isRefresh) {
                twinklingRefreshLayout.finishRefreshing();
            } else {
                twinklingRefreshLayout.finishLoadmore();
            }
        }
    }

    @Override
    public void merchantCustomerGetInfoSuccess(CustomerInfoResult customerInfo) {
        if (customerInfo != null && this.customerInfo != null) {
            customInfoHeaderView.setCustomerInfo(customerInfo.getMerchantCustomer());
        }
    }

    @Override
    public void orderOperateSuccess(OrderInfoResult orderInfoResult) {
        if(orderInfoResult!=null){
            eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_ORDER_LIST"));
        }
    }

    @Override
    public void orderOperateShowProgressUI(boolean isShow) {
        if(isShow){
            showLoading();
        }else {
            hideLoading();
        }
    }
}
