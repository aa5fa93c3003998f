/*
 * Adds nothing to BaseMvpView; the add-customer, bind-phone and customer-list views extend it.
 */
package com.teldatix.store.view.user.view;

import com.teldatix.store.mvpd.base.BaseMvpView;

public interface MerchantCustomerView extends BaseMvpView {

}
