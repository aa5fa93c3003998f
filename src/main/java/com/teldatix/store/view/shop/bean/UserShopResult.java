/*
 * BaseResult subclass holding a list of UserShop entries; it is declared Serializable.
 */
package com.teldatix.store.view.shop.bean;

import com.teldatix.store.view.base.bean.BaseResult;

import java.io.Serializable;
import java.util.List;

public class UserShopResult extends BaseResult implements Serializable{

    private List<UserShop> list;

    public List<UserShop> getList() {
        return list;
    }

    public void setList(List<UserShop> list) {
        this.list = list;
    }
}
