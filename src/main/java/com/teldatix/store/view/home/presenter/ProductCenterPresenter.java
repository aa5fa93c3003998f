/*
 * Manages a merchant's goods list: paging, single and batch deletion, and saving or updating an
 * item. Every request goes through the merchant data repository, and its subscription is handed to
 * addCompositeSubscription. The list request can serve a cached first page before the network
 * result. Deletion and save requests share one progress toggle, and both deletion paths report to
 * the same success callback.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.home.view.ProductCenterView;
import com.teldatix.store.view.shop.bean.GoodsListResult;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;

public class ProductCenterPresenter extends BasePresenter<ProductCenterView> {


    /**
     * 商品列表（先取缓存，再取网络）
     * @param pageNum 页码
     * @param pageSize 每页数量
     * @param token 令牌
     */
    public void merchantGoodsList(int pageNum,int pageSize,String token) {
        // concat subscribes to the network source only after the cache source completes. Only
        // page 1 is cached, so onNext can fire twice for it, cache first and then network. If the
        // cache errors, the network is never requested. This subscription is passed to
        // addCompositeSubscription.
        Subscription subscription = Observable.concat(
                pageNum == 1 ? mainDataRepository.getMerchantDataRepository().merchantGoodsListFromCache() : Observable.<GoodsListResult>empty(),
                mainDataRepository.getMerchantDataRepository().merchantGoodsList(
                        pageNum, pageSize, token)
                        .compose(this.<GoodsListResult>showProgressUI())
        )
                .subscribe(new HttpSubscriber<GoodsListResult>() {
                    // Runs once per emitted result: for pageNum 2, the empty source completes at
                    // once, so only the network result arrives and this runs once. For page 1 it
                    // can run twice, so merchantGoodsListSuccess must accept a second result for
                    // the same page. showProgressUI is applied only to the network source, not to
                    // the cache read.
                    @Override
                    public void onNext(GoodsListResult result) {
                        mView.merchantGoodsListSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 商品删除
     * @param goodsId 需要删除的商品的ID
     */
    public void merchantGoodsDelete(int goodsId) {
        // A single deletion uses the batch progress toggle and ends in the same
        // merchantGoodsDeleteSuccess as the batch call.
        Subscription subscription = mainDataRepository.getMerchantDataRepository().merchantGoodsDelete(goodsId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showMerchantGoodsDeleteBatchProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.showMerchantGoodsDeleteBatchProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // The view cannot tell a single deletion from a batch one by this
                        // callback.
                        mView.merchantGoodsDeleteSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 商品批量删除
     * @param goodsIdList 需要删除的商品的ID
     */
    public void merchantGoodsDeleteBatch(List<Integer> goodsIdList) {
        // The whole id list goes to the repository in one request, not one request per id.
        Subscription subscription = mainDataRepository.getMerchantDataRepository().merchantGoodsDeleteBatch(goodsIdList)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showMerchantGoodsDeleteBatchProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.showMerchantGoodsDeleteBatchProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        mView.merchantGoodsDeleteSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 商品添加保存和更新
     * @param id 商品ID
     * @param uriList 商品图片
     * @param text 商品文字
     */
    public void merchantGoodsSaveOrUpdate(int id, List<String> uriList, String text) {
        // Saving and updating share this one call, which carries the id, the image uri list and
        // the text.
        Subscription subscription = mainDataRepository.getMerchantDataRepository()
                .merchantGoodsSaveOrUpdate(id, uriList, text)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showMerchantGoodsDeleteBatchProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.showMerchantGoodsDeleteBatchProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // The BaseResult is ignored; the view only gets complete() and has to
                        // reload anything it needs.
                        mView.complete();
                    }
                });
        addCompositeSubscription(subscription);
    }



}
