/*
 * Result bean that adds an audit message string and an int audit type to BaseResult. Each value is
 * stored as given and read back through its plain getter and setter.
 */
package com.teldatix.store.view.shop.bean;

import com.teldatix.store.view.base.bean.BaseResult;

public class AuthenticationResult extends BaseResult {

    private String authMsg;//审核信息
    private int authType;//审核类型，审核意见

    public String getAuthMsg() { return authMsg;}

    public void setAuthMsg(String authMsg) {this.authMsg = authMsg;}

    public int getAuthType() {return authType;}

    public void setAuthType(int authType) {this.authType = authType;}

}
