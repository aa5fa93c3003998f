/*
 * Base view for screens that receive a matched shop list from a merchant-match request.
 */
package com.teldatix.store.view.shop.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.shop.bean.ShopList;

public interface MerchantCommonView extends BaseMvpView{

    void merchantMatchSuccess(ShopList shopList);

}
