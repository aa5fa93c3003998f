/*
 * Shows an order's header: the order code, a horizontal list of operations, the amount with a
 * collapsible discount panel, a due or tail payment line, and a cancel banner. setOrderInfo stores
 * the order, asks the presenter for the operation list and fills the fields. For statuses at or
 * past re-ruler it also shows the amount block and requests the due amount, and the callback
 * updates the tail line. Callbacks and click handlers share the orderInfo and
 * orderOperateListResult fields. initViews must have run before setOrderInfo, and a presenter must
 * be set, because both requests go through it. Taps are throttled and either open
 * OrderStateActivity or toggle the discount panel.
 */
package com.teldatix.store.customview.order;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.type.CouponIssueType;
import com.teldatix.store.type.OrderStatus;
import com.teldatix.store.type.OrderStatusType;
import com.teldatix.store.type.PayType;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.view.order.activity.OrderStateActivity;
import com.teldatix.store.view.order.adapter.OrderDiscountsAdapter;
import com.teldatix.store.view.order.adapter.OrderOperateAdapter;
import com.teldatix.store.view.order.bean.OrderDiscounts;
import com.teldatix.store.view.order.bean.OrderDueAmountResult;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.bean.OrderOperateListResult;
import com.teldatix.store.view.order.presenter.OrderOperatePresenter;
import com.jakewharton.rxbinding.view.RxView;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class OrderOperateFunctionView extends BaseOrderFunctionView {
    private OrderOperateAdapter orderOperateAdapter;

    private RecyclerView rlv_order_operate;
    private TextView tv_order_number;
    private RelativeLayout rl_order_number;
    private RelativeLayout rl_amount;
    private TextView tv_order_amount;
    private TextView tv_order_amount_tail;
    private LinearLayout ll_order_amount_tail;
    private RelativeLayout rl_cancel_order_layout;
    private TextView tv_cancel;
    private LinearLayout ll_order_operate_function;
    OrderDiscountsAdapter orderDiscountsAdapter;
    private RecyclerView rv_discounts_list;
    private TextView tv_order_offer_total_amount;
    private LinearLayout ll_order_offer;
    private Button btn_transaction_details;


    /**
     * Latest operation list; it stays null until a list is set or the first request returns.
     */
    private OrderOperateListResult orderOperateListResult;
    /**
     * Read by the click handlers and callbacks when they run, so they always use the order set
     * most recently.
     */
    private OrderInfo orderInfo;

    //优惠券列表状态
    private boolean isOpenOrderDiscountsView = false;

    public OrderOperateFunctionView(Context context) {
        super(context);
    }

    @Override
    public void initViews(ViewGroup parentLayout) {
        // The lookups must come before initConfig, which uses rlv_order_operate.
        rlv_order_operate = (RecyclerView) parentLayout.findViewById(R.id.rlv_order_operate);
        tv_order_number = (TextView) parentLayout.findViewById(R.id.tv_order_number);
        tv_order_amount = (TextView) parentLayout.findViewById(R.id.tv_order_amount);
        ll_order_amount_tail = (LinearLayout) parentLayout.findViewById(R.id.ll_order_amount_tail);
        tv_order_amount_tail = (TextView) parentLayout.findViewById(R.id.tv_order_amount_tail);

        btn_transaction_details = (Button) parentLayout.findViewById(R.id.btn_transaction_details);

        rl_amount = (RelativeLayout) parentLayout.findViewById(R.id.rl_amount);

        rl_order_number = (RelativeLayout) parentLayout.findViewById(R.id.rl_order_number);
        rl_cancel_order_layout = (RelativeLayout) parentLayout.findViewById(R.id.rl_cancel_order_layout);
        tv_cancel = (TextView) parentLayout.findViewById(R.id.tv_cancel);
        ll_order_operate_function = (LinearLayout) parentLayout.findViewById(R.id.ll_order_operate_function);

        ll_order_offer = (LinearLayout) parentLayout.findViewById(R.id.ll_order_offer);
        rv_discounts_list = (RecyclerView) parentLayout.findViewById(R.id.rv_discounts_list);
        tv_order_offer_total_amount = (TextView) parentLayout.findViewById(R.id.tv_order_offer_total_amount);

        initConfig();
    }

    private void initConfig() {
        // The adapter starts with the current list, which is null unless a list was set earlier;
        // setOrderOperateList replaces it later.
        orderOperateAdapter = new OrderOperateAdapter(context, orderOperateListResult);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_order_operate.setLayoutManager(linearLayoutManager);
        rlv_order_operate.setAdapter(orderOperateAdapter);
    }

    /**
     * Also reached from the request callback; it swaps the adapter data and redraws every row.
     */
    public void setOrderOperateList(OrderOperateListResult orderOperateList) {
        orderOperateListResult = orderOperateList;
        orderOperateAdapter.setOrderOperateList(orderOperateList);
        orderOperateAdapter.notifyDataSetChanged();
    }

    @Override
    public void setOrderInfo(OrderInfo orderInfo) {
        // The order is stored first because orderOperateListRequest and fillOrderInfo read it.
        this.orderInfo = orderInfo;
        orderOperateListRequest();
        fillOrderInfo(orderInfo);
    }

    private void fillOrderInfo(OrderInfo orderInfo) {
        tv_order_number.setText(orderInfo.getOrderCode());
        // Statuses below re-ruler hide the amount block and skip the due-amount request.
        if (orderInfo.getOrderStatus() >= OrderStatus.ORDER_STATUS_RE_RULER.getType()) {
            rl_amount.setVisibility(View.VISIBLE);
            // The arrow and the panel are offered only when at least one discount has an issue
            // type known to CouponIssueType, yet the adapter receives the full unfiltered list.
            // The panel is reopened only if the user had it open, so a refresh keeps it expanded.
            if (orderInfo.getDiscountsList() != null && getOrderDiscountsFilter(orderInfo.getDiscountsList()).size() > 0) {
                if (isOpenOrderDiscountsView) {
                    ll_order_offer.setVisibility(View.VISIBLE);
                }
                orderDiscountsAdapter = new OrderDiscountsAdapter(R.layout.item_order_dicounts_content, orderInfo.getDiscountsList());

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                rv_discounts_list.setLayoutManager(linearLayoutManager);
                rv_discounts_list.setAdapter(orderDiscountsAdapter);

                // The panel total is the actual amount with a "￥ " prefix, while the amount row
                // shows the order amount.
                tv_order_offer_total_amount.setText("￥ " + StringUtil.currencyAmountkeep2Zero(orderInfo.getActualAmount()));
                // The arrow points up when the panel is open and down when it is closed.
                tv_order_amount.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(isOpenOrderDiscountsView ? R.mipmap.icon_order_up_white : R.mipmap.icon_order_down_white), null);
            } else {
                // With no qualifying discount the panel and arrow are removed, so tapping the
                // amount does nothing.
                ll_order_offer.setVisibility(View.GONE);
                tv_order_amount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            String orderAmount = StringUtil.currencyAmountkeep2Zero(orderInfo.getOrderAmount());
            tv_order_amount.setText(context.getString(R.string.order_detail_order_amount, orderAmount));

            // The due amount is requested again on every fill.
            updateOrderDueAmountStatus();
        } else {
            rl_amount.setVisibility(View.GONE);
        }
    }

    //更新代付款
    public void updateOrderDueAmountStatus() {
        statisticGetOrderDueAmountRequest();
    }

    @Override
    public int getViewResId() {
        return R.layout.view_order_operate_function;
    }

    /**
     * Empty: this view ignores edit mode, so edit toggles from the parent layout leave it
     * unchanged.
     */
    @Override
    public void switchEditStatus(boolean isEdit) {

    }

    @Override
    public void functionViewClick() {
        // throttleFirst drops any tap within one second of the last accepted one, so a double tap
        // opens only one screen. This tap opens the status page.
        RxView.clicks(rl_order_number).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(context, OrderStateActivity.class);
                intent.putExtra("OrderInfo.key", orderInfo);
                intent.putExtra("type", OrderStatusType.ORDER_STATUS_TYPE_STATUS.getType());
                context.startActivity(intent);
            }
        });


        RxView.clicks(tv_order_amount).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The toggle is decided by the panel's current visibility. The flag is updated so
                // that the next fillOrderInfo restores the same state.
                if (orderInfo.getDiscountsList() != null && getOrderDiscountsFilter(orderInfo.getDiscountsList()).size() > 0) {
                    if (ll_order_offer.getVisibility() == View.GONE) {
                        isOpenOrderDiscountsView = true;
                        ll_order_offer.setVisibility(View.VISIBLE);
                        tv_order_amount.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_order_up_white), null);
                    } else {
                        isOpenOrderDiscountsView = false;
                        ll_order_offer.setVisibility(View.GONE);
                        tv_order_amount.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_order_down_white), null);
                    }
                }
            }
        });


        // Both this button and the tail row open OrderStateActivity with the amount page type.
        RxView.clicks(btn_transaction_details).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(context, OrderStateActivity.class);
                intent.putExtra("OrderInfo.key", orderInfo);
                intent.putExtra("type", OrderStatusType.ORDER_STATUS_TYPE_AMOUNT.getType());
                context.startActivity(intent);
            }
        });

        RxView.clicks(ll_order_amount_tail).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(context, OrderStateActivity.class);
                intent.putExtra("OrderInfo.key", orderInfo);
                intent.putExtra("type", OrderStatusType.ORDER_STATUS_TYPE_AMOUNT.getType());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Shows the cancel banner sized to the operation list's current height and hides the amount
     * block; if the list has not been laid out yet, getHeight returns 0.
     */
    public void switchCancelOrderStatus() {
        rl_cancel_order_layout.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl_cancel_order_layout.getLayoutParams();
        if (lp != null) {
            lp.height = rlv_order_operate.getHeight();
        }

        rl_amount.setVisibility(View.GONE);

        StringBuffer stringBuffer = new StringBuffer(context.getString(R.string.order_cancel));

        // Only the first tag is appended: tags ["A", "B"] give the order_cancel text followed by
        // "A", and a null or empty array leaves just the order_cancel text.
        String[] cancelList = orderInfo.getCancelTagNameList();

        if (cancelList != null && cancelList.length > 0) {
            stringBuffer.append(cancelList[0]);
        }

        tv_cancel.setText(stringBuffer.toString());
    }

    private void orderOperateListRequest() {
        // A null result still overwrites orderOperateListResult but leaves the adapter showing its
        // previous list.
        orderOperatePresenter.orderOperateList(orderInfo.getId(), 1,
                new OrderOperatePresenter.OrderOperateCallBack<OrderOperateListResult>() {
                    @Override
                    public void callback(OrderOperateListResult result) {
                        orderOperateListResult = result;
                        if (orderOperateListResult != null) {
                            setOrderOperateList(orderOperateListResult);
                        }
                    }
                });
    }

    private void statisticGetOrderDueAmountRequest() {
        orderOperatePresenter.getOrderDueAmount(orderInfo.getId(), new OrderOperatePresenter.OrderOperateCallBack<OrderDueAmountResult>() {
            @Override
            public void callback(OrderDueAmountResult orderDueAmountResult) {
                if (orderDueAmountResult != null) {

                    double dueAmount = orderDueAmountResult.getOrderDueAmount();

                    // The due amount is written back into the shared orderInfo, so the activities
                    // opened by the click handlers get it.
                    orderInfo.setOrderDueAmount(dueAmount);
                    String ueAmountStr = StringUtil.currencyAmountkeep2Zero(dueAmount);

                    // For a positive due amount the wording depends on the pay type. getPayType is
                    // a string parsed with Integer.parseInt, so a non-numeric value throws
                    // NumberFormatException, and a type that is neither online nor offline leaves
                    // the old text. The details button keeps its previous visibility.
                    if (dueAmount > 0) {
                        ll_order_amount_tail.setVisibility(View.VISIBLE);
                        tv_order_amount_tail.setVisibility(View.VISIBLE);
                        if (Integer.parseInt(orderInfo.getPayType()) == PayType.PAY_TYPE_ONLINE.getType()) {
                            tv_order_amount_tail.setText(context.getString(R.string.order_detail_order_tail, ueAmountStr));
                        } else if (Integer.parseInt(orderInfo.getPayType()) == PayType.PAY_TYPE_OFFLINE.getType()) {
                            tv_order_amount_tail.setText(context.getString(R.string.order_detail_order_due, ueAmountStr));
                        }
                    } else {
                        // A zero or negative due amount hides the tail row, and the details button
                        // then appears only for completed orders; for example, a due of 0 on a
                        // completed order shows the button.
                        ll_order_amount_tail.setVisibility(View.GONE);
                        if (orderInfo.getOrderStatus() == OrderStatus.ORDER_STATUS_COMPLETION.getType()) {
                            btn_transaction_details.setVisibility(View.VISIBLE);
                        } else {
                            btn_transaction_details.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Scales the panel's height between half and full size over 1000 ms. Opening sets it VISIBLE
     * only when the animation ends, and closing sets it GONE as soon as the animation starts.
     */
    private void startOrderOfferAnimator(boolean isOpen) {
        AnimatorSet animatorSet = new AnimatorSet();

        if (isOpen) {
            // Animating pivotY to 0 anchors the scaling at the panel's top edge.
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(ll_order_offer, "scaleY", 0.5f, 1f),
                    ObjectAnimator.ofFloat(ll_order_offer, "pivotY", 0f));
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ll_order_offer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }
            });
        } else {
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(ll_order_offer, "scaleY", 1f, 0.5f),
                    ObjectAnimator.ofFloat(ll_order_offer, "pivotY", 0f));
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    ll_order_offer.setVisibility(View.GONE);
                }
            });
        }
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    //总报价价格类型
    private List<OrderDiscounts> getOrderDiscountsFilter(List<OrderDiscounts> orderDiscountsList) {
        List<OrderDiscounts> list = new ArrayList<>();
        for (OrderDiscounts orderDiscounts : orderDiscountsList) {
            if (CouponIssueType.getValue(orderDiscounts.getIssueType()) != null) {
                list.add(orderDiscounts);
            }
        }
        return list;
    }
}
