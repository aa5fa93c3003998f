package com.teldatix.store.customview.order;

import android.view.ViewGroup;

/**
 * 订单功能
 */
public interface IOrderFunction {

    /**
     * 初始化view
     * @param parentLayout
     */
    void initViews(ViewGroup parentLayout);

    /**
     * 用于获取当前功能view的id
     *
     * @return
     */
    int getViewResId();

    /**
     * 用于切换编辑状态
     * @param isEdit
     */
    void switchEditStatus(boolean isEdit);

    /**
     * 功能view的点击
     */
    void functionViewClick();

    /**
     * 功能view是否显示或隐藏
     * @return
     */
    boolean isFunctionShow ();

    /**
     * Hide or show the whole function view; implementations call these from their order data.
     */
    void hideFuncitonView();

    void showFuncitonView();

}
