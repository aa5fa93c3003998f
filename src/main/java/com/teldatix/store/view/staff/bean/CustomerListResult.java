/*
 * Paged list result that keeps the paging data inherited from PageInfoResult and adds a list of
 * CustomerInfo, which stays null until set.
 */
package com.teldatix.store.view.staff.bean;

import com.teldatix.store.view.base.bean.PageInfoResult;

import java.util.List;

public class CustomerListResult extends PageInfoResult {



    private List<CustomerInfo> list;

    public List<CustomerInfo> getList() {
        return list;
    }

    public void setList(List<CustomerInfo> list) {
        this.list = list;
    }

}
