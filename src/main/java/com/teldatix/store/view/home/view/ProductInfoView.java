/*
 * Declares one handler that receives a single merchant goods record.
 */
package com.teldatix.store.view.home.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.shop.bean.GoodsInfoResult;

public interface ProductInfoView extends BaseMvpView {

    void getMerchantGoodsInfoSuccess(GoodsInfoResult result);

}
