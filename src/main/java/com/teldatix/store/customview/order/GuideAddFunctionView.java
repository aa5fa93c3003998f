/*
 * Shows a one-row prompt that invites the user to add either house type details or customized
 * requirements to an order, choosing its title and its tap behaviour from the GuideAddFunctionType
 * passed in. setOrderInfo hides the prompt once the order already holds that kind of data and
 * shows it otherwise. Tapping the row does one of two things: it starts EditHouseTypeActivity
 * through RxActivityResult and passes the returned order to the linked HouseTypeInfoFunctionView,
 * or it opens the space dialog and passes the chosen actions to the linked
 * CustomizedRequirementsFunctionView. Each hand-off shows the linked view and hides this prompt,
 * so the matching setter has to be called before the user taps.
 */
package com.teldatix.store.customview.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.type.GuideAddFunctionType;
import com.teldatix.store.util.OrderDialogUtils;
import com.teldatix.store.view.order.activity.EditHouseTypeActivity;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.bean.SpaceAction;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

import rx_activity_result2.RxActivityResult;

/**
 * 引导添加功能按钮 e.g. 添加户型信息/添加定制需求信息
 */
public class GuideAddFunctionView extends BaseOrderFunctionView {
    private TextView tv_title;
    private LinearLayout ll_add_function;
    private GuideAddFunctionType guideAddFunctionType;
    private OrderInfo orderInfo;
    /**
     * Linked views that take over once data has been added; each stays null until its setter is
     * called, and while it is null the matching result is ignored and this prompt stays visible.
     */
    private CustomizedRequirementsFunctionView customizedRequirementsFunctionView;
    private HouseTypeInfoFunctionView houseTypeInfoFunctionView;

    public GuideAddFunctionView(Context context,
                                GuideAddFunctionType guideAddFunctionType) {
        super(context);
        this.guideAddFunctionType = guideAddFunctionType;
        //根据不同的Type，去显示不同的引导添加功能Title
        if (guideAddFunctionType == GuideAddFunctionType.GUIDE_ADD_HOUSE_TYPE) {
            // tv_title is only assigned in initViews, and nothing in this constructor calls it, so
            // it must already be bound here; a type other than the two handled leaves the layout's
            // title unchanged.
            tv_title.setText(context.getString(R.string.order_detail_guide_add_function_house_type_tip));
        } else if (guideAddFunctionType == GuideAddFunctionType.GUIDE_CUSTOMIZED_REQUIREMENTS) {
            tv_title.setText(context.getString(R.string.order_detail_guide_add_function_customized_requirements_tip));
        }
    }

    @Override
    public void initViews(ViewGroup parentLayout) {
        tv_title = (TextView) parentLayout.findViewById(R.id.tv_title);
        ll_add_function = (LinearLayout) parentLayout.findViewById(R.id.ll_add_function);
    }

    @Override
    public int getViewResId() {
        return R.layout.view_guide_add_function;
    }

    @Override
    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        fillData(orderInfo);
    }

    /**
     * A null order leaves visibility untouched. For house type, a linkman house type string of
     * length 0 shows the prompt and any longer string hides it; for requirements, only a non-null
     * dimension list with at least one entry hides it.
     */
    private void fillData(OrderInfo orderInfo) {
        if (orderInfo != null) {
            //如果是添加户型引导功能
            if (guideAddFunctionType == GuideAddFunctionType.GUIDE_ADD_HOUSE_TYPE) {
                //如果已经添加了户型信息，则隐藏添加户型引导功能
                if (orderInfo.getLinkmanHouseType().length() > 0) {
                    hideFuncitonView();
                }
                //反之如果未添加户型信息，则显示添加户型引导功能
                else {
                    showFuncitonView();
                }
            } else if (guideAddFunctionType == GuideAddFunctionType.GUIDE_CUSTOMIZED_REQUIREMENTS) {
                //如果已经添加了定制需求信息，则隐藏添加定制需求引导功能
                if (orderInfo.getDimensionList() != null &&
                        orderInfo.getDimensionList().size() > 0) {
                    hideFuncitonView();
                }
                //反之如果未添加定制需求信息，则显示添加定制需求引导功能
                else {
                    showFuncitonView();
                }
            }
        }

    }

    @Override
    public void switchEditStatus(boolean isEdit) {
        // Only controls whether the row takes taps; visibility is left to fillData and to the two
        // hand-offs.
        ll_add_function.setClickable(isEdit);
    }

    @Override
    public void functionViewClick() {
        // throttleFirst lets the first tap through and drops any others within the next second, so
        // a double tap opens one activity or dialog rather than two.
        RxView.clicks(ll_add_function)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (guideAddFunctionType == GuideAddFunctionType.GUIDE_ADD_HOUSE_TYPE) {
                            startByRxActivityResult();
                        } else if (guideAddFunctionType == GuideAddFunctionType.GUIDE_CUSTOMIZED_REQUIREMENTS) {
                            // The chosen space actions come back later through the callback; the
                            // cast means this view must have been built with an Activity as its
                            // context.
                            OrderDialogUtils.showSpaceDialog(
                                    (Activity) context,
                                    orderOperatePresenter,
                                    null,
                                    new OrderDialogUtils.OnSpaceDialogCallbackListener() {
                                        @Override
                                        public void callback(List<SpaceAction> spaceActionList) {
                                            if (customizedRequirementsFunctionView!=null) {
                                                // The actions are pushed into the linked view before
                                                // it is shown and this prompt is hidden, so the view
                                                // is filled by the time it appears.
                                                customizedRequirementsFunctionView.setSpaceDialogCallback(spaceActionList);
                                                //显示定制需求信息功能view
                                                customizedRequirementsFunctionView.showFuncitonView();
                                                //隐藏添加引导功能view
                                                hideFuncitonView();
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Sends the stored order, which is null if setOrderInfo has not run, under "OrderInfo.key";
     * getResultIntent unpacks the returned Intent and showResultIntentData handles it.
     */
    public void startByRxActivityResult() {
        Intent intent = new Intent(context, EditHouseTypeActivity.class);
        intent.putExtra("OrderInfo.key", orderInfo);
        RxActivityResult.on((Activity) context)
                .startIntent(intent)
                .map(Result -> getResultIntent(Result))
                .subscribe(this::showResultIntentData);
    }

    public void showResultIntentData(Intent data) {
        // The edited order is read back from the same "OrderInfo.key" extra; if it is missing,
        // nothing changes.
        OrderInfo orderInfo = (OrderInfo) data.getSerializableExtra("OrderInfo.key");
        if (orderInfo != null) {
            if (houseTypeInfoFunctionView != null) {
                //显示户型信息功能view
                houseTypeInfoFunctionView.showFuncitonView();
                //隐藏添加引导功能view
                hideFuncitonView();
                //户型信息view填充户型信息
                houseTypeInfoFunctionView.setOrderInfo(orderInfo);
            }
        }
    }

    public void setCustomizedRequirementsFunctionView(CustomizedRequirementsFunctionView customizedRequirementsFunctionView) {
        this.customizedRequirementsFunctionView = customizedRequirementsFunctionView;
    }

    public void setHouseTypeInfoFunctionView(HouseTypeInfoFunctionView houseTypeInfoFunctionView) {
        this.houseTypeInfoFunctionView = houseTypeInfoFunctionView;
    }
}
