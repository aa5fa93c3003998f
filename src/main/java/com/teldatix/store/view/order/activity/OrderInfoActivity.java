/*
 * Shows one order's details. It reads the order passed in the launching intent and asks
 * OrderPresenter to fetch the full order. On getOrderInfoSuccess it replaces curOrderInfo, hands
 * the order to the order layout, builds a new OrderHandOverDelegate and sets the footer buttons
 * from the order status. Footer and menu clicks lead to confirmation dialogs whose confirm button
 * calls OrderOperatePresenter; its success callback refetches the order and posts a list-refresh
 * event. Event-bus messages and results from screens this activity launches also trigger
 * refetches, so curOrderInfo must be set from the intent before initData sends the first request.
 */
package com.teldatix.store.view.order.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.customview.order.OrderDetailMoreMenuPopupwindow;
import com.teldatix.store.customview.order.OrderFunctionCellLayout;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.OrderStatus;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.OrderDialogUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.OrderPresenter;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.bean.OrderInfoResult;
import com.teldatix.store.view.order.delegate.OrderHandOverDelegate;
import com.teldatix.store.view.order.presenter.OrderOperatePresenter;
import com.teldatix.store.view.order.view.OrderInfoView;
import com.teldatix.store.view.order.view.OrderOperateView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 订单信息
 */
