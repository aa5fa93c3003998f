/*
 * Carries one page of goods on top of the paging data inherited from PageInfoResult; the list is
 * stored and returned as given and may be null.
 */
package com.teldatix.store.view.shop.bean;

import com.teldatix.store.view.base.bean.PageInfoResult;
import java.io.Serializable;
import java.util.List;

/**
 * 一页商品（首页结果也存入缓存）。
 */
public class GoodsListResult extends PageInfoResult implements Serializable {
    private List<GoodsInfo> list;

    public List<GoodsInfo> getList() {
        return list;
    }

    public void setList(List<GoodsInfo> list) {
        this.list = list;
    }
}
