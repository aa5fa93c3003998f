/*
 * Fetches the details of a single goods item in two ways: by a string url id or by an integer
 * goods id. Both call the merchant data repository, bracket the request with showProgressUI,
 * deliver a GoodsInfoResult to the same getMerchantGoodsInfoSuccess callback and hand the
 * subscription to addCompositeSubscription.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.home.view.ProductInfoView;
import com.teldatix.store.view.shop.bean.GoodsInfoResult;

import rx.Subscription;
import rx.functions.Action0;

public class ProductInfoPresenter extends BasePresenter<ProductInfoView> {

    /**
     * 获取商品信息详情
     * @param goodsUrlId 需要获取商品信息的商品ID
     */
    public void getMerchantGoodsInfo(String goodsUrlId) {
        // The string id is passed to the repository as given; this path and merchantGoodsGetInfo
        // call different repository methods.
        Subscription subscription = mainDataRepository.getMerchantDataRepository().getMerchantGoodsInfo(goodsUrlId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Hides progress on completion or error, before HttpSubscriber sees the
                        // terminal event.
                        mView.showProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<GoodsInfoResult>() {
                    @Override
                    public void onNext(GoodsInfoResult result) {
                        mView.getMerchantGoodsInfoSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 获取商品信息详情
     * @param goodsId 需要获取详情的商品ID
     */
    public void merchantGoodsGetInfo(int goodsId) {
        // Takes the integer id; apart from the repository method it calls, it matches
        // getMerchantGoodsInfo step for step.
        Subscription subscription = mainDataRepository.getMerchantDataRepository()
                .merchantGoodsGetInfo(goodsId)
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
                .subscribe(new HttpSubscriber<GoodsInfoResult>() {
                    @Override
                    public void onNext(GoodsInfoResult result) {
                        // Reuses the same view callback, so the view handles both lookups the same
                        // way.
                        mView.getMerchantGoodsInfoSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

}
