/*
 * Callbacks for a special-service screen: the result of saving or updating the service, and the
 * loaded merchant detail.
 */
package com.teldatix.store.view.shop.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.ShopInfo;

public interface SpecialServiceView extends BaseMvpView {

    void saveOrUpdateSpecialServiceSuccess(BaseResult baseResult);

    void getMerchantDetailSuccess(ShopInfo shopInfo);
}
