/*
 * Loads, submits and locally caches a merchant authentication record. merchantAuthGet and
 * merchantAuthSaveOrUpdate are network calls that show progress through showProgressUI() and pass
 * success to the view. The three cache methods use plain Rx Subscribers whose completion and error
 * handlers are empty. Saving and clearing report nothing back, and reading the cache calls
 * getShopAuthenCommitCallback only when a value is emitted.
 */
package com.teldatix.store.view.user.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.BeanShopAuthenCommit;
import com.teldatix.store.view.user.view.ShopAuthenticationView;

import rx.Subscriber;
import rx.Subscription;

public class ShopAuthenticationPresenter extends BasePresenter<ShopAuthenticationView> {

    /**
     * The bean emitted by the repository goes straight to merchantAuthGetSuccess.
     */
    public void merchantAuthGet() {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().merchantAuthGet()
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BeanShopAuthenCommit>() {
                    @Override
                    public void onNext(BeanShopAuthenCommit beanShopAuthenCommit) {
                        mView.merchantAuthGetSuccess(beanShopAuthenCommit);
                    }
                });
        addCompositeSubscription(subscription);
    }


    /**
     * After a submit the view receives the BaseResult, not an updated bean.
     */
    public void merchantAuthSaveOrUpdate(BeanShopAuthenCommit beanShopAuthenCommit) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().merchantAuthSaveOrUpdate(beanShopAuthenCommit)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        mView.merchantAuthSaveOrUpdateSuccess(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }





    //保存当前实体为临时数据
    public void saveShopAuthenCommit(BeanShopAuthenCommit beanShopAuthenCommit) {
        // Every handler is empty, so neither success nor failure is reported, and the caller
        // cannot tell whether the record was stored.
        Subscription subscription = mainDataRepository.getMerchantDataRepository().saveShopAuthenCommit(beanShopAuthenCommit)
                .subscribe(
                        new Subscriber<BeanShopAuthenCommit>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(BeanShopAuthenCommit beanShopAuthenCommit) {

                            }
                        }
                );
        addCompositeSubscription(subscription);
    }



    //从缓存中获取数据
    public void getShopAuthenCommitFromCache() {
        // If the cache errors or emits nothing, no callback reaches the view, so a screen waiting
        // on getShopAuthenCommitCallback must cope with never being called.
        Subscription subscription = mainDataRepository.getMerchantDataRepository().getShopAuthenCommitFromCache()
                .subscribe(new Subscriber<BeanShopAuthenCommit>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BeanShopAuthenCommit shopAuthenCommit) {
                        mView.getShopAuthenCommitCallback(shopAuthenCommit);
                    }
                });
        addCompositeSubscription(subscription);
    }



    /**
     * Clears the cached record with empty handlers; nothing in this class calls it, so the view
     * decides when the record is discarded.
     */
    public void clearShopAuthenCommit2Cache() {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().clearShopAuthenCommit2Cache()
                .subscribe(new Subscriber<BeanShopAuthenCommit>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BeanShopAuthenCommit shopAuthenCommit) {

                    }
                });
        addCompositeSubscription(subscription);
    }

}
