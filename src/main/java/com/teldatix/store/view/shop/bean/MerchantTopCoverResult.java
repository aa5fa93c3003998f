/*
 * Serializable holder for a single MerchantTopCover. It does not extend BaseResult, and the field
 * is null until it is set.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;

public class MerchantTopCoverResult implements Serializable {

    private MerchantTopCover merchantTopCover;

    public MerchantTopCover getMerchantTopCover() {
        return merchantTopCover;
    }

    public void setMerchantTopCover(MerchantTopCover merchantTopCover) {
        this.merchantTopCover = merchantTopCover;
    }

}
