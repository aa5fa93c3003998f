/*
 * Response bean that adds a list of OpenAuth entries to the fields it inherits from BaseResult.
 */
package com.teldatix.store.view.user.bean;

import com.teldatix.store.view.base.bean.BaseResult;

import java.io.Serializable;
import java.util.List;

public class OpenAuthListResult extends BaseResult implements Serializable {

    /**
     * Null until setList is called; the setter stores the list it is given.
     */
    private List<OpenAuth> list;

    public List<OpenAuth> getList() {
        return list;
    }

    public void setList(List<OpenAuth> list) {
        this.list = list;
    }
}
