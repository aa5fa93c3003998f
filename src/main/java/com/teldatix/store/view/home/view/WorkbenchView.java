/*
 * Workbench dashboard view: receives the user's shop, advertisement lists keyed by
 * AdvertisementOriginType, this month's goal progress and receipts, all due amounts and the
 * monthly sales champion.
 */
package com.teldatix.store.view.home.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.type.AdvertisementOriginType;
import com.teldatix.store.view.advertisement.bean.Advertise;
import com.teldatix.store.view.shop.bean.ChampionResult;
import com.teldatix.store.view.shop.bean.ComingMoneyResult;
import com.teldatix.store.view.shop.bean.MerchantGoalResult;
import com.teldatix.store.view.shop.bean.UserShopResult;

import java.util.List;

/**
 * 工作台
 */
public interface WorkbenchView extends BaseMvpView {
    /**
     * The shop arrives with an isUpdate flag chosen by the caller.
     */
    void getShopInfoSuccess(boolean isUpdate, UserShopResult userShopResult);

    /**
     * The AdvertisementOriginType argument says which origin the list is for, so one method serves
     * several origins.
     */
    void loadAdvertiseSuccess(AdvertisementOriginType type, List<Advertise> advertiseList);

    /**
     * 本月目标进度
     */
    void getMerchantGoalProcessSuccess(MerchantGoalResult result);

    /**
     * 本月实收
     */
    void getMerchantReceiptAmountSuccess(ComingMoneyResult result);

    /**
     * 全部待收
     */
    void getMerchantDueAmountSuccess(ComingMoneyResult result);

    /**
     * 本月销售冠军
     */
    void getMerchantChampionSuccess(ChampionResult championResult);
}
