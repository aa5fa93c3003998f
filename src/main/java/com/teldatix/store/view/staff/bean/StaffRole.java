/*
 * Describes a role by name, with its resource permissions and a selected flag, in a mutable
 * Serializable bean.
 */
package com.teldatix.store.view.staff.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 职位角色及其资源权限；checked 标记选中。
 */
public class StaffRole implements Serializable {
    private String name;
    /**
     * The setter keeps the given list reference, so later changes to that list show through
     * getResourceList; the field is null until set.
     */
    private List<BeanRoleType> resourceList;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BeanRoleType> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<BeanRoleType> resourceList) {
        this.resourceList = resourceList;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
