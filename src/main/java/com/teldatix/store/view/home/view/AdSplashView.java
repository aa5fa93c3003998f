/*
 * Declares the one method an ad-splash screen implements to receive an Advertise.
 */
package com.teldatix.store.view.home.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.advertisement.bean.Advertise;

/**
 * 广告页接口
 */

public interface AdSplashView extends BaseMvpView {
    void loadAdvertise(Advertise advertise);
}
