/*
 * Serializable holder for a single CustomerInfo, stored and returned as the same reference through
 * the merchantCustomer accessors.
 */
package com.teldatix.store.view.staff.bean;

import java.io.Serializable;

public class CustomerInfoResult implements Serializable{



    private CustomerInfo merchantCustomer;

    public CustomerInfo getMerchantCustomer() {
        return merchantCustomer;
    }

    public void setMerchantCustomer(CustomerInfo merchantCustomer) {
        this.merchantCustomer = merchantCustomer;
    }
}
