/*
 * BaseResult subclass that holds a single ChampionInfo in the field rankBO. The class is declared
 * Serializable.
 */
package com.teldatix.store.view.shop.bean;

import com.teldatix.store.view.base.bean.BaseResult;

import java.io.Serializable;

public class ChampionResult extends BaseResult implements Serializable
{

    /**
     * Null until setRankBO assigns it; this class does nothing to fill it.
     */
    private ChampionInfo rankBO;

    public ChampionInfo getRankBO()
    {
        return rankBO;
    }

    public void setRankBO(ChampionInfo rankBO)
    {
        this.rankBO = rankBO;
    }
}
