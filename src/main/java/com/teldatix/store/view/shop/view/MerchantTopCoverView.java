/*
 * Callback delivering the merchant top-cover result to the screen that displays it.
 */
package com.teldatix.store.view.shop.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.shop.bean.MerchantTopCoverResult;

public interface MerchantTopCoverView extends BaseMvpView {
    void listMerchantTopCoverSuccess(MerchantTopCoverResult  merchantTopCoverResult);
}
