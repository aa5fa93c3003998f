/*
 * One page of the order list, showing orders of a single status in a pull-to-refresh list that
 * loads ten orders per request. The status comes from the order_status argument. Pulling down
 * resets page to 1 and reloads, pulling up requests the current page, and lazyLoadData starts the
 * first refresh. Results arrive in orderListByStatusSuccess, which replaces or extends listOrder,
 * and showProgressUI closes whichever gesture isRefresh says is running. A successful order action
 * posts a refresh-order-list tag, and onEventMainThread reloads from page 1 when it receives that
 * tag or the refresh-data tag.
 */
package com.teldatix.store.view.home.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import com.teldatix.store.view.home.view.OrderTabView;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.bean.OrderInfoResult;
import com.teldatix.store.view.order.bean.OrderListResult;
import com.teldatix.store.view.order.presenter.OrderOperatePresenter;
import com.teldatix.store.view.order.view.OrderOperateView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 首页的订单tab中的列表
 */
@CreatePresenter(presenter = {OrderPresenter.class, OrderOperatePresenter.class})
public class FragmentOrderTab extends BaseFragment implements OrderTabView, OrderOperateView {

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @PresenterVariable OrderPresenter orderPresenter;
    @PresenterVariable OrderOperatePresenter orderOperatePresenter;

    @Inject  EventPosterHelper eventBus;

    RecyclerView recyclerView;
    TwinklingRefreshLayout twinklingRefreshLayout;

    List<OrderInfo> listOrder = new ArrayList<>();
    OrderListAdaper orderListAdaper;
    // Next page to request, starting at 1. It only advances when a request returns at least one
    // order, so after a full reload it already points at page 2.
    int page = 1;
    int status = -1;
    //记录刷新还是加载
    boolean isRefresh = true;

    @Override
    protected int getContentResource() {
        return R.layout.fragment_order_tab;
    }

    @Override
    protected void initView(View childView) {
        // getArguments must be non-null here. If the key is missing, getInt yields 0, and that
        // value is sent as the status.
        status = getArguments().getInt("order_status");
        recyclerView = (RecyclerView) childView.findViewById(R.id.recyclerView);
        twinklingRefreshLayout = (TwinklingRefreshLayout) childView.findViewById(R.id.refreshLayout);
        RefreshHeaderView header = new RefreshHeaderView(getActivity());
        twinklingRefreshLayout.setHeaderView(header);
        twinklingRefreshLayout.setMaxHeadHeight(140);

        RefreshButtonView footer = new RefreshButtonView(getActivity());
        twinklingRefreshLayout.setBottomView(footer);

        // The adapter is handed listOrder itself along with the operate presenter, so item actions
        // go through that presenter and later changes to listOrder appear after
        // notifyDataSetChanged.
        orderListAdaper = new OrderListAdaper(R.layout.item_orderlist, listOrder, orderOperatePresenter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(orderListAdaper);

        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull-down restarts from page 1 so that the success handler clears the old
                // rows. A load-more leaves page where the success handler last advanced it.
                page = 1;
                isRefresh = true;
                userOrderListRequest();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isRefresh = false;
                userOrderListRequest();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unRegister(this);
    }

    @Override
    public void lazyLoadData() {
        // startRefresh is posted with a 300 ms delay instead of being called inline, and it then
        // goes through the refresh listener above, which loads page 1.
        twinklingRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                twinklingRefreshLayout.startRefresh();
            }
        }, 300);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onEventMainThread(MessageTag event){
        // Either tag forces a full reload from page 1 and marks it as a refresh, so the header is
        // the indicator closed afterwards.
        if(event.tagStr.equals("EVENT_REFRESH_DATA") || event.tagStr.equals("EVENT_REFRESH_ORDER_LIST")){
            page = 1;
            isRefresh = true;
            userOrderListRequest();
        }
    }

    private void userOrderListRequest(){
        orderPresenter.orderListByStatus(status, page, 10);
    }
    @Override
    public void orderListByStatusSuccess(OrderListResult orderListResult) {
        if(orderListResult != null){
            List<OrderInfo> list = orderListResult.getList();
            if(page == 1){
                listOrder.clear();
            }

            //判断是否应该继续加载更多
            if(list != null && list.size() > 0){
                listOrder.addAll(list);
                page++;
            }else{
                // An empty page 1 just leaves the list cleared and shows no toast. For example, if
                // page 3 returns no orders, page stays at 3 and the toast shows, so the next
                // load-more asks for page 3 again.
                if(page > 1){
                    //  没有更多了
                    ToastUtils.showShort("没有更多订单了");
                }
            }

            orderListAdaper.notifyDataSetChanged();
        }
    }

    //加载结束时结束刷新或加载更多
    @Override
    public void showProgressUI(boolean isShow) {
        // Only the hide signal matters. isRefresh, set by the gesture that started the request,
        // picks which indicator to close, so if a refresh and a load-more overlap, the later one
        // decides.
        if(!isShow) {
            if (isRefresh) {
                twinklingRefreshLayout.finishRefreshing();
            } else {
                twinklingRefreshLayout.finishLoadmore();
            }
        }
    }

    @Override
    public void orderOperateSuccess(OrderInfoResult orderInfoResult) {
        // A null result posts nothing. Otherwise the posted tag is one that onEventMainThread
        // answers with a page-1 reload.
        if(orderInfoResult != null){
            //刷新数据
            eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_ORDER_LIST"));
        }
    }

    @Override
    public void orderOperateShowProgressUI(boolean isShow) {
        // Order operations use showLoading and hideLoading instead of the refresh layout's
        // indicators.
        if(isShow){
            showLoading();
        }else{
            hideLoading();
        }
    }
}
