/*
 * Wraps the brand list in data. getData returns null on a new instance until setData runs, so
 * readers check for null.
 */
package com.teldatix.store.view.entering.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌列表（按类目或按名称查询）。
 */
public class BrandListResult implements Serializable {
    private List<BrandInfo> data;

    public List<BrandInfo> getData() {
        return data;
    }

    public void setData(List<BrandInfo> data) {
        this.data = data;
    }
}
