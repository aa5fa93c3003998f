/*
 * Loads and saves a merchant's yearly goal, showing progress during each request and passing the
 * server reply to the view unchanged.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.home.view.TargetGoalView;
import com.teldatix.store.view.shop.bean.YearMerchantGoalResult;

import java.util.Map;

import rx.Subscription;

/**
 * 门店目标设置
 */
public class TargetGoalPresenter extends BasePresenter<TargetGoalView> {

    /**
     * 获取商户目标信息
     *
     * @param year
     */
    public void getMerchantGoalInfo(String year) {
        // The year string is forwarded as given; nothing here checks its format.
        Subscription subscription = mainDataRepository.getMerchantDataRepository().getMerchantGoalInfo(year)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<YearMerchantGoalResult>() {
                    @Override
                    public void onNext(YearMerchantGoalResult result) {
                        mView.getMerchantGoalInfoSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }


    /**
     * 保存或修改商户目标
     *
     * @param year
     * @param merchantGoalId
     * @param mapValue
     */
    public void saveOrUpdateMerchantGoal(String merchantGoalId, String year, Map<Integer, String> mapValue) {
        // Arguments are forwarded in the order they arrive, so merchantGoalId comes before year
        // even though the doc tags list year first; mapValue goes through with no copy or check
        // here.
        mainDataRepository.getMerchantDataRepository().saveOrUpdateMerchantGoal(merchantGoalId, year, mapValue)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        mView.saveOrUpdateMerchantGoalSuccess(baseResult);
                    }
                });
    }
}
