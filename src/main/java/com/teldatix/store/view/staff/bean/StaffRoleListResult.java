/*
 * Result that adds a list of StaffRole to BaseResult; it extends BaseResult rather than
 * PageInfoResult.
 */
package com.teldatix.store.view.staff.bean;

import com.teldatix.store.view.base.bean.BaseResult;

import java.util.List;

public class StaffRoleListResult extends BaseResult {

    private List<StaffRole> list ;

    public List<StaffRole> getList() {
        return list;
    }

    public void setList(List<StaffRole> list) {
        this.list = list;
    }

}
