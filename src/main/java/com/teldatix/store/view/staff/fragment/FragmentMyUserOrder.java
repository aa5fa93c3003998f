/*
 * Shows one staff member's orders for a merchant in a list with pull-to-refresh and load-more. A
 * host first calls refreshDate with the merchant and staff ids. Requests then go through
 * OrderPresenter one page at a time, and orderListByKeeperSuccess merges each page into listOrder,
 * which the adapter displays. The adapter passes order actions to OrderOperatePresenter. A
 * successful action posts a refresh event that this same fragment receives, and it answers by
 * reloading from page 1. The gestures, the event handler and the progress callbacks all share page
 * and isRefresh.
 */
package com.teldatix.store.view.staff.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.fragment.BaseFragment;
import com.teldatix.store.view.base.presenter.OrderPresenter;
import com.teldatix.store.view.home.adapter.OrderListAdaper;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.bean.OrderInfoResult;
import com.teldatix.store.view.order.bean.OrderListResult;
import com.teldatix.store.view.order.presenter.OrderOperatePresenter;
import com.teldatix.store.view.order.view.OrderOperateView;
import com.teldatix.store.view.staff.view.MyUserOrderView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@CreatePresenter(presenter = {OrderPresenter.class, OrderOperatePresenter.class})
public class FragmentMyUserOrder extends BaseFragment implements MyUserOrderView, OrderOperateView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;

    @Inject
    EventPosterHelper eventBus;

    // Created in lazyLoadData over listOrder, so the result callbacks expect lazyLoadData to have
    // run first.
    OrderListAdaper orderListAdaper;

    // Backing list shared with the adapter; it is changed in place and never replaced, so the
    // adapter always sees the current rows.
    List<OrderInfo> listOrder = new ArrayList<>();

    // Empty until refreshDate sets them; while either one is empty, pull-to-refresh, load-more and
    // the refresh event send no request.
    String merchantId = "";
    String staffId = "";

    // Next page to request, starting at 1; it advances only after a non-empty page arrives, so a
    // load-more after an empty result asks for the same page again.
    int page = 1;
    // Records whether the last request began as a refresh or a load-more, so showProgressUI knows
    // which indicator to close.
    boolean isRefresh = true;
    @PresenterVariable
    OrderPresenter orderPresenter;

    @PresenterVariable
    OrderOperatePresenter orderOperatePresenter;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);

    }

    @Override
    protected int getContentResource() {
        return R.layout.fragment_user_orderlist;
    }

    @Override
    protected void initView(View childView) {
        // Registered here and unregistered in onDestroy; while registered, onEventMainThread
        // receives refresh events, including the ones this fragment posts itself.
        eventBus.register(this);
        RefreshHeaderView headerView = new RefreshHeaderView(getActivity());
        twinklingRefreshLayout.setHeaderView(headerView);
        twinklingRefreshLayout.setMaxHeadHeight(140);
        RefreshButtonView buttonView = new RefreshButtonView(getActivity());
        twinklingRefreshLayout.setBottomView(buttonView);
    }

    @Override
    public void lazyLoadData() {
        // The adapter gets orderOperatePresenter, so actions taken on a row report back through
        // orderOperateSuccess.
        orderListAdaper = new OrderListAdaper(R.layout.item_orderlist, listOrder, orderOperatePresenter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(orderListAdaper);

        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh restarts from page 1; the reset happens before the id check, so the
                // state is reset even when no request is sent.
                page = 1;
                isRefresh = true;
                if (TextUtils.isEmpty(merchantId) || TextUtils.isEmpty(staffId)) {
                    return;
                }
                staffOrderListRequest(merchantId, staffId);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more keeps the current page, which already points past the last page
                // received.
                isRefresh = false;
                if (TextUtils.isEmpty(merchantId) || TextUtils.isEmpty(staffId)) {
                    return;
                }
                staffOrderListRequest(merchantId, staffId);
            }

        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unRegister(this);
    }

    // Stores the ids for later gestures and events, then requests the current page at once; it
    // does not reset page or isRefresh.
    public void refreshDate(String merchantId, String staffId) {
        this.merchantId = merchantId;
        this.staffId = staffId;
        staffOrderListRequest(merchantId, staffId);
    }


    // The page sent is the field rather than a parameter, so callers must set page before calling.
    public void staffOrderListRequest(String merchantId, String staffId) {
        orderPresenter.orderListByKeeper(merchantId, staffId, page);
    }


    @Override
    public void orderListByKeeperSuccess(OrderListResult orderListResult) {

        if (orderListResult != null) {
            List<OrderInfo> listOrders = orderListResult.getList();
            // On a non-empty page, page 1 replaces the old rows and any later page is appended.
            // Example: the first load sets page to 2; a load-more then sends 2, appends the rows
            // and moves page to 3.
            if (listOrders != null && listOrders.size() > 0) {
                if (page == 1) {
                    listOrder.clear();
                }
                listOrder.addAll(listOrders);
                page++;
                orderListAdaper.notifyDataSetChanged();
            } else {
                // An empty page 1 means there are no orders, so the list is cleared and a toast
                // says so; an empty later page only shows a no-more-orders toast and keeps the
                // rows.
                if (page == 1) {
                    listOrder.clear();
                    orderListAdaper.notifyDataSetChanged();
                    ToastUtils.showShort("暂无订单");
                } else {
                    ToastUtils.showShort("没有更多订单了");
                }
            }


        }
    }


    @Override
    public void orderListByKeeperShowProgressUI(boolean isShow) {


    }

    public void onEventMainThread(MessageTag event) {

        // Same reset as pull-to-refresh, triggered by the tag that orderOperateSuccess posts.
        if (event.tagStr.equals("EVENT_REFRESH_ORDER_LIST")) {

            page = 1;
            isRefresh = true;
            if (TextUtils.isEmpty(merchantId) || TextUtils.isEmpty(staffId)) {
                return;
            }
            staffOrderListRequest(merchantId, staffId);

        }
    }


    @Override
    public void showProgressUI(boolean isShow) {
        // Only the hide signal matters; isRefresh decides whether to finish the refresh header or
        // the load-more footer.
        if (!isShow) {
            if (isRefresh) {
                twinklingRefreshLayout.finishRefreshing();
            } else {
                twinklingRefreshLayout.finishLoadmore();
            }
        }
    }

    @Override
    public void orderOperateSuccess(OrderInfoResult orderInfoResult) {
        if (orderInfoResult != null) {
            // The reload goes through the event bus: this fragment receives the tag in
            // onEventMainThread and restarts from page 1.
            eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_ORDER_LIST"));
        }
    }

    @Override
    public void orderOperateShowProgressUI(boolean isShow) {
        // Order actions use showLoading and hideLoading from the base fragment rather than the
        // list's refresh indicators.
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }
}
