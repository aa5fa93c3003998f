package com.teldatix.store.view.base.view;

import com.teldatix.store.mvpd.base.BaseMvpView;

/**
 * ---------
 * 类功能描述： 订单View
 * ---------
 */
public interface OrderView extends BaseMvpView{

}
