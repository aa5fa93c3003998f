/*
 * Callback contract for one screen, extending BaseMvpView. Six methods each hand the screen a
 * result bean for a store search, merchant creation, a brand list, a saved brand, user shop data
 * or a code lookup, and one reports a failed code lookup.
 */
package com.teldatix.store.view.entering.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.entering.bean.AgentStaffResult;
import com.teldatix.store.view.entering.bean.BrandInfoResult;
import com.teldatix.store.view.entering.bean.BrandListResult;
import com.teldatix.store.view.entering.bean.CreateMerchantResult;
import com.teldatix.store.view.entering.bean.UnclaimedStoreListResult;
import com.teldatix.store.view.shop.bean.UserShopResult;

public interface CommitEnteringAuthenticationBaseInfoView extends BaseMvpView {
    void listSiftByKwAndCodeSuccess(UnclaimedStoreListResult result);

    void merchantCreateSuccess(CreateMerchantResult result);

    void listByCategoryIdSuccess(BrandListResult result);

    void saveMerchantBrandSuccess(BrandInfoResult result);

    void loadUserDataSuccess(UserShopResult result);

    void getByCodeSuccess(AgentStaffResult result);

    /**
     * This is the only failure callback here, and it receives the looked-up code string instead of
     * a result bean.
     */
    void getByCodeFail(String code);
}
