package com.teldatix.store.view.message.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.message.bean.BookingMessageList;
import com.teldatix.store.view.message.view.BookingView;

import rx.Subscription;

/**
 * 预约量尺消息：按页加载当前店铺的预约列表
 */
public class BookingPresenter extends BasePresenter<BookingView> {

    /**
     * 预约消息列表
     *
     * @param page 页码，从1开始；每页10条
     */
    public void merchantMsgMeasureMerchantList(int page) {
        // showProgressUI(false) arrives on success and on error, so the view can always end its
        // refresh or load-more indicator.
        Subscription subscription = mainDataRepository.getMerchantDataRepository()
                .merchantMsgMeasureMerchantList(String.valueOf(page), String.valueOf(10))
                .compose(this.<BookingMessageList>showProgressUI())
                .subscribe(new HttpSubscriber<BookingMessageList>() {
                    @Override
                    public void onNext(BookingMessageList result) {
                        mView.merchantMsgMeasureMerchantListSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }
}
