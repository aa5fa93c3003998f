/*
 * Paged list result that adds a list of StaffInfo to the paging data inherited from
 * PageInfoResult.
 */
package com.teldatix.store.view.staff.bean;

import com.teldatix.store.view.base.bean.PageInfoResult;

import java.util.List;

public class StaffListResult extends PageInfoResult {



    private List<StaffInfo> list;

    public List<StaffInfo> getList() {
        return list;
    }

    public void setList(List<StaffInfo> list) {
        this.list = list;
    }

}