@CreatePresenter(presenter = {OrderPresenter.class, OrderOperatePresenter.class})
public class OrderInfoActivity extends BaseActivity implements OrderInfoView,OrderOperateView {
    // Composite order layout: it gets the operate presenter in initViews and the fetched order in
    // getOrderInfoSuccess, and it exposes the function views used for the cancelled state, the due
    // amount and design upload results.
    @BindView(R.id.layout_order)
    OrderFunctionCellLayout layout_order;
    @PresenterVariable
    OrderPresenter orderPresenter;
    @PresenterVariable
    OrderOperatePresenter orderOperatePresenter;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.img_right)
    ImageView img_right;
    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.tv_footer_content)
    TextView tv_footer_content;
    @BindView(R.id.ll_footer_content)
    LinearLayout ll_footer_content;
    @BindView(R.id.tv_footer_skip)
    TextView tv_footer_skip;

    // Starts as the order from the intent, of which only the id and status are read before the
    // first fetch. Each successful fetch replaces it with getOrderExt(), and an
    // EVENT_REFRESH_AUTH_STATE event carrying a different order id also replaces it.
    OrderInfo curOrderInfo;
    // Built on the first tap of the more button and reused afterwards. It receives the order and
    // transfer status current at that first tap; later fetches do not rebuild it.
    OrderDetailMoreMenuPopupwindow popupWindow;
    // Null until the first successful fetch, then replaced with a new instance on every successful
    // fetch.
    OrderHandOverDelegate orderHandOverDelegate;

    // Injected through injectDagger, registered in onActivityCreated and unregistered in
    // onDestroy.
    @Inject
    EventPosterHelper eventBus;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event-bus delivery to onEventMainThread once the activity is destroyed.
        eventBus.unRegister(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_orderinfo;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        eventBus.register(this);
        txt_title.setText(getString(R.string.header_title_order_detail));
        SystemVersionUtils.setSttuBarDark(this, true);
        // The "OrderInfo.key" extra must be present, because getOrderInfoRequest calls getId() on
        // it. startByAddOrderContractActivityResult passes the order on under the same key.
        curOrderInfo = (OrderInfo) getIntent().getSerializableExtra("OrderInfo.key");

        // initViews runs before initData so that layout_order already has its presenter when the
        // fetch result arrives.
        initViews();
        initData();
    }

    @Override
    protected void initListener() {
        //返回
        RxView.clicks(image_back).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        //更多 右上角
        RxView.clicks(img_right).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Both are null only before any fetch has succeeded, so there is nothing yet to
                // build the menu from.
                if (popupWindow == null && orderHandOverDelegate == null) {
                    return;
                }
                if (popupWindow == null) {
                    // The delegate is non-null here, because the previous check returns when both
                    // fields are null.
                    popupWindow = new OrderDetailMoreMenuPopupwindow(OrderInfoActivity.this,
                            curOrderInfo, orderOperatePresenter, orderHandOverDelegate.getOrderTransferStatus());
                    popupWindow.setOrderDetailItemClickListener(new OrderDetailMoreMenuPopupwindow.OrderDetailItemClickListener() {
                        @Override
                        public void onAddPaymentClick(String paymentDesc) {
                            // After a payment is added, the order is refetched without the loading
                            // dialog, and the due-amount display is updated.
                            getOrderInfoRequest(false);
                            layout_order.getOrderOperateFunctionView().updateOrderDueAmountStatus();
                        }

                        @Override
                        public void onMigrationOrderClick() {
                            if (orderHandOverDelegate != null) {
                                orderHandOverDelegate.showView();
                            }
                        }
                    });
                }
                popupWindow.showAsDropDown(img_right);
            }
        });

        //footer主操作按钮点击事件
        RxView.clicks(tv_footer_content).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The current status selects the dialog texts from
                // OrderDialogUtils.operateDialogTip, and strs[0..2] fill the dialog. Confirming
                // dismisses the dialog before handleOrderOperate runs. A status with no entry
                // opens the contract screen directly only when it is the contract status; any
                // other such status does nothing.
                if (curOrderInfo != null) {
                    OrderStatus os = OrderStatus.getValue(curOrderInfo.getOrderStatus());
                    String[] strs = OrderDialogUtils.operateDialogTip.get(os);
                    if (strs != null) {
                        DialogUtils.getInstance().showOrderOperateDialog(OrderInfoActivity.this,
                                strs[0], strs[1], strs[2],
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DialogUtils.getInstance().dissMissDialog();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DialogUtils.getInstance().dissMissDialog();
                                        handleOrderOperate();
                                    }
                                });
                    } else if (os == OrderStatus.ORDER_STATUS_CONTRACT) {
                        startByAddOrderContractActivityResult();
                    }
                }
            }
        });

        //footer 跳过按钮点击事件
        RxView.clicks(tv_footer_skip).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (curOrderInfo != null) {
                    OrderStatus os = OrderStatus.getValue(curOrderInfo.getOrderStatus());
                    String[] strs = OrderDialogUtils.operateDialogTip.get(os);
                    // The skip button acts only in the re-measure status, which is also the only
                    // status in which switchOrderStatusForAllViews shows it. It relies on
                    // operateDialogTip having an entry for ORDER_STATUS_RE_RULER, because strs is
                    // indexed without a null check.
                    if (os == OrderStatus.ORDER_STATUS_RE_RULER) {
                        DialogUtils.getInstance().showOrderOperateDialog(OrderInfoActivity.this,
                                strs[0], strs[1], strs[2],
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DialogUtils.getInstance().dissMissDialog();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DialogUtils.getInstance().dissMissDialog();
                                        handleOrderOperate();
                                    }
                                });
                    }
                }

            }
        });
    }

    private void initViews() {
        layout_order.setOrderOperatePresenter(orderOperatePresenter);
        layout_order.initFunction();
        img_right.setImageResource(R.mipmap.icon_nav_more);
        img_right.setVisibility(View.VISIBLE);
    }

    private void initData() {
        getOrderInfoRequest(true);
    }

    // The flag travels through the presenter and comes back in getOrderInfoShowProgressUI, where
    // only true shows the loading dialog. The first load and returns from other screens pass true;
    // background refreshes pass false.
    private void getOrderInfoRequest(boolean isRefreshViews) {
        orderPresenter.getOrderInfo(curOrderInfo.getId(), isRefreshViews);
    }

    private void handleOrderOperate() {
        // The status sent and then tested is the one held before the update, because curOrderInfo
        // is not changed here. Only when the call returns true are the local follow-ups applied:
        // the contract status opens the contract screen, and the cancel status hides the menu,
        // turns off editing and shows the cancelled state.
        boolean status = orderOperatePresenter.OrderOperateUpdate(curOrderInfo.getId(), curOrderInfo.getOrderStatus());
        if (status) {

            if (curOrderInfo.getOrderStatus() == OrderStatus.ORDER_STATUS_CONTRACT.getType()) {
                //如果是预备合同状态
                startByAddOrderContractActivityResult();
            } else if (curOrderInfo.getOrderStatus() == OrderStatus.ORDER_STATUS_CANCEL.getType()) {
                img_right.setVisibility(View.GONE);
                layout_order.switchEditStatus(false);
                layout_order.getOrderOperateFunctionView().switchCancelOrderStatus();
            }
        }
    }

    // Maps the order status to the footer button text and to skip-button visibility. For example,
    // ORDER_STATUS_RE_RULER sets the re-measure text and shows both the footer and the skip
    // button. ORDER_STATUS_CANCEL leaves txt null, so the footer is hidden, the menu icon is
    // hidden and the cancelled state is shown. Unlisted statuses get "" and hide the footer.
    private void switchOrderStatusForAllViews() {
        OrderStatus os = OrderStatus.getValue(curOrderInfo.getOrderStatus());
        String txt = null;
        boolean isShowFooterSkip = false;
        switch (os) {
            case ORDER_STATUS_MEASURING_RULER:
                txt = getString(R.string.order_detail_footer_btn_content_measuring_ruler);
                break;
            case ORDER_STATUS_DESIGN:
                txt = getString(R.string.order_detail_footer_btn_content_design);
                break;
            case ORDER_STATUS_CONTRACT:
                txt = getString(R.string.order_detail_footer_btn_content_contract);
                break;
            case ORDER_STATUS_RE_RULER:
                txt = getString(R.string.order_detail_footer_btn_content_re_ruler);
                isShowFooterSkip = true;
                break;
            case ORDER_STATUS_ORDER:
                txt = getString(R.string.order_detail_footer_btn_content_order);
                break;
            case ORDER_STATUS_PRODUCTING:
                txt = getString(R.string.order_detail_footer_btn_content_product_finish);
                break;
            case ORDER_STATUS_INSTALL:
                txt = getString(R.string.order_detail_footer_btn_content_install_finish);
                break;
            case ORDER_STATUS_CANCEL:
                img_right.setVisibility(View.GONE);
                layout_order.getOrderOperateFunctionView().switchCancelOrderStatus();
                break;
            default:
                txt = "";
                break;
        }
        if (!StringUtil.isEmpty(txt)) {
            tv_footer_content.setText(txt);
            ll_footer_content.setVisibility(View.VISIBLE);
        } else {
            ll_footer_content.setVisibility(View.GONE);
        }
        // The layout also receives the status so it can turn its edit views on or off.
        layout_order.handleOrderStatusEditViewsStatus(OrderStatus.getValue(curOrderInfo.getOrderStatus()));
        tv_footer_skip.setVisibility(isShowFooterSkip ? View.VISIBLE : View.GONE);
    }

    public void startByAddOrderContractActivityResult() {
        Intent intent = new Intent(OrderInfoActivity.this, AddOrderContractActivity.class);
        intent.putExtra("OrderInfo.key", curOrderInfo);
        // Request code 8192 makes onActivityResult reload the order whatever result the contract
        // screen returns.
        startActivityForResult(intent, 8192);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 8192 reloads with any result. 8193 reloads and refreshes the order list only when the
        // "isCancelSuccess" extra is true. Every other code goes to the upload design program
        // view when its result is RESULT_OK; a cancelled capture or pick has nothing to show.
        if (requestCode == 8192) { //预备合同
            getOrderInfoRequest(true);
        } else if (requestCode == 8193) { //取消订单
            if (data != null) {
                boolean isSuccess = data.getBooleanExtra("isCancelSuccess", false);
                if (isSuccess) {
                    getOrderInfoRequest(true);
                    eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_ORDER_LIST"));
                }
            }
        } else if (resultCode == RESULT_OK) {
            layout_order.getUploadDesignProgramFunctionView().showResultIntentData(requestCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*****************************************EVentBus*******************************************/
    public void onEventMainThread(MessageTag event) {
        // After a payment password is set, the order is refetched quietly.
        if (event.tagStr.equals("EVENT_SET_PAY_PASSWORDOK")) { //设置了支付密码成功
            getOrderInfoRequest(false);
        } else if (event.tagStr.equals("EVENT_REFRESH_AUTH_STATE")) {
            if (event.obj != null && event.obj instanceof OrderInfo) {
                OrderInfo orderInfo = (OrderInfo) event.obj;
                // An event for a different order id makes that order current; an event for the
                // same id keeps the current object. Either way the order is refetched quietly, and
                // any existing delegate is pointed at curOrderInfo and rechecks the transfer
                // state.
                if (orderInfo.getId() != curOrderInfo.getId()) {
                    curOrderInfo = orderInfo;
                }
            }
            getOrderInfoRequest(false);
            if(orderHandOverDelegate !=null){
                orderHandOverDelegate.setOrderInfo(curOrderInfo);
                orderHandOverDelegate.checkTransferRequest();
            }
        }
    }

    /****************************************************************************************************
     * OrderOperateView
     *****************************************************************************************************/

    @Override
    public void orderOperateSuccess(OrderInfoResult orderInfoResult) {
        // A non-null result posts a quiet refetch to run 500 ms later on this thread's Handler.
        // The list-refresh event is posted even when the result is null.
        if (orderInfoResult != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getOrderInfoRequest(false);
                }
            }, 500);
        }
        eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_ORDER_LIST"));
    }

    @Override
    public void orderOperateShowProgressUI(boolean isShow) {

    }

    /****************************************************************************************************
     * OrderInfoView
     *****************************************************************************************************/
    @Override
    public void getOrderInfoSuccess(OrderInfoResult orderInfoResult) {
        // A null result leaves the screen as it is. Each success discards the previous delegate
        // and creates a new one before checking the transfer request, and only then are the footer
        // and edit states updated from the new order.
        if (orderInfoResult != null) {
            OrderInfo orderInfo = orderInfoResult.getOrderExt();
            curOrderInfo = orderInfo;
            layout_order.setOrderInfo(orderInfo);
            //这里初始化订单转移代理类
            orderHandOverDelegate = new OrderHandOverDelegate(this, orderOperatePresenter,curOrderInfo);
            orderHandOverDelegate.checkTransferRequest();


            switchOrderStatusForAllViews();
        }

    }

    @Override
    public void getOrderInfoShowProgressUI(boolean isRefreshViews, boolean isShow) {
        // Requests made with isRefreshViews false never show or hide the loading dialog.
        if (isRefreshViews) {
            if (isShow) {
                showLoading(getString(R.string.loading));
            } else {
                hideLoading();
            }
        }
    }

    /****************************************************************************************************
     * BaseView
     *****************************************************************************************************/
    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

}
