/*
 * Response bean carrying a single OpenAuth object next to the inherited BaseResult fields;
 * openAuth stays null until its setter is called.
 */
package com.teldatix.store.view.user.bean;

import com.teldatix.store.view.base.bean.BaseResult;

import java.io.Serializable;

public class OpenAuthResult extends BaseResult implements Serializable {
    private OpenAuth openAuth;

    public OpenAuth getOpenAuth() {
        return openAuth;
    }

    public void setOpenAuth(OpenAuth openAuth) {
        this.openAuth = openAuth;
    }
}
