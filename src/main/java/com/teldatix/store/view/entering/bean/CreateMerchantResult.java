/*
 * Response for merchant creation, holding the created merchant as a ShopInfo for the view's
 * success callback.
 */
package com.teldatix.store.view.entering.bean;

import com.teldatix.store.view.shop.bean.ShopInfo;

public class CreateMerchantResult {

    private ShopInfo merchant;

    public ShopInfo getMerchant() {
        return merchant;
    }

    public void setMerchant(ShopInfo merchant) {
        this.merchant = merchant;
    }
}
