/*
 * Keeps the logged-in user's state for the whole process: the user record, the list of shops the
 * user belongs to and which shop is current. Both records are read lazily from PreferencesHelper
 * and cached. Each setter writes to preferences and clears the cache, so the next read reloads.
 * curShopPosition is also persisted, and it picks the shop whose token, shop info and staff role
 * the getters return. Changing it also syncs the push alias through UmengPushManager. injectDagger
 * must run before getCurUserShop(), which needs the injected appManager.
 */
package com.teldatix.store.manager;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.mvpd.dagger.component.ApplicationComponent;
import com.teldatix.store.type.PositionType;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.shop.bean.UserShop;
import com.teldatix.store.view.shop.bean.UserShopResult;
import com.teldatix.store.view.staff.bean.StaffInfo;
import com.teldatix.store.view.user.bean.User;
import com.teldatix.store.view.user.bean.UserResult;
import com.blankj.utilcode.util.StringUtils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile UserManager singleton = null;
    @Inject
    AppManager appManager;
    /**
     * The field starts as the UmengPushManager singleton, so alias calls work before injection;
     * injection then replaces it with the provided instance.
     */
    @Inject
    UmengPushManager umengPushManager = UmengPushManager.getInstance();
    /**
     * A null value means "reload from preferences on the next read"; the setters reset it to null.
     */
    private UserResult mUserResult;
    private UserShopResult mUserShopResult;
    private int curShopPosition = 0;
    private PreferencesHelper preferencesHelper = PreferencesHelper.getInstance();

    public static UserManager getInstance() {
        if (singleton == null) {
            synchronized (UserManager.class) {
                if (singleton == null) {
                    singleton = new UserManager();
                }
            }
        }
        return singleton;
    }

    public void injectDagger(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    private UserManager() {
        // Restores the shop selection saved in the last session.
        curShopPosition = preferencesHelper.getCurShopPosition();
    }

    /**
     * Only saves the user record; the shop list and position are set separately through
     * setUserShopResult and setCurShopPosition.
     */
    public void login(UserResult userResult) {
        setUserResult(userResult);
    }

    public void logout() {
        // The order matters. clearAccountInfo ends with setCurShopPosition(0), which, once the
        // stored shop list is empty, deletes the still-saved alias. Clearing the alias first would
        // turn that call into a no-op, because deleteAlias skips an empty alias.
        clearAccountInfo();
        umengPushManager.clearPushAlias();
    }

    private void clearAccountInfo() {
        mUserResult = null;
        mUserShopResult = null;
        setUserResult(null);
        setUserShopResult(null);
        RongIM.getInstance().logout();
        setCurShopPosition(0);
    }

    /**
     * user的token
     */
    public String getUserToken() {
        User user = getUser();
        if (user != null) {
            return user.getToken();
        }
        return "";
    }

    public String getRongIMToken() {
        User user = getUser();
        if (user != null) {
            return user.getRcloudToken();
        }
        return "";
    }

    /**
     * merchant的token,如果没有merchant的，拿user的token
     */
    public String getShopToken() {
        // Reading the shop may reset an out-of-range position to 0 as a side effect. With no shop,
        // the user token is used, and a null or empty user token gives "".
        UserShop userShop = getCurUserShop(curShopPosition);
        if (userShop != null) {
            return userShop.getToken();
        } else {
            String usetToken = getUserToken();
            if (StringUtils.isEmpty(usetToken)) {
                return "";
            } else {
                return usetToken;
            }
        }

    }

    /*****
     * user**********************************************
     ***/
    private UserResult getUserResult() {
        // Never returns null: if nothing is stored, an empty UserResult is cached, and its user
        // may be null.
        if (mUserResult != null) {
            return mUserResult;
        }
        mUserResult = preferencesHelper.getUserResult();
        if (mUserResult == null) {
            mUserResult = new UserResult();
        }
        return mUserResult;
    }

    /**
     * user的info
     */
    public User getUser() {
        return getUserResult() != null ? getUserResult().getUser() : null;
    }

    /**
     * 设置new User with token
     */
    public void setUserResult(final UserResult userResult) {
        // Both branches write to preferences and drop the cache, so the next getUserResult reads
        // back what was stored.
        mUserResult = null;
        if (userResult != null) {
            preferencesHelper.setUserResult(userResult);
        } else {
            preferencesHelper.setUserResult(null);
        }
    }

    /**
     * *********user shop**********************************************
     */
    public int getUserShopCount() {
        // Never null-safe on the list itself: it relies on getUserShopResult giving a list, which
        // the empty fallback guarantees.
        return getUserShopResult().getList().size();
    }

    /**
     * 查找店铺所在的位置，找不到时返回0
     */
    public int getUserShopPositionByUserShopItem(ShopInfo shopInfo) {
        // Compares the shop IDs with ==. A shop at index 2 returns 2, but a shop that is not found
        // also returns 0, the same as the first shop.
        List<UserShop> userShopList = getUserShopResult().getList();
        for (int i = 0; i < userShopList.size(); i++) {
            if (userShopList.get(i).getMerchantExt().getId() == shopInfo.getId()) {
                return i;
            }
        }
        return 0;
    }

    public UserShopResult getUserShopResult() {
        if (mUserShopResult != null)
            return mUserShopResult;

        // If preferences hold nothing, an empty result with an empty list is cached, so the
        // callers' getList().size() calls work.
        mUserShopResult = preferencesHelper.getUserShopResult();
        if (mUserShopResult == null) {
            mUserShopResult = new UserShopResult();
            mUserShopResult.setList(new ArrayList<>());
        }
        return mUserShopResult;
    }

    /**
     * 设置new UserShop
     */
    public void setUserShopResult(UserShopResult userShopResult) {
        mUserShopResult = null;
        if (userShopResult != null) {
            preferencesHelper.setUserShopResult(userShopResult);
        } else {
            preferencesHelper.setUserShopResult(null);
        }
    }

    /**
     * 当前UserShop
     */
    public UserShop getCurUserShop() {
        // With no shops, this closes every activity, shows a toast and goes to the main screen,
        // then returns null. A position past the end also gives null, but unlike the int overload
        // it is not reset.
        UserShop userShop = null;

        if (getUserShopCount() == 0) {
            appManager.finishAllActivity();
            ToastUtils.showShort("没找到相关店铺信息");
            if (appManager.currentActivity() != null) {
                SkipHelpUtils.goToMainActivity(appManager.currentActivity());
            }
        } else {
            if (getUserShopResult().getList() != null && getUserShopCount() > curShopPosition) {
                userShop = getUserShopResult().getList().get(curShopPosition);
            }

        }

        return userShop;
    }

    public UserShop getCurUserShop(int position) {
        // Resets an out-of-range position to 0 and persists it: with 3 shops, position 5 becomes
        // 0. That reset goes through setCurShopPosition, which also updates the push alias. With
        // no shops the method returns null after the reset.
        if (getUserShopCount() <= position) {
            position = 0;
            setCurShopPosition(position);
        }
        return getUserShopResult().getList() != null && getUserShopCount() > 0 ? getUserShopResult().getList().get(position) : null;
    }

    /**
     * 当前ShopInfo
     */
    public ShopInfo getCurShopInfo() {
        UserShop userShop = getCurUserShop(curShopPosition);
        return userShop != null ? userShop.getMerchantExt() : null;
    }

    public void setCurShopInfo(ShopInfo shopInfo) {
        // Changes only the cached object in memory; saveUserShopResult must be called to write the
        // change to preferences.
        UserShop userShop = getCurUserShop(curShopPosition);
        if (userShop != null) {
            userShop.setMerchantExt(shopInfo);
        }
    }

    /**
     * 当前StaffInfo
     */
    private StaffInfo getCurStaffInfo() {
        UserShop userShop = getCurUserShop(curShopPosition);
        return userShop != null ? userShop.getMerchantStaffExt() : null;
    }

    /**
     * 获取当前UserShop的职位
     */
    public PositionType getPositionType() {
        StaffInfo staffInfo = getCurStaffInfo();
        // With no staff info, for example when there is no shop, this gives POSITION_TYPE_NONE.
        return staffInfo != null ? PositionType.getValue(staffInfo.getPositionType()) : PositionType.POSITION_TYPE_NONE;
    }

    public boolean isManager() {
        PositionType positionType = getPositionType();
        // Both the creator role and the manager role count as manager.
        return positionType == PositionType.POSITION_TYPE_CREATOR || positionType == PositionType.POSITION_TYPE_MANAGER;
    }

    public int getCurShopPosition() {
        return curShopPosition;
    }

    public void setCurShopPosition(int curShopPosition) {
        // A negative position is ignored completely: the alias is not touched and nothing is
        // saved.
        if (curShopPosition >= 0) {
            String alis = umengPushManager.getPushAliasString();
            int positionSize = getUserShopCount();
            // Example: if the stored alias is "12" and the selected shop's staff ID is 34, this
            // saves "34", deletes "12" and adds "34". If the IDs match, the alias is added again.
            // An out-of-range position deletes the stored alias, leaves it saved and still stores
            // the position.
            if (positionSize > curShopPosition) {
                // The position is in range here, so getCurUserShop(int) cannot reset it and call
                // back into this method.
                UserShop userShop = getCurUserShop(curShopPosition);
                if (userShop != null) {
                    StaffInfo staffInfo = userShop.getMerchantStaffExt();

                    if (staffInfo != null) {
                        String staffInfoid = String.valueOf(staffInfo.getId());
                        umengPushManager.putPushAliasString(staffInfoid);
                        if (!alis.equals(staffInfoid)) {
                            umengPushManager.deleteAlias(alis);
                            umengPushManager.addAlias(staffInfoid);
                        } else {
                            umengPushManager.addAlias(alis);
                        }
                    }

                }

            } else {
                umengPushManager.deleteAlias(alis);
            }
            this.curShopPosition = curShopPosition;
            preferencesHelper.setCurShopPosition(this.curShopPosition);
        }
    }

    public boolean isUserNormalStatus() {
        boolean isNormal = false;
        // Only status 1 counts as normal; no user, or any other status, gives false.
        if (getUser() != null && getUser().getStatus() == 1) {
            isNormal = true;
        }
        return isNormal;
    }

    public void saveUserShopResult() {
        // Writes the cached list, including changes made by setCurShopInfo, and then clears the
        // cache. If nothing has been loaded since the last write, the cache is null and the stored
        // list is cleared, so getUserShopResult should have run first.
        setUserShopResult(mUserShopResult);
    }


}
