/*
 * Three callbacks for shop authentication: two deliver a BeanShopAuthenCommit, one from a commit
 * callback and one from fetching the merchant's authentication, and the third delivers a
 * BaseResult after a save or update.
 */
package com.teldatix.store.view.user.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.BeanShopAuthenCommit;

public interface ShopAuthenticationView extends BaseMvpView {


    void getShopAuthenCommitCallback(BeanShopAuthenCommit result);

    void merchantAuthGetSuccess(BeanShopAuthenCommit beanShopAuthenCommit);

    void merchantAuthSaveOrUpdateSuccess(BaseResult baseResult);

}
