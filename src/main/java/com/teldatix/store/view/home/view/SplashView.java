/*
 * Splash view: receives an advertisement count and a load success or failure signal.
 */
package com.teldatix.store.view.home.view;

import com.teldatix.store.mvpd.base.BaseMvpView;

/**
 * 启动页接口
 */

public interface SplashView extends BaseMvpView {

    void loadAdvertiseCount(int count);

    void loadAdvertiseSuccess();

    void loadAdvertiseFail();
}
