/*
 * Wraps the senior authentication record fetched for the merchant. The field is package-private,
 * so classes in this package can read it directly.
 */
package com.teldatix.store.view.entering.bean;

import com.teldatix.store.view.shop.bean.StoreAuthInfo;

public class MerchantSeniorAuthResult {

    StoreAuthInfo merchantSeniorAuth;

    public StoreAuthInfo getMerchantSeniorAuth() {
        return merchantSeniorAuth;
    }

    public void setMerchantSeniorAuth(StoreAuthInfo merchantSeniorAuth) {
        this.merchantSeniorAuth = merchantSeniorAuth;
    }
}
