/*
 * Common base for staff views; adds nothing to BaseMvpView.
 */
package com.teldatix.store.view.staff.view;

import com.teldatix.store.mvpd.base.BaseMvpView;

public interface MerchantStaffView extends BaseMvpView {
}
