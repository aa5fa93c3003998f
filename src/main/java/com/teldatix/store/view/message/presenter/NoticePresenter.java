/*
 * Four requests to the message repository, each subscribed at once and kept in the presenter's
 * composite subscription. A result that reaches onNext is handed to the matching NoticeView
 * method. None of them goes through showProgressUI, so the view gets no progress events. onError
 * is not overridden, so failures go only to HttpSubscriber's own handling and the view hears
 * nothing.
 */
package com.teldatix.store.view.message.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.message.bean.MessageListResult;
import com.teldatix.store.view.message.view.NoticeView;

import rx.Subscription;

/**
 * 通知：订单消息和系统消息的最新一条，以及标记已读
 */
public class NoticePresenter extends BasePresenter<NoticeView> {

    /**
     * 订单消息标记为已读
     */
    public void messageOrderUpdateReadStatus() {
        // The BaseResult body is not read; any onNext counts as success for the view.
        Subscription subscription = mainDataRepository.getMessageDataRepository()
                .messageOrderUpdateReadStatus()
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        mView.messageOrderUpdateReadStatusSuccess();
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 系统消息标记为已读
     */
    public void messageSysUpdateReadStatus() {
        Subscription subscription = mainDataRepository.getMessageDataRepository()
                .messageSysUpdateReadStatus()
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        mView.messageSysUpdateReadStatusSuccess();
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 获取订单消息的最新消息
     */
    public void messageOrderGetLast4Seller() {
        Subscription subscription = mainDataRepository.getMessageDataRepository()
                .messageOrderGetLast4Seller()
                .subscribe(new HttpSubscriber<MessageListResult>() {
                    @Override
                    public void onNext(MessageListResult result) {
                        // result may be null; FragmentNotice checks for that before drawing or
                        // storing anything.
                        mView.messageOrderGetLast4SellerSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 获取系统消息的最新消息
     */
    public void messageSysGetLast4Seller() {
        Subscription subscription = mainDataRepository.getMessageDataRepository()
                .messageSysGetLast4Seller()
                .subscribe(new HttpSubscriber<MessageListResult>() {
                    @Override
                    public void onNext(MessageListResult result) {
                        // Same path as the order request, but the system result goes to the system
                        // callback, which stores the count in the shop's system field.
                        mView.messageSysGetLast4SellerSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }
}
