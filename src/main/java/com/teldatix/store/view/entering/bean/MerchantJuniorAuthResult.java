/*
 * Wraps the junior authentication record fetched for the merchant. The field is package-private,
 * so classes in this package can read it directly.
 */
package com.teldatix.store.view.entering.bean;

import com.teldatix.store.view.shop.bean.StoreAuthInfo;

public class MerchantJuniorAuthResult {

    StoreAuthInfo merchantJuniorAuth;

    public StoreAuthInfo getMerchantJuniorAuth() {
        return merchantJuniorAuth;
    }

    public void setMerchantJuniorAuth(StoreAuthInfo merchantJuniorAuth) {
        this.merchantJuniorAuth = merchantJuniorAuth;
    }
}
