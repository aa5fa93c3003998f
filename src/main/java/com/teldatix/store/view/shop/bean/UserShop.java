package com.teldatix.store.view.shop.bean;

import com.teldatix.store.view.staff.bean.StaffInfo;

import java.io.Serializable;

/**
 * 商家 登录用户信息
 */
public class UserShop implements Serializable {

    /**
     * All three counts start at 0.
     */
    private int unreadOrderMsgCount = 0;
    private int unreadSysMsgCount = 0;
    /**
     * Stored separately; it is never computed from the order and system counts.
     */
    private int unreadMsgTotalCount = 0;

    public int getUnreadOrderMsgCount() {
        return unreadOrderMsgCount;
    }

    public void setUnreadOrderMsgCount(int unreadOrderMsgCount) {
        this.unreadOrderMsgCount = unreadOrderMsgCount;
    }

    public int getUnreadSysMsgCount() {
        return unreadSysMsgCount;
    }

    public void setUnreadSysMsgCount(int unreadSysMsgCount) {
        this.unreadSysMsgCount = unreadSysMsgCount;
    }

    public int getUnreadMsgTotalCount() {
        return unreadMsgTotalCount;
    }

    public void setUnreadMsgTotalCount(int unreadMsgTotalCount) {
        this.unreadMsgTotalCount = unreadMsgTotalCount;
    }

    /**
     * Java serialization of this class also writes these fields, so their types must be
     * Serializable too.
     */
    private ShopInfo merchantExt;
    private StaffInfo merchantStaffExt;
    private String token;

    public ShopInfo getMerchantExt() {
        return merchantExt;
    }

    public void setMerchantExt(ShopInfo merchantExt) {
        this.merchantExt = merchantExt;
    }

    public StaffInfo getMerchantStaffExt() {
        return merchantStaffExt;
    }

    public void setMerchantStaffExt(StaffInfo merchantStaffExt) {
        this.merchantStaffExt = merchantStaffExt;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    /**
     * Equality looks only at the token; counts, shop and staff info are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
                return true;
        }
        if (o == null || getClass() != o.getClass()) {
                return false;
        }

        UserShop userShop = (UserShop) o;

        return token.equals(userShop.token);
    }

    /**
     * Hashes the token alone, so it stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return token.hashCode();
    }
}
