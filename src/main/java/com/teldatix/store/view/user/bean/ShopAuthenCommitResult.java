/*
 * Response bean that wraps one merchant authentication record (BeanShopAuthenCommit) next to the
 * fields inherited from BaseResult.
 */
package com.teldatix.store.view.user.bean;

import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.BeanShopAuthenCommit;

import java.io.Serializable;

public class ShopAuthenCommitResult extends BaseResult implements Serializable {

    /**
     * Holds the authentication record as given to setMerchantAuth, and is null before that call.
     */
    private BeanShopAuthenCommit merchantAuth;

    public BeanShopAuthenCommit getMerchantAuth() {
        return merchantAuth;
    }

    public void setMerchantAuth(BeanShopAuthenCommit merchantAuth) {
        this.merchantAuth = merchantAuth;
    }
}
