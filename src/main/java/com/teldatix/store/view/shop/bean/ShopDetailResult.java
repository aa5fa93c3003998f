/*
 * BaseResult subclass that carries one ShopInfo under the name merchantExt.
 */
package com.teldatix.store.view.shop.bean;

import com.teldatix.store.view.base.bean.BaseResult;

public class ShopDetailResult extends BaseResult {

    private ShopInfo merchantExt;

    public ShopInfo getMerchantExt() {
        return merchantExt;
    }

    public void setMerchantExt(ShopInfo merchantExt) {
        this.merchantExt = merchantExt;
    }

}
