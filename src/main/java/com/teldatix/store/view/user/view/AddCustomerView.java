/*
 * Callbacks for a customer add-or-update result: success passes the CustomerInfoResult, and
 * failure also passes a customer id string.
 */
package com.teldatix.store.view.user.view;

import com.teldatix.store.view.staff.bean.CustomerInfoResult;

public interface AddCustomerView extends MerchantCustomerView {

    void merchantCustomerAddOrUpdateSuccess(CustomerInfoResult customerInfoResult);

    void merchantCustomerAddOrUpdateFail(String customerId, CustomerInfoResult customerInfoResult);

}
