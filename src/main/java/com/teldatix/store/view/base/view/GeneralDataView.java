package com.teldatix.store.view.base.view;

import com.teldatix.store.mvpd.base.BaseMvpView;

/**
 * ---------
 * 类功能描述： 通用数据View
 * ---------
 */
public interface GeneralDataView extends BaseMvpView{

}
