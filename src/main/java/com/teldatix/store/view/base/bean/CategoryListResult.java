/*
 * Wraps the industry list of a category response; each IndustryInfo can hold its own child list,
 * so the data forms a tree.
 */
package com.teldatix.store.view.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 行业分类列表：一级行业，各自带二级类目。
 */
public class CategoryListResult implements Serializable {
    private List<IndustryInfo> industryList;

    public List<IndustryInfo> getIndustryList() {
        return industryList;
    }

    public void setIndustryList(List<IndustryInfo> industryList) {
        this.industryList = industryList;
    }
}
