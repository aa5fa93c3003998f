/*
 * Loads and saves the merchant's senior authentication record through the merchant repository.
 * Each call is wrapped in showProgressUI and registered with the base presenter's composite
 * subscription. Loading forwards the record to merchantSeniorAuthGetInfoSuccess, and saving
 * forwards the BaseResult to merchantSeniorAuthSaveOrUpdateSuccess.
 */
package com.teldatix.store.view.entering.presenter;

import com.teldatix.store.config.data.net.ApiException;
import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.entering.bean.MerchantSeniorAuthResult;
import com.teldatix.store.view.entering.view.CommitEnteringAuthenticationReceiptView;
import com.teldatix.store.view.shop.bean.StoreAuthInfo;

import rx.Subscription;

public class CommitEnteringAuthenticationReceiptPresenter extends BasePresenter<CommitEnteringAuthenticationReceiptView> {

    public void merchantSeniorAuthGetInfo() {
        Subscription subscription = mainDataRepository.getMerchantDataRepository()
                .merchantSeniorAuthGetInfo()
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<MerchantSeniorAuthResult>() {
                    @Override
                    public void onNext(MerchantSeniorAuthResult merchantJuniorAuthResult) {
                        mView.merchantSeniorAuthGetInfoSuccess(merchantJuniorAuthResult);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // An ApiException with code 200536 stops here: neither the default
                        // HttpSubscriber handling nor any view callback runs, so the view receives
                        // nothing for that load. Any other code, and any throwable that is not an
                        // ApiException, goes to the default handling.
                        if (e instanceof ApiException){
                            int errorCode = ((ApiException) e).getCode();
                            ((ApiException) e).getMessage();
                            // 200536 is not reported as an error
                            if (errorCode != 200536){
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
    public void merchantSeniorAuthSaveOrUpdate(StoreAuthInfo storeAuthInfo) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository()
                .merchantSeniorAuthSaveOrUpdate(storeAuthInfo)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        mView.merchantSeniorAuthSaveOrUpdateSuccess(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }


}
