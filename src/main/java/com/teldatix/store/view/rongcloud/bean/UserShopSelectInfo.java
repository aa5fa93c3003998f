/*
 * Pairs a UserShop with a mutable selected flag for pick lists such as SelectShopListAdapter. The
 * shop is fixed at construction, and the flag starts false.
 */
package com.teldatix.store.view.rongcloud.bean;

import com.teldatix.store.view.shop.bean.UserShop;

/***
 * 用户店铺选单辅助类
 */

public class UserShopSelectInfo {

    // 选中标识
    private boolean isSelect;
    // 用户店铺
    private final UserShop userShop;

    public UserShopSelectInfo(UserShop userShop) {
        this.userShop = userShop;
    }

    public UserShop getUserShop() {
        return userShop;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
