/*
 * Binds OrderInfo rows in a BaseQuickAdapter list, showing contact details, a budget or an order
 * amount depending on status, a status action button and, for cancelled orders, a cancel reason.
 * Tapping the action button looks up dialog text for the order's status in
 * OrderDialogUtils.operateDialogTip; confirming the dialog calls the presenter's
 * OrderOperateUpdate, and a true result for a contract-stage order opens the contract screen for a
 * result. A status with no dialog text opens the contract screen directly, but only at the
 * contract stage. Tapping the row body opens the order detail screen with the order under
 * "OrderInfo.key".
 */
package com.teldatix.store.view.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.type.OrderStatus;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.OrderDialogUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.view.order.activity.AddOrderContractActivity;
import com.teldatix.store.view.order.activity.OrderInfoActivity;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.presenter.OrderOperatePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderListAdaper extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {
    /**
     * May be null, in which case confirming a dialog only dismisses it.
     */
    private OrderOperatePresenter orderOperatePresenter;

    public OrderListAdaper(int layoutResId, @Nullable List<OrderInfo> listOrder, @Nullable OrderOperatePresenter orderOperatePresenter) {
        super(layoutResId, listOrder);
        this.orderOperatePresenter = orderOperatePresenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderInfo orderInfo) {
        // Each null text field is shown as empty text.
        helper.setText(R.id.txt_username, orderInfo.getLinkmanName() == null ? "" : orderInfo.getLinkmanName());
        helper.setText(R.id.txt_usertelphone, orderInfo.getLinkmanPhone() == null ? "" : orderInfo.getLinkmanPhone());
        helper.setText(R.id.txt_useraddress, orderInfo.getLinkmanAddress() == null ? "" : orderInfo.getLinkmanAddress());
        helper.setText(R.id.txt_order_number, orderInfo.getOrderCode() == null ? "" : orderInfo.getOrderCode());
        helper.setText(R.id.txt_date, orderInfo.getCreateDate() == null ? "" : orderInfo.getCreateDate());
        TextView txt_userbudget_title = helper.getView(R.id.txt_userbudget_title);
        TextView txt_budget = helper.getView(R.id.txt_userbudget);
        TextView txt_finish = helper.getView(R.id.txt_finishlc);
        RelativeLayout rlytCancel = helper.getView(R.id.rlyt_cancel);
        TextView txt_cancel = helper.getView(R.id.txt_cancel);
        LinearLayout ll_orderinfo = helper.getView(R.id.ll_orderinfo);
        // Orders up to the contract stage show the customer's budget, while later statuses show
        // the order amount.
        if (orderInfo.getOrderStatus() <= OrderStatus.ORDER_STATUS_CONTRACT.getType()) {
            txt_userbudget_title.setText(mContext.getString(R.string.userbudget));
            // The budget is a String: null or empty (a budget cleared on the customer edit screen)
            // counts as 0.
            txt_budget.setText(new StringBuilder().append(StringUtil.currencyAmountkeep2Zero(StringUtil.isEmpty(orderInfo.getLinkmanBudget()) ? 0 : Double.parseDouble(orderInfo.getLinkmanBudget()))).append("元"));
        } else {
            txt_userbudget_title.setText(mContext.getString(R.string.userOrderAmount));
            txt_budget.setText(StringUtil.currencyAmountkeep2Zero(orderInfo.getOrderAmount()) + "元");
        }
        // An empty title hides the button, which happens for the cancel status and for any status
        // missing from the switch.
        String orderStatusTip = getOrderStatusTitle(orderInfo);
        if (!StringUtil.isEmpty(orderStatusTip)) {
            txt_finish.setText(orderStatusTip);
            txt_finish.setVisibility(View.VISIBLE);
        } else {
            txt_finish.setVisibility(View.GONE);
        }

        // Status 0 shows the cancel row, with the cancel label followed by only the first cancel
        // tag name, if there is one.
        if (orderInfo.getOrderStatus() == 0) {
            rlytCancel.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer = new StringBuffer(mContext.getString(R.string.order_cancel));
            String[] cancelList = orderInfo.getCancelTagNameList();
            if (cancelList != null && cancelList.length > 0) {
                stringBuffer.append(cancelList[0]);
            }
            txt_cancel.setText(stringBuffer.toString());
        } else {
            rlytCancel.setVisibility(View.GONE);
        }

        txt_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog reads tips[0] to tips[2], so each tips entry needs at least three
                // strings; the first button only dismisses, while the second dismisses and then
                // runs the operation.
                if (orderInfo != null) {
                    OrderStatus orderStatus = OrderStatus.getValue(orderInfo.getOrderStatus());
                    String[] tips = OrderDialogUtils.operateDialogTip.get(orderStatus);
                    if (tips != null) {
                        DialogUtils.getInstance().showOrderOperateDialog(mContext, tips[0], tips[1], tips[2],
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DialogUtils.getInstance().dissMissDialog();
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DialogUtils.getInstance().dissMissDialog();
                                        handleOrderOperate(orderInfo);
                                    }
                                });
                    } else {
                        // Without dialog text, only the contract stage does anything: it opens the
                        // contract screen directly without calling the presenter.
                        if (orderStatus == OrderStatus.ORDER_STATUS_CONTRACT) {
                            startByAddOrderContractActivityResult(orderInfo);
                        }
                    }
                }
            }
        });

        ll_orderinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole order object is passed under "OrderInfo.key", the same key the
                // contract screen receives.
                mContext.startActivity(new Intent(mContext, OrderInfoActivity.class)
                        .putExtra("OrderInfo.key", orderInfo));
            }
        });
    }


    /**
     * Requires mContext to be an Activity; that activity receives the result under request code
     * 8192, and the true flag is passed as the extra "isFinishContractGo2OrderDetail".
     */
    public void startByAddOrderContractActivityResult(OrderInfo orderInfo) {
        Intent intent = new Intent(mContext, AddOrderContractActivity.class);
        intent.putExtra("OrderInfo.key", orderInfo);
        intent.putExtra("isFinishContractGo2OrderDetail", true);
        ((Activity) mContext).startActivityForResult(intent, 8192);
    }

    private void handleOrderOperate(OrderInfo orderInfo) {
        if (orderOperatePresenter != null) {
            // The presenter's boolean comes back at once; only a true result at the contract stage
            // goes on to open the contract screen, and the cancel branch does nothing further.
            boolean result = orderOperatePresenter.OrderOperateUpdate(orderInfo.getId(), orderInfo.getOrderStatus());
            if (result) {
                if (orderInfo.getOrderStatus() == OrderStatus.ORDER_STATUS_CONTRACT.getType()) {
                    startByAddOrderContractActivityResult(orderInfo);
                } else if (orderInfo.getOrderStatus() == OrderStatus.ORDER_STATUS_CANCEL.getType()) {
                    //取消订单
                }
            }
        }
    }

    private String getOrderStatusTitle(OrderInfo orderInfo) {
        String content = "";
        // Production and install statuses map to their finish labels, and any status without a
        // case leaves content empty so the button is hidden.
        switch (OrderStatus.getValue(orderInfo.getOrderStatus())) {
            case ORDER_STATUS_MEASURING_RULER:
                content = mContext.getString(R.string.order_detail_footer_btn_content_measuring_ruler);
                break;
            case ORDER_STATUS_DESIGN:
                content = mContext.getString(R.string.order_detail_footer_btn_content_design);
                break;
            case ORDER_STATUS_CONTRACT:
                content = mContext.getString(R.string.order_detail_footer_btn_content_contract);
                break;
            case ORDER_STATUS_RE_RULER:
                content = mContext.getString(R.string.order_detail_footer_btn_content_re_ruler);
                break;
            case ORDER_STATUS_ORDER:
                content = mContext.getString(R.string.order_detail_footer_btn_content_order);
                break;
            case ORDER_STATUS_PRODUCTING:
                content = mContext.getString(R.string.order_detail_footer_btn_content_product_finish);
                break;
            case ORDER_STATUS_INSTALL:
                content = mContext.getString(R.string.order_detail_footer_btn_content_install_finish);
                break;
            case ORDER_STATUS_CANCEL:
                content = "";
                break;
        }
        return content;
    }


}
