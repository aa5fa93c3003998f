/*
 * Builds the drop-down "more" menu on an order's detail screen, with items for transferring the
 * order, cancelling it and recording an extra offline payment. The constructor inflates the menu,
 * wires the three buttons and then decides which of the cancel and add-payment items, with their
 * divider lines, are visible from the order's status, pay type and due amount. Transfer and
 * add-payment outcomes go back through OrderDetailItemClickListener, which must be set before a
 * tap for the owner to be told. Cancellation starts CancelOrderActivity for a result on the
 * hosting Activity. Each of the three taps dismisses the popup.
 */
package com.teldatix.store.customview.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.type.OrderStatus;
import com.teldatix.store.type.OrderTransferStatus;
import com.teldatix.store.type.PayType;
import com.teldatix.store.util.OrderDialogUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.order.activity.CancelOrderActivity;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.presenter.OrderOperatePresenter;

import javax.annotation.Nullable;

public class OrderDetailMoreMenuPopupwindow extends PopupWindow {
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;
    private static final long DURATION = 500L;

    /**
     * Kept as an Activity because cancellation needs startActivityForResult and the add-payment
     * dialog is shown on it.
     */
    private Activity context;
    private View view;
    private TextView btn_migration_order;
    private TextView btn_cancel_order;
    private TextView btn_add_payment;
    private View line_cancel_order;
    private View line_add_payment;
    private OrderInfo orderInfo;
    /**
     * Compared with ORDER_TRANSFER_YES only to switch the transfer button's label; the tap is
     * handled the same way in either case.
     */
    private int orderTransferStatus;
    private OrderDetailItemClickListener orderDetailItemClickListener;
    private float bgAlpha = 1f;
    private boolean bright = false;
    /**
     * Used only by the add-payment flow, which calls orderOfflinePaymentAdd on it.
     */
    private OrderOperatePresenter orderOperatePresenter;

    public OrderDetailMoreMenuPopupwindow(@Nullable Activity context,
                                          OrderInfo orderInfo,
                                          @Nullable OrderOperatePresenter orderOperatePresenter,
                                          int orderTransferStatus) {
        super(context);
        this.context = context;
        this.orderInfo = orderInfo;
        this.orderTransferStatus = orderTransferStatus;
        this.orderOperatePresenter = orderOperatePresenter;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 加载popupWindow的布局文件
        view = inflater.inflate(R.layout.view_menu_order_detail, null);

        btn_migration_order = (TextView) view.findViewById(R.id.btn_migration_order);
        btn_cancel_order = (TextView) view.findViewById(R.id.btn_cancel_order);
        btn_add_payment = (TextView) view.findViewById(R.id.btn_add_payment);
        line_add_payment = view.findViewById(R.id.line_add_payment);
        line_cancel_order = view.findViewById(R.id.line_cancel_order);

        // Any other transfer status keeps the label from the layout.
        if (orderTransferStatus == OrderTransferStatus.ORDER_TRANSFER_YES.getStatus()) {
            btn_migration_order.setText(context.getString(R.string.migrationing_order));
        }

        // 设置PopupWindow的View
        this.setContentView(view);

        // 设置PopupWindow弹窗的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹窗的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置PopupWindow具有获取焦点的能力
        this.setFocusable(true);
        this.setTouchable(true);

        // 设置PopupWindow的背景（要想点击PopupWindow外面或点击back键后PopupWindow消失，这句代码必须加上）
        this.setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        this.setOutsideTouchable(true);

        // popup弹窗消失的监听
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Visibility is decided once, here, and is not worked out again while the popup exists.
        initClickViews();
        switchOrderStatusForItemView();
    }


    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOrderDetailItemClickListener(OrderDetailItemClickListener orderDetailItemClickListener) {
        this.orderDetailItemClickListener = orderDetailItemClickListener;
    }

