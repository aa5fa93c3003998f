/*
 * List result that holds ShopInfo records, a latest flag and an acquireDate. AuditApplyPresenter
 * reads acquireDate from a cached copy of this result to pick the time it sends with the next
 * listApplyRecord request.
 */
package com.teldatix.store.view.shop.bean;

import com.teldatix.store.view.base.bean.BaseResult;

import java.util.List;

public class StoreInfoListResult extends BaseResult {

    private boolean latest;
    /**
     * This is a boxed Long, and AuditApplyPresenter unboxes it into a primitive long. A cached
     * result used there therefore needs this field set.
     */
    private Long acquireDate;

    private List<ShopInfo> storeInfoList;

    public boolean isLatest() {
        return latest;
    }

    public void setLatest(boolean latest) {
        this.latest = latest;
    }

    public Long getAcquireDate() {
        return acquireDate;
    }

    public void setAcquireDate(Long acquireDate) {
        this.acquireDate = acquireDate;
    }

    public List<ShopInfo> getStoreInfoList() {
        return storeInfoList;
    }

    public void setStoreInfoList(List<ShopInfo> storeInfoList) {
        this.storeInfoList = storeInfoList;
    }
}
