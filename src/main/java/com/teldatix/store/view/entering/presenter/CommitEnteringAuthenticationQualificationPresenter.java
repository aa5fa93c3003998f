/*
 * Loads and saves the merchant's junior authentication record through the merchant repository.
 * Each call is wrapped in showProgressUI and registered with the base presenter's composite
 * subscription. Loading forwards the record to merchantJuniorAuthGetInfoSuccess, and saving
 * forwards the BaseResult to merchantJuniorAuthSaveOrUpdateSuccess.
 */
package com.teldatix.store.view.entering.presenter;

import com.teldatix.store.config.data.net.ApiException;
import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.entering.bean.MerchantJuniorAuthResult;
import com.teldatix.store.view.entering.view.CommitEnteringAuthenticationQualificationView;
import com.teldatix.store.view.shop.bean.StoreAuthInfo;

import rx.Subscription;

public class CommitEnteringAuthenticationQualificationPresenter extends BasePresenter<CommitEnteringAuthenticationQualificationView> {

    public void merchantJuniorAuthGetInfo() {
        Subscription subscription = mainDataRepository.getMerchantDataRepository()
                .merchantJuniorAuthGetInfo()
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<MerchantJuniorAuthResult>() {
                    @Override
                    public void onNext(MerchantJuniorAuthResult merchantJuniorAuthResult) {
                        mView.merchantJuniorAuthGetInfoSuccess(merchantJuniorAuthResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An ApiException with code 200535 stops here: neither the default
                        // HttpSubscriber handling nor any view callback runs, so the view receives
                        // nothing for that load. Any other code, and any throwable that is not an
                        // ApiException, goes to the default handling.
                        if (e instanceof ApiException) {
                            int errorCode = ((ApiException) e).getCode();
                            ((ApiException) e).getMessage();
                            // 200535 is not reported as an error
                            if (errorCode != 200535) {
                                super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * The whole StoreAuthInfo is sent in one call whether it creates or updates the record, and
     * the view only hears about success.
     */
    public void merchantJuniorAuthSaveOrUpdate(StoreAuthInfo storeAuthInfo) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository()
                .merchantJuniorAuthSaveOrUpdate(storeAuthInfo)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        mView.merchantJuniorAuthSaveOrUpdateSuccess(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }


}