    /**
     * Rules: after contract and online, both cancel and add-payment are hidden; after contract and
     * offline, cancel is hidden and add-payment is shown only when the due amount is above 0 (200
     * shows it, 0 hides it); at or before contract, add-payment is hidden and cancel is shown. A
     * null order, or a pay type that is neither, keeps the layout's defaults. getPayType() is
     * parsed with Integer.parseInt, so it must hold a number.
     */
    private void switchOrderStatusForItemView() {
        if (orderInfo != null) {
            //签约之后的订单屏蔽取消订单
            if (orderInfo.getOrderStatus() > OrderStatus.ORDER_STATUS_CONTRACT.getType()) {
                //如果是线上支付，则隐藏取消订单和补录付款按钮
                if (Integer.parseInt(orderInfo.getPayType()) == PayType.PAY_TYPE_ONLINE.getType()) {
                    btn_cancel_order.setVisibility(View.GONE);
                    line_cancel_order.setVisibility(View.GONE);

                    btn_add_payment.setVisibility(View.GONE);
                    line_add_payment.setVisibility(View.GONE);
                } else if (Integer.parseInt(orderInfo.getPayType()) == PayType.PAY_TYPE_OFFLINE.getType()) {
                    btn_cancel_order.setVisibility(View.GONE);
                    line_cancel_order.setVisibility(View.GONE);
                    //如果是线下支付，尾款大于0，则显示补录付款按钮
                    if (orderInfo.getOrderDueAmount() > 0) {
                        btn_add_payment.setVisibility(View.VISIBLE);
                        line_add_payment.setVisibility(View.VISIBLE);
                    }
                    //反之是线下支付，尾款不大于0，则隐藏补录付款按钮
                    else {
                        btn_add_payment.setVisibility(View.GONE);
                        line_add_payment.setVisibility(View.GONE);
                    }
                }
            }
            //订单在签约及之前的状态时，才显示取消订单功能
            if (orderInfo.getOrderStatus() <= OrderStatus.ORDER_STATUS_CONTRACT.getType()) {
                // This check does not depend on the one above, and the two status ranges do not
                // overlap, so only one of them changes visibility.
                btn_add_payment.setVisibility(View.GONE);
                line_add_payment.setVisibility(View.GONE);

                btn_cancel_order.setVisibility(View.VISIBLE);
                line_cancel_order.setVisibility(View.VISIBLE);
            }

        }

    }

    private void initClickViews() {
        btn_migration_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderDetailItemClickListener != null) {
                    orderDetailItemClickListener.onMigrationOrderClick();
                }
                dismiss();

            }
        });
        btn_cancel_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderInfo != null) {
                    // The status is checked again at tap time, so an order that can no longer be
                    // cancelled gets a toast instead of the cancel screen; the result returns to
                    // the hosting Activity with request code 8193.
                    if (orderInfo.getOrderStatus() <= OrderStatus.ORDER_STATUS_CONTRACT.getType()) {
                        Intent intent = new Intent(context, CancelOrderActivity.class);
                        intent.putExtra("OrderInfo.key", orderInfo);
                        context.startActivityForResult(intent, 8193);
                    } else {
                        ToastUtils.showShort(R.string.tip_not_cancle_order);
                    }
                }
                dismiss();
            }
        });
        btn_add_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed first, and then the amount dialog opens on the Activity.
                dismiss();

                OrderDialogUtils.showEditDialog(context,
                        R.string.order_add_payment_title,
                        R.string.order_add_payment_message,
                        R.string.order_add_payment_hint,
                        null,
                        new OrderDialogUtils.Callback() {
                            @Override
                            public void onSuccess(Object object) {
                                // Only a String result from the dialog is sent, as entered; the
                                // listener hears of the amount only inside the presenter's
                                // callback, after the request has answered.
                                if (object != null && object instanceof String) {
                                    String amount = (String) object;
                                    orderOperatePresenter.orderOfflinePaymentAdd(orderInfo.getId(), amount, new OrderOperatePresenter.OrderOperateCallBack<BaseResult>() {
                                        @Override
                                        public void callback(BaseResult baseResult) {
                                            if (orderDetailItemClickListener != null) {
                                                orderDetailItemClickListener.onAddPaymentClick(amount);
                                            }
                                        }
                                    });
                                }
                            }
                        });
            }
        });
    }

    /**
     * Callbacks to the menu's owner: one after a transfer tap, and one after an offline payment
     * was recorded, which receives the amount string as typed.
     */
    public interface OrderDetailItemClickListener {
        void onMigrationOrderClick();

        void onAddPaymentClick(String amount);
    }

    /**
     * 设置窗口背景透明度
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }
}
