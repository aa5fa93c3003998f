/*
 * Shows an order's house type, living area and measured area in a titled section and lets the user
 * edit them in EditHouseTypeActivity. setOrderInfo fills the fields and decides from the order's
 * status whether the section is visible and whether the edit button appears. An edit started from
 * tv_edit returns an updated order that goes back through setOrderInfo, so the same rules are
 * applied again.
 */
package com.teldatix.store.customview.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.type.OrderStatus;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.view.order.activity.EditHouseTypeActivity;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

import rx_activity_result2.RxActivityResult;

/**
 * 户型信息功能
 */
public class HouseTypeInfoFunctionView extends TitleOrderFunctionView {
    private TextView tv_live_area;
    private TextView tv_house_type;
    private TextView tv_area;
    private OrderInfo orderInfo;

    public HouseTypeInfoFunctionView(Context context) {
        super(context);
    }

    @Override
    public void initViews(ViewGroup parentLayout) {
        //super.initViews(parentLayout)用于初始化TitleOrderFunctionView公共的view
        super.initViews(parentLayout);
        //addFunctionView()用于添加和展示view
        View addView = addFunctionView(R.layout.view_child_house_type_info_function);
        // The three text fields are looked up inside the child view returned by addFunctionView,
        // not in parentLayout.
        tv_live_area = (TextView) addView.findViewById(R.id.tv_live_area);
        tv_house_type = (TextView) addView.findViewById(R.id.tv_house_type);
        tv_area = (TextView) addView.findViewById(R.id.tv_area);
        setTitle(context.getString(R.string.house_type_info));
    }

    @Override
    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        fillData(orderInfo);
    }

    /**
     * The section is hidden when the order is null or its house type string is empty, so an order
     * without house type data never shows blank rows.
     */
    private void fillData(OrderInfo orderInfo) {
        //如果已经添加了户型信息，则显示户型信息
        if (orderInfo != null &&
                orderInfo.getLinkmanHouseType().length() > 0) {
            showFuncitonView();
            tv_house_type.setText(orderInfo.getLinkmanHouseType());
            tv_live_area.setText(orderInfo.getLinkmanResidence());
            // An empty measurement clears the area text. For example, "120" is shown as
            // "120㎡".
            if (!StringUtil.isEmpty(orderInfo.getMeasurement())) {
                String area = String.format("%s㎡", orderInfo.getMeasurement());
                tv_area.setText(area);
            } else {
                tv_area.setText("");
            }
            //如果是订单取消的状态，则不能编辑户型信息
            if (orderInfo.getOrderStatus() == OrderStatus.ORDER_STATUS_CANCEL.getType()) {
                // The cancel check runs before the range check, so a cancelled order loses the
                // edit button even if its status value falls within the contract range; any status
                // after contract also hides it.
                tv_edit.setVisibility(View.GONE);
            }
            //如果是在签约及之前的状态，则可以编辑户型信息
            else if (orderInfo.getOrderStatus() <= OrderStatus.ORDER_STATUS_CONTRACT.getType()) {
                tv_edit.setVisibility(View.VISIBLE);
            } else {
                tv_edit.setVisibility(View.GONE);
            }
        } else {
            hideFuncitonView();
        }

    }

    @Override
    public void switchEditStatus(boolean isEdit) {
        // Overrides what fillData chose for tv_edit; the status rule applies again only on the
        // next setOrderInfo.
        if (isEdit) {
            tv_edit.setVisibility(View.VISIBLE);
        } else {
            tv_edit.setVisibility(View.GONE);
        }

    }

    @Override
    public void functionViewClick() {
        //super.functionViewClick()保留TitleOrderFunctionView已经处理的点击事件
        super.functionViewClick();
        // Only the first tap in each second gets through, so one tap opens a single edit screen.
        RxView.clicks(tv_edit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startByRxActivityResult();
                    }
                });
    }

    public void startByRxActivityResult() {
        Intent intent = new Intent(context, EditHouseTypeActivity.class);
        intent.putExtra("OrderInfo.key", orderInfo);
        RxActivityResult.on((Activity) context)
                .startIntent(intent)
                .map(Result -> getResultIntent(Result))
                .subscribe(this::showResultIntentData);
    }

    public void showResultIntentData(Intent data) {
        // If the result has no order under "OrderInfo.key", the display stays as it is; otherwise
        // the stored order is replaced and every field and visibility is worked out again.
        OrderInfo orderInfo = (OrderInfo) data.getSerializableExtra("OrderInfo.key");
        if (orderInfo != null) {
            setOrderInfo(orderInfo);
        }
    }
}
