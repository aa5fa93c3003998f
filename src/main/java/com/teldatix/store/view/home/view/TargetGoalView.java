/*
 * Merchant goal view: receives a year's goal info from a fetch and a BaseResult from saving or
 * updating a goal.
 */
package com.teldatix.store.view.home.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.YearMerchantGoalResult;

/**
 * 商户目标
 */

public interface TargetGoalView extends BaseMvpView {

    void getMerchantGoalInfoSuccess(YearMerchantGoalResult result);
    void saveOrUpdateMerchantGoalSuccess(BaseResult baseResult);
}
