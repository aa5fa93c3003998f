/*
 * Shows an order's remarks as a vertical list under the remark title, with an "add" row attached
 * as the list footer. initViews builds the list, adapter and footer, and must run before the other
 * methods because they all use the adapter or the footer view. setOrderInfo stores the order and
 * asks the presenter for its remarks, which replace the list contents. Tapping the footer opens
 * EditRemarkActivity for this order, and a remark it returns is appended. switchEditStatus
 * attaches or detaches the footer, so adding is offered only in edit mode.
 */
package com.teldatix.store.customview.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldatix.store.R;
import com.teldatix.store.view.order.activity.EditRemarkActivity;
import com.teldatix.store.view.order.adapter.OrderRemarkAdapter;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.bean.OrderRemarks;
import com.teldatix.store.view.order.bean.OrderRemarksListResult;
import com.teldatix.store.view.order.presenter.OrderOperatePresenter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx_activity_result2.RxActivityResult;

/**
 * @Description 订单备注
 */

public class RemarkFunctionView extends TitleOrderFunctionView {

    private View footer_view;
    private OrderInfo orderInfo;
    private RecyclerView rlv_remarks;
    /**
     * Backing list handed to the adapter; later setNewData and addData calls change what the
     * adapter shows.
     */
    private List<OrderRemarks> orderRemarkList = new ArrayList<>();

    OrderRemarkAdapter orderRemarkAdapter;

    public RemarkFunctionView(Context context) {
        super(context);
    }

    @Override
    public void initViews(ViewGroup parentLayout) {
        super.initViews(parentLayout);
        View childView = addFunctionView(R.layout.view_child_remarks_function);
        rlv_remarks = (RecyclerView) childView.findViewById(R.id.rlv_remarks);
        // Inflated with no parent so the same row can be attached to the adapter and detached from
        // it repeatedly.
        footer_view = LayoutInflater.from(context).inflate(R.layout.item_order_remark_add, null, false);
        // The title bar's edit icon is not used by this section.
        tv_edit.setVisibility(View.GONE);
        setTitle(context.getString(R.string.remark));

        orderRemarkAdapter = new OrderRemarkAdapter(R.layout.item_order_remark_content, orderRemarkList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_remarks.setLayoutManager(linearLayoutManager);
        rlv_remarks.setAdapter(orderRemarkAdapter);
        // Start with no header and with the add footer visible.
        orderRemarkAdapter.removeAllHeaderView();
        orderRemarkAdapter.setFooterView(footer_view);
    }

    @Override
    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        // Each call issues a fresh query; a non-null result replaces the whole list.
        orderRemarksListRequest();
    }

    @Override
    public void functionViewClick() {
        super.functionViewClick();
        // throttleFirst keeps only the first tap in any one-second window, so a quick double tap
        // opens the editor once.
        RxView.clicks(footer_view).throttleFirst(1, TimeUnit.SECONDS).subscribe(intent -> startByRxActivityResult());
    }

    @Override
    public void switchEditStatus(boolean isEdit) {
        if (orderRemarkAdapter != null) {
            if (isEdit) {
                orderRemarkAdapter.setFooterView(footer_view);
            } else {
                orderRemarkAdapter.removeAllFooterView();
            }
            // Needed so the footer change is redrawn.
            orderRemarkAdapter.notifyDataSetChanged();
        }
    }

    public void startByRxActivityResult() {
        Intent intent = new Intent(context, EditRemarkActivity.class);
        // The editor receives the order under "OrderInfo.key"; a remark comes back under
        // "OrderRemarks.key".
        intent.putExtra("OrderInfo.key", orderInfo);
        // The activity result is turned into an Intent by getResultIntent and passed to
        // showResultIntentData.
        RxActivityResult.on((Activity) context).startIntent(intent).map(Result -> getResultIntent(Result)).subscribe(this::showResultIntentData);
    }

    public void showResultIntentData(Intent data) {
        OrderRemarks remarks = (OrderRemarks) data.getSerializableExtra("OrderRemarks.key");
        // A result without a remark leaves the list as it is.
        if (remarks != null) {
            orderRemarkAdapter.addData(remarks);
            orderRemarkAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 订单备注查询Request
     */
    private void orderRemarksListRequest() {
        // A null result leaves the current list unchanged.
        orderOperatePresenter.listOrderNote(orderInfo.getId(), new OrderOperatePresenter.OrderOperateCallBack<OrderRemarksListResult>() {
            @Override
            public void callback(OrderRemarksListResult orderRemarksList) {
                if (orderRemarksList != null) {
                    orderRemarkAdapter.setNewData(orderRemarksList.getList());
                }
            }
        });
    }
}
