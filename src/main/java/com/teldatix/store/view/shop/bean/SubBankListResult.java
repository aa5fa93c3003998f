/*
 * Paged list of SubBankInfo entries that builds on PageInfoResult and is declared Serializable.
 * The list is null unless it is set.
 */
package com.teldatix.store.view.shop.bean;

import com.teldatix.store.view.base.bean.PageInfoResult;

import java.io.Serializable;
import java.util.List;

public class SubBankListResult extends PageInfoResult implements Serializable
{

    private List<SubBankInfo> list;

    public List<SubBankInfo> getList()
    {
        return list;
    }

    public void setList(List<SubBankInfo> list)
    {
        this.list = list;
    }
}
