package com.teldatix.store.view.base.view;

import com.teldatix.store.mvpd.base.BaseMvpView;

/**
 * ---------
 * 类功能描述： 其他信息
 * ---------
 */
public interface SysView extends BaseMvpView{

}
