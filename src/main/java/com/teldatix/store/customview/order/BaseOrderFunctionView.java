/*
 * Base class for one collapsible section of an order detail screen. The constructor inflates the
 * layout that getViewResId names, then calls initViews on its root and then functionViewClick, so
 * subclasses find their views before wiring clicks. The host adds the root from getFunctionView to
 * its own layout and injects the shared presenter with setOrderOperatePresenter, which click
 * handlers read later. Subclass field initializers have not run yet while those two hooks execute.
 */
package com.teldatix.store.customview.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.presenter.OrderOperatePresenter;

import rx_activity_result2.Result;

/**
 * 订单详情中，每个功能组件的基类
 */
public abstract class BaseOrderFunctionView implements IOrderFunction {

    protected ViewGroup parentLayout;
    @SuppressLint("HandlerLeak")
    public static final Handler MAIN_THREAD = new Handler(
            Looper.getMainLooper());
    protected Context context;
    protected OrderOperatePresenter orderOperatePresenter;


    public BaseOrderFunctionView(Context context) {
        this.context = context;
        initLayout();
    }

    private void initLayout() {
        // Inflated with no parent, so the root's layout_ attributes are not applied until a host
        // adds it.
        parentLayout = (ViewGroup) LayoutInflater.from(context).inflate(getViewResId(), null, false);
        initViews(parentLayout);
        functionViewClick();
    }

    public View getFunctionView() {
        return parentLayout;
    }


    public abstract void setOrderInfo(OrderInfo orderInfo);


    @Override
    public void hideFuncitonView() {
        if (parentLayout != null) {
            parentLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void showFuncitonView() {
        if (parentLayout != null) {
            parentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isFunctionShow() {

        if (parentLayout != null && parentLayout.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * Turns a result with no data into an empty Intent, so callers can read extras and get null
     * instead of a null Intent.
     */
    protected Intent getResultIntent(Result<Activity> activityResult) {
        Intent skipData = activityResult.data();
        if (skipData == null) {
            skipData = new Intent();
        }
        return skipData;
    }

    public OrderOperatePresenter getOrderOperatePresenter() {
        return orderOperatePresenter;
    }

    public void setOrderOperatePresenter(OrderOperatePresenter orderOperatePresenter) {
        this.orderOperatePresenter = orderOperatePresenter;
    }
}
