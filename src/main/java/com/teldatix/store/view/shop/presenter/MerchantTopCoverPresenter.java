/*
 * Loads and saves the list of cover images shown at the top of a merchant's store, through the
 * top-cover data repository. getByMerchantId fetches the covers for a given merchant id and hands
 * the MerchantTopCoverResult to the view. saveOrUpdate uploads a list of image strings and only
 * signals completion. Both requests run under showProgressUI and are passed to
 * addCompositeSubscription.
 */
package com.teldatix.store.view.shop.presenter;

import com.teldatix.store.config.data.net.ApiException;
import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.MerchantTopCoverResult;
import com.teldatix.store.view.shop.view.MerchantTopCoverView;

import java.util.List;

import rx.Subscription;

public class MerchantTopCoverPresenter extends BasePresenter<MerchantTopCoverView> {


    /**
     * 根据商家id获取对应店家顶部
     *
     * @param merchantId
     */
    public void getByMerchantId(int merchantId) {
        Subscription subscription = mainDataRepository.getMerchantTopCoverDataRepository().getByMerchantId(merchantId)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<MerchantTopCoverResult>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both branches end in the default HttpSubscriber error handling, so an
                        // ApiException surfaces the same way as any other failure.
                        if (e instanceof ApiException) {
                            ((ApiException) e).getCode();
                            ((ApiException) e).getMessage();
                            super.onError(e);
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onNext(MerchantTopCoverResult result) {
                        mView.listMerchantTopCoverSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 商家保存或更新自己的顶部列表
     *
     * @param imgList
     */
    public void saveOrUpdate(List<String> imgList) {
        // The list is sent as given; an empty list is not rejected here.
        Subscription subscription = mainDataRepository.getMerchantTopCoverDataRepository().saveOrUpdate(imgList)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // The returned BaseResult is not inspected: reaching onNext counts as
                        // success, and the view is only told the save finished.
                        mView.complete();
                    }
                });
        addCompositeSubscription(subscription);
    }


}
