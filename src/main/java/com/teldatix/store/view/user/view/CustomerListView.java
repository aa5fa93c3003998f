/*
 * A MerchantCustomerView that also receives the CustomerListResult of a customer list request.
 */
package com.teldatix.store.view.user.view;

import com.teldatix.store.view.staff.bean.CustomerListResult;

public interface CustomerListView extends MerchantCustomerView {
    void merchantCustomerListSuccess(CustomerListResult customerListResult);
}
