/*
 * Shows the order's contact: name with a gender suffix, phone, address and budget. While the
 * status is at or below the contract stage, the edit control is shown, and a missing budget can be
 * added from a dialog that saves through the presenter. Tapping the phone dials it if the call
 * permission is already granted. The edit control opens the customer editor for a result. The
 * edited contact fields are copied back into the held order and the section is redrawn. A
 * cancelled order always has the edit control hidden.
 */
package com.teldatix.store.customview.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.type.OrderStatus;
import com.teldatix.store.type.SexType;
import com.teldatix.store.util.OrderDialogUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.order.activity.CustomerEditActivity;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.presenter.OrderOperatePresenter;
import com.blankj.utilcode.util.PhoneUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

import rx_activity_result2.RxActivityResult;

/**
 * 订单详情中客户信息页面组件
 */
public class CustomerInfoFunctionView extends TitleOrderFunctionView {

    private TextView tv_custom_name;
    private TextView tv_tel;
    private TextView tv_address;
    private TextView tv_budget;


    /**
     * The budget dialog and the editor result both change this object in place, so whoever passed
     * it to setOrderInfo sees the changes.
     */
    private OrderInfo orderInfo;

    public CustomerInfoFunctionView(Context context) {
        super(context);
    }


    @Override
    public void initViews(ViewGroup parentLayout) {
        super.initViews(parentLayout);
        View view = addFunctionView(R.layout.view_child_custom_info_function);

        tv_custom_name = (TextView) view.findViewById(R.id.tv_custom_name);
        tv_tel = (TextView) view.findViewById(R.id.tv_tel);
        tv_address = (TextView) view.findViewById(R.id.tv_address);
        tv_budget = (TextView) view.findViewById(R.id.tv_budget);

        setTitle(context.getString(R.string.customerinfo));
    }

