/*
 * Paged result that adds a list of Bussiness entries to PageInfoResult. The list is null unless it
 * is set.
 */
package com.teldatix.store.view.shop.bean;

import com.teldatix.store.view.base.bean.PageInfoResult;

import java.util.List;

public class BussinessList extends PageInfoResult
{

    private List<Bussiness> list;

    public List<Bussiness> getList()
    {
        return list;
    }

    public void setList(List<Bussiness> list)
    {
        this.list = list;
    }

}
