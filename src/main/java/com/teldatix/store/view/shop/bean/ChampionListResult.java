/*
 * Paged result that adds a list of ChampionInfo entries to PageInfoResult. The list is null unless
 * it is set.
 */
package com.teldatix.store.view.shop.bean;

import com.teldatix.store.view.base.bean.PageInfoResult;

import java.util.List;

public class ChampionListResult extends PageInfoResult
{


    private List<ChampionInfo> list;

    public List<ChampionInfo> getList()
    {
        return list;
    }

    public void setList(List<ChampionInfo> list)
    {
        this.list = list;
    }

}
