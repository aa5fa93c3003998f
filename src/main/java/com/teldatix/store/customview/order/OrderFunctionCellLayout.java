/*
 * Stacks a fixed set of order function views vertically and passes order data and edit state to
 * each of them. initFunction builds every view, hides four of them, links the two guide views to
 * the views they pair with, and then adds all of them through addFunctionView. addFunctionView
 * hands each view the current presenter, records it in viewList and attaches its view as a child.
 * Call setOrderOperatePresenter before initFunction or refreshFunctionView, because the presenter
 * is copied into a view only when that view is added. setOrderInfo and the edit-status methods
 * then walk viewList in the order the views were added.
 */
package com.teldatix.store.customview.order;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.teldatix.store.type.GuideAddFunctionType;
import com.teldatix.store.type.OrderStatus;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.presenter.OrderOperatePresenter;

import java.util.LinkedList;

/***
 * 订单功能自由组装view
 */
public class OrderFunctionCellLayout extends LinearLayout {
    /**
     * Kept so that initFunction can build the function views after construction, since the
     * constructors create none.
     */
    private Context context;

    //所有功能view加入
    private LinkedList<BaseOrderFunctionView> viewList = new LinkedList<>();

    MerchantTipFunctionView merchantTipFunctionView;
    OrderOperateFunctionView orderOperateFunctionView;
    CustomerInfoFunctionView customerInfoFunctionView;
    GuideAddFunctionView guideAddHouseTypeFunctionView;
    HouseTypeInfoFunctionView houseTypeInfoFunctionView;
    GuideAddFunctionView guideCustomizedRequirementsFunctionView;
    CustomizedRequirementsFunctionView customizedRequirementsFunctionView;
    FollowUpFunctionView followUpFunctionView;
    RemarkFunctionView remarkFunctionView;
    CustomContractFunctionView customContractFunctionView;
    UploadDesignProgramFunctionView uploadDesignProgramFunctionView;

    /**
     * Given to each function view when it is added, so setting a new presenter later does not
     * reach views that were already added.
     */
    private OrderOperatePresenter orderOperatePresenter;

    public OrderFunctionCellLayout(Context context) {
        super(context);
        initLayout(context);
    }

    public OrderFunctionCellLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public OrderFunctionCellLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    /**
     * Shared by all three constructors; it only stores the context and stacks the children
     * vertically.
     */
    private void initLayout(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
    }

    /***********初始化功能view*****************************/
    public void initFunction() {
        merchantTipFunctionView = new MerchantTipFunctionView(context);
        orderOperateFunctionView = new OrderOperateFunctionView(context);
        customerInfoFunctionView = new CustomerInfoFunctionView(context);
        guideAddHouseTypeFunctionView = new GuideAddFunctionView(context, GuideAddFunctionType.GUIDE_ADD_HOUSE_TYPE);
        guideCustomizedRequirementsFunctionView = new GuideAddFunctionView(context, GuideAddFunctionType.GUIDE_CUSTOMIZED_REQUIREMENTS);

        houseTypeInfoFunctionView = new HouseTypeInfoFunctionView(context);
        // The house type info, customized requirements, contract and design upload views start out
        // hidden; their guide views are given a reference to them just below.
        houseTypeInfoFunctionView.hideFuncitonView();

        followUpFunctionView = new FollowUpFunctionView(context);
        customizedRequirementsFunctionView = new CustomizedRequirementsFunctionView(context);

        customizedRequirementsFunctionView.hideFuncitonView();
        remarkFunctionView = new RemarkFunctionView(context);
        customContractFunctionView = new CustomContractFunctionView(context);
        customContractFunctionView.hideFuncitonView();
        uploadDesignProgramFunctionView = new UploadDesignProgramFunctionView(context);
        uploadDesignProgramFunctionView.hideFuncitonView();

        //需要联动的函数注册
        guideCustomizedRequirementsFunctionView.setCustomizedRequirementsFunctionView(customizedRequirementsFunctionView);
        // Each guide view gets the view it pairs with, so both objects must already exist before
        // this call.
        guideAddHouseTypeFunctionView.setHouseTypeInfoFunctionView(houseTypeInfoFunctionView);

        // The add order sets both the display order and the order in which views receive order
        // info and edit status, and it places each guide view directly above its paired view.
        addFunctionView(merchantTipFunctionView);
        addFunctionView(orderOperateFunctionView);
        addFunctionView(customerInfoFunctionView);
        addFunctionView(guideAddHouseTypeFunctionView);
        addFunctionView(houseTypeInfoFunctionView);
        addFunctionView(guideCustomizedRequirementsFunctionView);
        addFunctionView(customizedRequirementsFunctionView);
        addFunctionView(followUpFunctionView);
        addFunctionView(customContractFunctionView);
        addFunctionView(uploadDesignProgramFunctionView);
        addFunctionView(remarkFunctionView);
    }

