package com.teldatix.store.view.home.view;

import com.teldatix.store.mvpd.base.BaseMvpView;

/**
 * 主界面接口
 */
public interface MainView extends BaseMvpView {

}
