/*
 * Callbacks a presenter uses to hand a store audit result and a list of apply records to the
 * implementing screen.
 */
package com.teldatix.store.view.shop.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.shop.bean.StoreAuditResult;
import com.teldatix.store.view.shop.bean.StoreInfoListResult;

public interface AuditApplyView extends BaseMvpView {
    void getAuditResultSuccess(StoreAuditResult storeAuditResult);

    void listApplyRecordSuccess(StoreInfoListResult storeInfoListResult);
}
