/*
 * Presenter for the authentication entry screen whose live work is caching a StoreInfo draft
 * through the store repository and reading one back by code. The @Deprecated methods issue the
 * same merchant, brand and agent requests as the base-info presenter, plus store apply and
 * apply-info requests. Each subscribes with HttpSubscriber and registers its subscription with the
 * base presenter's composite. getStoreInfoFromCache is the only method here that calls back into
 * the view.
 */
package com.teldatix.store.view.entering.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.bean.GetApplyInfoResult;
import com.teldatix.store.view.entering.bean.AgentStaffResult;
import com.teldatix.store.view.entering.bean.BrandInfoResult;
import com.teldatix.store.view.entering.bean.BrandListResult;
import com.teldatix.store.view.entering.bean.UnclaimedStoreListResult;
import com.teldatix.store.view.entering.view.CommitEnteringAuthenticationView;
import com.teldatix.store.view.shop.bean.StoreInfo;

import rx.Subscription;

public class CommitEnteringAuthenticationPresenter extends BasePresenter<CommitEnteringAuthenticationView> {


    /**
     * Sends the same keyword-and-code request as the base-info presenter, with no progress
     * indicator.
     */
    @Deprecated
    public void listSiftByKwAndCode(String code, String keyword) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository()
                .listSiftByKwAndCode(code, keyword)
                .subscribe(new HttpSubscriber<UnclaimedStoreListResult>() {
                    @Override
                    public void onNext(UnclaimedStoreListResult siftListResult) {

                    }
                });
        addCompositeSubscription(subscription);
    }


    /**
     * Sends the same brand-by-category request as the base-info presenter, with no progress
     * indicator.
     */
    @Deprecated
    public void listByCategoryId(String categoryId) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository()
                .listByCategoryId(categoryId)
                .subscribe(new HttpSubscriber<BrandListResult>() {
                    @Override
                    public void onNext(BrandListResult brandListResult) {

                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Sends the same brand save request as the base-info presenter, with no progress indicator.
     */
    @Deprecated
    public void saveMerchantBrand(String categoryId, String brandName) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository()
                .saveMerchantBrand(categoryId, brandName)
                .subscribe(new HttpSubscriber<BrandInfoResult>() {
                    @Override
                    public void onNext(BrandInfoResult result) {

                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Sends the same agent lookup by code as the base-info presenter, without that presenter's
     * onError override.
     */
    @Deprecated
    public void getByCode(String code) {
        Subscription subscription = mainDataRepository.getAgentDataRepository()
                .getByCode(code)
                .subscribe(new HttpSubscriber<AgentStaffResult>() {
                    @Override
                    public void onNext(AgentStaffResult agentStaffResult) {

                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Fetches an application by its numeric id from the store repository, wrapped in
     * showProgressUI like apply below.
     */
    @Deprecated
    public void getApplyInfo(int storeApplyId) {
        Subscription subscription = mainDataRepository.getStoreDataRepository()
                .getApplyInfo(storeApplyId)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<GetApplyInfoResult>() {
                    @Override
                    public void onNext(GetApplyInfoResult getApplyInfoResult) {

                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Submits the StoreInfo as an application through the store repository, wrapped in
     * showProgressUI.
     */
    @Deprecated
    public void apply(StoreInfo storeInfo) {
        Subscription subscription = mainDataRepository.getStoreDataRepository()
                .apply(storeInfo)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {

                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * A null StoreInfo is ignored and no request is made. Otherwise the draft goes to
     * saveShopAuthenCommit, and the returned StoreInfo is not passed on to the view.
     */
    public void saveStoreInfo2Cache(StoreInfo storeInfo) {
        if (storeInfo != null) {
            Subscription subscription = mainDataRepository.getStoreDataRepository()
                    .saveShopAuthenCommit(storeInfo)
                    .subscribe(new HttpSubscriber<StoreInfo>() {
                        @Override
                        public void onNext(StoreInfo storeAuditResult) {

                        }
                    });
            addCompositeSubscription(subscription);
        }
    }

    /**
     * Only null is checked, so a null code skips the lookup while an empty string is still sent.
     * On success the cached StoreInfo goes to getStoreInfoFromCacheSuccess.
     */
    public void getStoreInfoFromCache(String code) {
        if (code != null) {
            Subscription subscription = mainDataRepository.getStoreDataRepository()
                    .getStoreInfoFromCache(code)
                    .subscribe(new HttpSubscriber<StoreInfo>() {
                        @Override
                        public void onNext(StoreInfo storeInfo) {
                            mView.getStoreInfoFromCacheSuccess(storeInfo);
                        }
                    });
            addCompositeSubscription(subscription);
        }
    }
}
