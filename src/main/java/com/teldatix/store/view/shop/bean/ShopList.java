/*
 * Wraps a list of matching shops; the list is stored and returned as given and may be null or
 * empty.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 按品牌、名称和地址匹配到的店铺。
 */
public class ShopList implements Serializable {
    private List<ShopInfo> list;

    public List<ShopInfo> getList() {
        return list;
    }

    public void setList(List<ShopInfo> list) {
        this.list = list;
    }
}
