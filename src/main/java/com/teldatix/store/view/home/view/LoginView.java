/*
 * Base for login views: every login screen also handles shop-info lookup success and failure.
 */
package com.teldatix.store.view.home.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.shop.bean.UserShopResult;

/**
 * 登录基类
 */

public interface LoginView extends BaseMvpView {

    void getShopInfoSuccess(UserShopResult result);

    void getShopInfoFail();
}
