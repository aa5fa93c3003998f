/*
 * Callbacks for the store settings screen: top-cover data with a separate failure message, the
 * merchant update result, and the detailed shop info.
 */
package com.teldatix.store.view.shop.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.MerchantTopCoverResult;
import com.teldatix.store.view.shop.bean.ShopDetailResult;

public interface StoreSettingsView extends BaseMvpView {

    void get4SellerSuccess(MerchantTopCoverResult topCoverResult);

    void get4SellerFail(String errorMsg);

    void merchantUpdateSuccess(BaseResult baseResult);

    void getInfo4SellerSuccess(ShopDetailResult shopDetailResult);
}
