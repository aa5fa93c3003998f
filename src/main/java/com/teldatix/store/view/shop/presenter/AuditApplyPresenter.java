/*
 * Presenter for the audit application screen. It fetches the store audit result and the list of
 * apply records from the store data repository, then hands each reply to AuditApplyView.
 * getAuditResult wraps its request in the base class's showProgressUI transformer, while
 * listApplyRecord drives no progress indicator. Both subscriptions are registered through
 * addCompositeSubscription.
 */
package com.teldatix.store.view.shop.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.shop.bean.StoreAuditResult;
import com.teldatix.store.view.shop.bean.StoreInfoListResult;
import com.teldatix.store.view.shop.view.AuditApplyView;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class AuditApplyPresenter extends BasePresenter<AuditApplyView> {

    public void getAuditResult() {
        Subscription subscription = mainDataRepository.getStoreDataRepository().getAuditResult().compose(showProgressUI()).subscribe(new HttpSubscriber<StoreAuditResult>() {
            @Override
            public void onNext(StoreAuditResult storeAuditResult) {
                mView.getAuditResultSuccess(storeAuditResult);
            }
        });
        addCompositeSubscription(subscription);
    }

    /**
     * Observable.just receives the value of listApplyRecordFromCache as an argument. That value is
     * evaluated when this method runs, not when the chain is subscribed, so the cache is read
     * exactly once per call.
     */
    public void listApplyRecord() {
        // Cached result supplies the acquire date for the request; without cache the current time is used
        Subscription subscription = Observable.just(mainDataRepository.getStoreDataRepository().listApplyRecordFromCache())
                .flatMap(new Func1<StoreInfoListResult, Observable<StoreInfoListResult>>() {
                    @Override
                    public Observable<StoreInfoListResult> call(StoreInfoListResult storeInfoListResult) {
                        long time;
                        // RxJava 1's just accepts null, so a null from the cache read arrives here
                        // as a null item rather than as an empty stream.
                        if (storeInfoListResult != null) {
                            // The returned Long is unboxed into the primitive time, so this branch
                            // depends on the cached acquireDate being set.
                            time = storeInfoListResult.getAcquireDate();
                        } else {
                            time = System.currentTimeMillis();
                        }
                        // The inner flatMap only rewraps each reply with Observable.just, so the
                        // items emitted are the same ones listApplyRecord produces. The cached
                        // result itself never reaches the view; only replies from
                        // listApplyRecord(time) get to onNext.
                        return mainDataRepository.getStoreDataRepository().listApplyRecord(time).flatMap(new Func1<StoreInfoListResult, Observable<StoreInfoListResult>>() {
                            @Override
                            public Observable<StoreInfoListResult> call(StoreInfoListResult storeInfoListResult1) {
                                return Observable.just(storeInfoListResult1);
                            }
                        });
                    }
                }).subscribe(new HttpSubscriber<StoreInfoListResult>() {
            @Override
            public void onNext(StoreInfoListResult s) {
                mView.listApplyRecordSuccess(s);
            }
        });
        addCompositeSubscription(subscription);
    }

}
