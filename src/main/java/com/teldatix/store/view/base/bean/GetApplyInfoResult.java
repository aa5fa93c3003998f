/*
 * Wraps one StoreInfo in its data field. The field is null until setData is called.
 */
package com.teldatix.store.view.base.bean;

import com.teldatix.store.view.shop.bean.StoreInfo;

public class GetApplyInfoResult {
    private StoreInfo data;

    public StoreInfo getData() {
        return data;
    }

    public void setData(StoreInfo data) {
        this.data = data;
    }
}
