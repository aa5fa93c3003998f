/*
 * Response with one boolean on top of BaseResult's timestamp; the flag is false until set.
 */
package com.teldatix.store.view.base.bean;

import java.io.Serializable;

/**
 * 是否已设置支付密码。
 */
public class FlagResult extends BaseResult implements Serializable {
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
