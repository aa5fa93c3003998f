/*
 * Wraps the single brand returned after a merchant brand is saved, alongside the paging fields
 * inherited from PageInfoResult.
 */
package com.teldatix.store.view.entering.bean;

import com.teldatix.store.view.base.bean.PageInfoResult;

import java.io.Serializable;

public class BrandInfoResult extends PageInfoResult implements Serializable{

    private BrandInfo data;

    public BrandInfo getData() {
        return data;
    }

    public void setData(BrandInfo data) {
        this.data = data;
    }
}
