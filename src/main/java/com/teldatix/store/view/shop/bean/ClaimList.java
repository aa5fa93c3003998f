/*
 * Paged result that adds a list of ClaimInfo entries to PageInfoResult. The list is null unless it
 * is set.
 */
package com.teldatix.store.view.shop.bean;

import com.teldatix.store.view.base.bean.PageInfoResult;

import java.util.List;

public class ClaimList extends PageInfoResult
{
    private List<ClaimInfo> list;

    public List<ClaimInfo> getList()
    {
        return list;
    }

    public void setList(List<ClaimInfo> list)
    {
        this.list = list;
    }
}
