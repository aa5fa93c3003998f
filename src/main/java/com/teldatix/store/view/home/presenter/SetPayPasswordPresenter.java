/*
 * Sends a new pay password through the wallet repository and reports the outcome to the view,
 * showing progress while the request runs.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.home.view.SetPayPasswordView;

import rx.Subscription;

/**
 * 设置支付密码
 */
public class SetPayPasswordPresenter extends BasePresenter<SetPayPasswordView> {

    /**
     * Sends the new pay password. The view receives the result unchanged, or null when the request
     * fails.
     */
    public void setPayPassword(String password) {
        Subscription subscription = mainDataRepository.getWalletDataRepository().setPayPassword(password)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        mView.setPayPasswordSuccess(baseResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, so its own error handling happens before
                        // the view is told; null is the only failure signal the view gets.
                        super.onError(e);
                        mView.setPayPasswordSuccess(null);
                    }
                });
        addCompositeSubscription(subscription);
    }
}
