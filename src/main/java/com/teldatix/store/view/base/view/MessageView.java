package com.teldatix.store.view.base.view;

import com.teldatix.store.mvpd.base.BaseMvpView;

/**
 * ---------
 * 类功能描述： 消息View
 * ---------
 */
public interface MessageView extends BaseMvpView{

}