    @Override
    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        fillData(orderInfo);
    }

    private void fillData(OrderInfo orderInfo) {

        // Stays empty for a gender value that matches none of the three types, so the name is then
        // shown with no suffix.
        String sex = "";

        int sexType = orderInfo.getLinkmanGender();

        if (sexType == SexType.SEX_TYPE_MALE.getType()) {
            sex = context.getString(R.string.order_detail_sex, SexType.SEX_TYPE_MALE.getMsg());
        } else if (sexType == SexType.SEX_TYPE_FEMALE.getType()) {
            sex = context.getString(R.string.order_detail_sex, SexType.SEX_TYPE_FEMALE.getMsg());
        } else if (sexType == SexType.SEX_TYPE_SECRET.getType()) {
            sex = context.getString(R.string.order_detail_sex, SexType.SEX_TYPE_SECRET.getMsg());
        }

        tv_custom_name.setText(orderInfo.getLinkmanName() + sex);

        tv_tel.setText(orderInfo.getLinkmanPhone());
        tv_address.setText(orderInfo.getLinkmanAddress());

        // Here the status is compared by its type value; at or below the contract stage the
        // contact counts as still editable.
        if (orderInfo.getOrderStatus() <= OrderStatus.ORDER_STATUS_CONTRACT.getType()) {
            // 编辑
            tv_edit.setVisibility(View.VISIBLE);
            // For example, "", "0" and "0.00" all count as no budget.
            if (StringUtil.isEmpty(orderInfo.getLinkmanBudget()) || Float.parseFloat(orderInfo.getLinkmanBudget()) == 0) {
                // The clickable flag doubles as the "no budget yet" marker that the budget click
                // handler checks, and the blue text invites the user to add one.
                tv_budget.setClickable(true);
                tv_budget.setTextColor(context.getResources().getColor(R.color.blue3399FF));
                tv_budget.setText(R.string.addyusuan);
            } else {
                // An existing budget is shown formatted and is locked against the add dialog.
                tv_budget.setClickable(false);
                tv_budget.setTextColor(context.getResources().getColor(R.color.black));
                tv_budget.setText(context.getString(R.string.order_detail_order_budget, StringUtil.currencyAmountkeep1Zero(Double.parseDouble(orderInfo.getLinkmanBudget()))));
            }

        } else {

            // Past the contract stage the budget is always read-only, and an empty budget is
            // displayed as 0.
            tv_budget.setClickable(false);
            tv_budget.setTextColor(context.getResources().getColor(R.color.black));
            tv_budget.setText(context.getString(R.string.order_detail_order_budget, StringUtil.currencyAmountkeep1Zero(StringUtil.isEmpty(orderInfo.getLinkmanBudget()) ? 0 : Double.parseDouble(orderInfo.getLinkmanBudget()))));
        }

        // Applied last, so it overrides the visibility set above; above the contract stage this
        // method leaves tv_edit as it was.
        if (orderInfo.getOrderStatus() == OrderStatus.ORDER_STATUS_CANCEL.getType()) {
            tv_edit.setVisibility(View.GONE);
        }

    }

    @Override
    public void switchEditStatus(boolean isEdit) {
        // Only the edit control changes; budget clickability stays as fillData set it.
        if (isEdit) {
            tv_edit.setVisibility(View.VISIBLE);
        } else {
            tv_edit.setVisibility(View.GONE);
        }
    }


    @Override
    public void functionViewClick() {
        super.functionViewClick();

        // throttleFirst lets the first click in each one-second window through and drops the rest.
        // No permission request is made here, and the number dialled is the displayed text.
        RxView.clicks(tv_tel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            PhoneUtils.call(tv_tel.getText().toString());
                        }
                    }
                });
        RxView.clicks(tv_budget)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Opens the dialog only while fillData has left the budget in its "add"
                        // state.
                        if (tv_budget.isClickable()) {

                            OrderDialogUtils.showEditDialog(context, R.string.order_add_budget_title,
                                    R.string.order_add_budget_message, R.string.order_add_budget_hint, null, new OrderDialogUtils.Callback() {
                                        @Override
                                        public void onSuccess(Object object) {
                                            // Only a String result is used. The budget is written
                                            // into the held order before the request, and the
                                            // request sends all six contact fields, so the server
                                            // receives the current name, phone, gender and address
                                            // along with it.
                                            if (object != null) {
                                                if (object instanceof String) {
                                                    String amount = (String) object;
                                                    orderInfo.setLinkmanBudget(amount);
                                                    orderOperatePresenter.customerUpdate(orderInfo.getId(),
                                                            orderInfo.getLinkmanGender(),
                                                            orderInfo.getLinkmanAddress(),
                                                            orderInfo.getLinkmanBudget(),
                                                            orderInfo.getLinkmanName(),
                                                            orderInfo.getLinkmanPhone(),
                                                            new OrderOperatePresenter.OrderOperateCallBack<BaseResult>() {
                                                                @Override
                                                                public void callback(BaseResult baseResult) {

                                                                    // Once the presenter calls back, the budget is
                                                                    // locked and redrawn. Double.parseDouble expects the
                                                                    // text entered in the dialog to be numeric.
                                                                    tv_budget.setClickable(false);
                                                                    tv_budget.setTextColor(context.getResources().getColor(R.color.black333));

                                                                    tv_budget.setText(context.getString(R.string.order_detail_order_budget, StringUtil.currencyAmountkeep1Zero(Double.parseDouble(orderInfo.getLinkmanBudget()))));
                                                                }
                                                            });
                                                }
                                            }
                                        }
                                    });

                        }

                    }
                });

        // Throttled like the other clicks so that a double tap does not open the editor twice.
        RxView.clicks(tv_edit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(intent -> {

                    startByRxActivityResult();

                });
    }

    /**
     * The order travels to the editor as a Serializable extra under "OrderInfo.key", and the
     * result comes back under that same key. context must be an Activity.
     */
    public void startByRxActivityResult() {
        Intent intent = new Intent(context, CustomerEditActivity.class);
        intent.putExtra("OrderInfo.key", orderInfo);
        RxActivityResult.on((Activity) context)
                .startIntent(intent)
                .map(activityResult -> getResultIntent(activityResult))
                .subscribe(this::showResultIntentData);
    }

    public void showResultIntentData(Intent data) {
        // A result with no data becomes an empty Intent in getResultIntent, so this is null and
        // nothing changes.
        OrderInfo orderInfo = (OrderInfo) data.getSerializableExtra("OrderInfo.key");
        if (orderInfo != null) {
            // Six fields are copied one by one instead of replacing the reference, so the id,
            // status and other fields of the held order survive. fillData then redraws, and a
            // budget edited back to 0 turns the add-budget link on again.
            this.orderInfo.setUpdateDate(orderInfo.getUpdateDate());
            this.orderInfo.setLinkmanPhone(orderInfo.getLinkmanPhone());
            this.orderInfo.setLinkmanName(orderInfo.getLinkmanName());
            this.orderInfo.setLinkmanGender(orderInfo.getLinkmanGender());
            this.orderInfo.setLinkmanAddress(orderInfo.getLinkmanAddress());
            this.orderInfo.setLinkmanBudget(orderInfo.getLinkmanBudget());

            fillData(this.orderInfo);
        }
    }

}
