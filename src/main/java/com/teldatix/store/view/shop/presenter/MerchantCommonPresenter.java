/*
 * Searches merchants by brand id, name and address with paging, and passes the resulting ShopList
 * to the view's merchantMatchSuccess. The type parameter lets any view type extending
 * MerchantCommonView be bound. The request drives the view's progress state itself instead of
 * using showProgressUI.
 */
package com.teldatix.store.view.shop.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.shop.bean.ShopList;
import com.teldatix.store.view.shop.view.MerchantCommonView;

import rx.Subscription;
import rx.functions.Action0;

public class MerchantCommonPresenter<T extends MerchantCommonView> extends BasePresenter<T> {


    /**
     * 根据品牌id、名称和地址匹配商户
     *
     * @param brandId
     * @param merchantName
     * @param address
     * @param pageNum
     * @param pageSize
     */

    public void merchantMatch(String brandId, String merchantName, String address,
                              String pageNum, String pageSize) {
        // All paging and filter arguments are passed through to the repository as strings
        // unchanged; none are checked here.
        Subscription subscription = mainDataRepository.getMerchantDataRepository().merchantMatch(brandId,
                merchantName, address, pageNum, pageSize)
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
                }).subscribe(new HttpSubscriber<ShopList>() {
                    @Override
                    public void onNext(ShopList shopList) {
                        mView.merchantMatchSuccess(shopList);
                    }
                });

        addCompositeSubscription(subscription);
    }

}
