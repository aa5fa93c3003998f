/*
 * Paged result that adds a list of ComingInfo entries to PageInfoResult. The list is null unless
 * it is set.
 */
package com.teldatix.store.view.shop.bean;

import com.teldatix.store.view.base.bean.PageInfoResult;

import java.util.List;

public class ComingListResult extends PageInfoResult
{

    private List<ComingInfo> list;

    public List<ComingInfo> getList()
    {
        return list;
    }

    public void setList(List<ComingInfo> list)
    {
        this.list = list;
    }

}
