/*
 * Shows a paged order list filtered by a status the user picks. initDialog loads the order types
 * and shows a picker, and a selection stores the status, starts a refresh and posts the chosen
 * title on the event bus. Pull-to-refresh and refresh events reset to page 1, load-more keeps the
 * current page, and both request through OrderPresenter. orderListByStatusSuccess then clears or
 * appends listOrder and advances the page. No list request is sent while status equals the NONE
 * operation type. The fragment registers for events in onResume and unregisters in onDestroy.
 */
package com.teldatix.store.view.order.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.OrderOperationType;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.fragment.BaseFragment;
import com.teldatix.store.view.base.presenter.GeneralDataPresenter;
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
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@CreatePresenter(presenter={GeneralDataPresenter.class,OrderPresenter.class,OrderOperatePresenter.class})
public class FragmentMoreOrder extends BaseFragment implements PickView.OnSelectListener, OrderTabView, OrderOperateView {
    @Inject
    EventPosterHelper eventBus;
    OrderListAdaper orderListAdaper;
    TwinklingRefreshLayout twinklingRefreshLayout;
    RecyclerView recyclerView;

    @PresenterVariable
    GeneralDataPresenter generalDataPresenter;
    @PresenterVariable
    OrderPresenter orderPresenter;
    @PresenterVariable
    OrderOperatePresenter orderOperatePresenter;

    private PickView pickView;

    // The adapter holds this exact list object, so it is changed in place and never reassigned.
    List<OrderInfo> listOrder = new ArrayList<>();
    // Next page to request. It rises only when a non-empty page arrives: after page 1 returns 10
    // orders it becomes 2, and if page 2 comes back empty it stays 2.
    int page = 1;
    int status = -1;
    // True for pull-to-refresh and refresh events, false for load-more; showProgressUI uses it to
    // choose which animation to end.
    boolean isRefresh =true;
    // The picker's selected index is used directly as a position in this array, so the picker's
    // entries are taken to be in this order.
    private OrderOperationType [] moreOrderTypeList ={
            OrderOperationType.OPERATION_TYPE_CONTRACT,    //待签合同
            OrderOperationType.OPERATION_TYPE_RE_RULER,     //待复尺
            OrderOperationType.OPERATION_TYPE_ORDER,       //待订货
            OrderOperationType.OPERATION_TYPE_PRODUCTING,    //待生产
            OrderOperationType.OPERATION_TYPE_INSTALL,           //待安装
            OrderOperationType.OPERATION_TYPE_COMPLETION,    //待完成
            OrderOperationType.OPERATION_TYPE_CANCEL_ORDER,    //取消订单
    };

    @Override
    protected void injectDagger(ActivityComponent dodoComponent) {
        dodoComponent.inject(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unRegister(this);
    }

    @Override
    protected int getContentResource() {
        return R.layout.fragment_order_tab;
    }

    @Override
    protected void initView(View v) {
        recyclerView = v.findViewById(R.id.recyclerView);
        twinklingRefreshLayout = v.findViewById(R.id.refreshLayout);
        RefreshHeaderView headerView = new RefreshHeaderView(getActivity());
        twinklingRefreshLayout.setHeaderView(headerView);
        twinklingRefreshLayout.setMaxHeadHeight(140);

        RefreshButtonView bottomView = new RefreshButtonView(getActivity());
        twinklingRefreshLayout.setBottomView(bottomView);

    }


    @Override
    public void lazyLoadData() {
        // The adapter also gets the operate presenter, so its item actions report back through
        // orderOperateSuccess.
        orderListAdaper = new OrderListAdaper(R.layout.item_orderlist, listOrder,orderOperatePresenter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(orderListAdaper);

        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                // Without a chosen status a refresh only shows a prompt and stops the spinner, so
                // it never sends a request.
                if(status!=OrderOperationType.OPERATION_TYPE_NONE.getType()){
                    userOrderListRequest();
                }else{
                    ToastUtils.showShort("请选择订单状态");
                    twinklingRefreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // page is not reset here, so the request asks for the page after the last
                // non-empty one.
                isRefresh =false;
                if(status!=OrderOperationType.OPERATION_TYPE_NONE.getType()){
                    userOrderListRequest();
                }else{
                    twinklingRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    public void initDialog() {
        // Waits 300 ms, then fetches the order types; the picker is built from the first list
        // received and reused on later calls.
        twinklingRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    generalDataPresenter.getOrderTypeList(new GeneralDataPresenter.GeneralDataListListener() {
                        @Override
                        public void callback(List<Item> list) {
                            if (pickView == null) {
                                pickView = new PickView(getActivity());
                                pickView.setPickerView(list, PickView.Style.SINGLE);
                                pickView.setShowSelectedTextView(false);
                                pickView.setTag("order");
                                pickView.setOnSelectListener(FragmentMoreOrder.this);
                            }
                            pickView.show();
                        }
                    });
                } catch (Exception e) {

                }
            }
        }, 300);
    }

    // Requests 10 orders per page for the current status and page.
    public void userOrderListRequest() {
        orderPresenter.orderListByStatus(status,page,10);
    }


    @Override
    public void OnSelectItemClick(View view, int[] selectedIndexs, String selectedText) {
        // Acts only on the picker tagged "order", the one built in initDialog.
        if (TextUtils.equals("order", view.getTag().toString())) {
            int index = selectedIndexs[0];
            OrderOperationType typed =moreOrderTypeList[index];
            if (typed != null) {
                status = typed.getType();
                // Starting the refresh runs onRefresh, which resets page to 1 and loads the list
                // for the new status.
                twinklingRefreshLayout.startRefresh();
                // Sends the selected text so a listener elsewhere can show it as the list title.
                eventBus.postEventSafely(new MessageTag("EVENT_FRAGMENT_ORDER_LIST_TITLE",selectedText));
            }
        }
    }

    // Both refresh tags reload from page 1, and only once a status has been chosen.
    public void onEventMainThread(MessageTag event) {
        if (event.tagStr.equals("EVENT_REFRESH_DATA") || event.tagStr.equals("EVENT_REFRESH_ORDER_LIST")) {
            page = 1;
            isRefresh = true;
            if(status!=OrderOperationType.OPERATION_TYPE_NONE.getType()){
                userOrderListRequest();
            }
        }
    }

    @Override
    public void orderListByStatusSuccess(OrderListResult result) {
        if(result!=null){
            List<OrderInfo> list = result.getList();
            // A first-page result replaces the list: page 1 clears it before adding, while later
            // pages append.
            if (page == 1) {
                //刷新直接清空数组
                listOrder.clear();
            }
            if (list != null && list.size() > 0) {
                listOrder.addAll(list);
                page++;
            } else if(page > 1){
                // An empty first page just shows an empty list; only an empty later page shows the
                // no-more toast.
                ToastUtils.showShort("没有更多订单了");
            }
            orderListAdaper.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgressUI(boolean isShowProgress) {
        if (isShowProgress) {
            if (isRefresh) {
                twinklingRefreshLayout.finishRefreshing();
            } else {
                twinklingRefreshLayout.finishLoadmore();
            }
        }
    }

    @Override
        public void orderOperateSuccess(OrderInfoResult result) {
        // The refresh event it posts comes back through onEventMainThread and reloads from page 1.
        if (result!=null) {
            eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_ORDER_LIST"));
        }
    }

    @Override
    public void orderOperateShowProgressUI(boolean isShowProgress) {
        if (isShowProgress) {
            showLoading();
        } else {
            hideLoading();
        }
    }
}
