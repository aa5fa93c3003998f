/*
 * Single-callback view contract that receives a StoreInfo read from a cache.
 */
package com.teldatix.store.view.entering.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.shop.bean.StoreInfo;

public interface CommitEnteringAuthenticationView extends BaseMvpView {
    void getStoreInfoFromCacheSuccess(StoreInfo storeInfo);
}
