/*
 * Checks for a newer app release through the software repository and reports either the version
 * result or a failure to the SoftwareView.
 */
package com.teldatix.store.view.base.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.view.SoftwareView;
import com.teldatix.store.view.user.bean.AppVersionResult;

import rx.Subscription;

public class SoftwarePresenter extends BasePresenter<SoftwareView> {


    public void checkAppConsumerUpdate() {
        Subscription subscription = mainDataRepository.getSoftwareDataRepository().checkAppConsumerUpdate()
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<AppVersionResult>() {
                    @Override
                    public void onNext(AppVersionResult appVersionResult) {
                        // The AppVersionResult is passed on whole; no version comparison is made
                        // in this presenter.
                        mView.checkAppConsumerUpdateSuccess(appVersionResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called, so HttpSubscriber's own error handling is
                        // replaced and the view's fail callback is the only reaction to an error.
                        mView.checkAppConsumerUpdateFail();
                    }
                });
        addCompositeSubscription(subscription);
    }
}
