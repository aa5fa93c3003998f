/*
 * BaseResult subclass that carries one ShopInfo under the name merchantDetail. The field is null
 * until it is set.
 */
package com.teldatix.store.view.shop.bean;

import com.teldatix.store.view.base.bean.BaseResult;

public class GetMerchantDetailResult extends BaseResult {

    private ShopInfo merchantDetail;

    public ShopInfo getMerchantDetail() {
        return merchantDetail;
    }

    public void setMerchantDetail(ShopInfo merchantDetail) {
        this.merchantDetail = merchantDetail;
    }
}