    /**
     * viewList is cleared together with the children so that the rebuilt views are not listed
     * twice and do not receive order info or edit status twice.
     */
    public void refreshFunctionView() {
        removeAllViews();
        viewList.clear();
        initFunction();
    }

    /***********view加入*****************************/
    //添加view
    public void addFunctionView(BaseOrderFunctionView baseOrderFunctionView) {
        // A view whose getFunctionView returns null is skipped and never gets the presenter or any
        // later calls.
        if (baseOrderFunctionView != null && baseOrderFunctionView.getFunctionView() != null) {
            baseOrderFunctionView.setOrderOperatePresenter(orderOperatePresenter);
            viewList.add(baseOrderFunctionView);
            addView(baseOrderFunctionView.getFunctionView());
        }
    }

    //添加view到指定位置
    public void addFunctionViewByIndex(int index, BaseOrderFunctionView baseOrderFunctionView) {
        if (baseOrderFunctionView != null && baseOrderFunctionView.getFunctionView() != null) {
            baseOrderFunctionView.setOrderOperatePresenter(orderOperatePresenter);
            // The same index is applied to the list and to the children, which keeps the two
            // aligned; an index larger than the list size makes LinkedList.add throw
            // IndexOutOfBoundsException.
            viewList.add(index, baseOrderFunctionView);
            addView(baseOrderFunctionView.getFunctionView(), index);
        }
    }


    /***********功能统一操作*****************************/

    public void setOrderInfo(OrderInfo orderInfo) {
        // Every added view receives the order, hidden or not, unlike the edit methods, which skip
        // views that are not shown.
        for (BaseOrderFunctionView fun : viewList) {
            fun.setOrderInfo(orderInfo);
        }
    }

    public void switchEditStatus(boolean isEdit) {
        for (BaseOrderFunctionView fun : viewList) {
            if (fun.isFunctionShow()) {
                fun.switchEditStatus(isEdit);
            }
        }
    }


    /**
     * This relies on status types rising from contract through order to confirm. Cancel is checked
     * first so that it is read-only whatever its number. A type up to contract makes everything
     * editable, up to order leaves only remark and design upload editable, up to confirm leaves
     * only remark editable, and anything later is read-only.
     */
    public void handleOrderStatusEditViewsStatus(OrderStatus orderStatus) {
        if (orderStatus.getType() == OrderStatus.ORDER_STATUS_CANCEL.getType()) {
            switchEditStatus(false);
        } else if (orderStatus.getType() <= OrderStatus.ORDER_STATUS_CONTRACT.getType()) {
            switchEditStatus(true);
        } else if (orderStatus.getType() <= OrderStatus.ORDER_STATUS_ORDER.getType()) {
            addOrderContractBoforeAfterAllowEditViews(false);
        } else if (orderStatus.getType() <= OrderStatus.ORDER_STATUS_CONFIRM.getType()) {
            placeAnOrderBoforeAfterAllowEditViews(false);
        } else {
            switchEditStatus(false);
        }
    }

    //添加合同前（包括）后（包括）均可编辑接口
    public void addOrderContractBoforeAfterAllowEditViews(boolean isEdit) {
        // Remark and design upload views stay editable whatever isEdit is; the other shown views
        // follow isEdit.
        for (BaseOrderFunctionView fun : viewList) {
            if (fun.isFunctionShow()) {
                if (fun instanceof RemarkFunctionView || fun instanceof UploadDesignProgramFunctionView) {
                    fun.switchEditStatus(true);
                } else {
                    fun.switchEditStatus(isEdit);
                }
            }
        }
    }

    //下单前（包括）后（包括）均可编辑接口
    public void placeAnOrderBoforeAfterAllowEditViews(boolean isEdit) {
        // Only the remark view stays editable here; the design upload view follows isEdit like the
        // rest.
        for (BaseOrderFunctionView fun : viewList) {
            if (fun.isFunctionShow()) {
                if (fun instanceof RemarkFunctionView) {
                    fun.switchEditStatus(true);
                } else {
                    fun.switchEditStatus(isEdit);
                }
            }
        }
    }

    /**
     * Returns null until initFunction has run.
     */
    public UploadDesignProgramFunctionView getUploadDesignProgramFunctionView() {
        return uploadDesignProgramFunctionView;
    }

    public OrderOperateFunctionView getOrderOperateFunctionView() {
        return orderOperateFunctionView;
    }

    public void setOrderOperatePresenter(OrderOperatePresenter orderOperatePresenter) {
        this.orderOperatePresenter = orderOperatePresenter;
    }
}
