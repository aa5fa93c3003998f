/*
 * Submits a user suggestion, made of a contact method and free text, through the user repository,
 * shows the view's progress indicator while the request runs, and calls saveUserSuggestionSuccess
 * when the response arrives.
 */
package com.teldatix.store.view.user.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.user.view.FeedbackView;

import rx.Subscription;
import rx.functions.Action0;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    /**
     * Neither argument is checked here: empty or null values go to the repository as given, and a
     * rejection reaches only the default error handling.
     */
    public void saveUserSuggestion(String contactWay, String content) {
        Subscription subscription = mainDataRepository.getUserDataRepository().saveUserSuggestion(contactWay, content)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        mView.saveUserSuggestionSuccess();
                    }
                });
        addCompositeSubscription(subscription);
    }
}
