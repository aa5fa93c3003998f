/*
 * Adds to BaseMvpView one success callback that receives a StoreInfoListResult for the
 * apply-record list.
 */
package com.teldatix.store.view.user.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.shop.bean.StoreInfoListResult;

public interface AddStoreCertificationView extends BaseMvpView {
    void getListApplyRecordSuccess(StoreInfoListResult storeInfoListResult);
}
