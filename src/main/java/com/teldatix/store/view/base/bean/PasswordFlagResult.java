/*
 * A BaseResult that adds a single passwordFlag boolean, which reads false until it is set.
 */
package com.teldatix.store.view.base.bean;

public class PasswordFlagResult extends BaseResult{

    private boolean passwordFlag;

    public boolean isPasswordFlag() {
        return passwordFlag;
    }

    public void setPasswordFlag(boolean passwordFlag) {
        this.passwordFlag = passwordFlag;
    }
}
