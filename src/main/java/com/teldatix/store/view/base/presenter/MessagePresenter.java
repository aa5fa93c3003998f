/*
 * Presenter that fetches the seller's order messages and system messages one page at a time, with
 * the page size fixed at 10. Each request shows the view's progress indicator on subscribe and
 * hides it on termination. The page result is handed to the attached view after it is cast to the
 * specific message view type.
 */
package com.teldatix.store.view.base.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.view.MessageView;
import com.teldatix.store.view.message.bean.MessageListResult;
import com.teldatix.store.view.message.view.OrderMessageView;
import com.teldatix.store.view.message.view.SystemMessageView;

import rx.Subscription;
import rx.functions.Action0;

public class MessagePresenter extends BasePresenter<MessageView> {

    /**
     * 订单消息
     * @param pageNo
     */
    public void messageOrderList4Seller(String pageNo){
        // mView is used without a null check, so a view must be attached both when the request
        // starts and when it ends.
        Subscription subscription = mainDataRepository
                .getMessageDataRepository()
                .messageOrderList4Seller(pageNo,String.valueOf(10))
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
                .subscribe(new HttpSubscriber<MessageListResult>() {
                    @Override
                    public void onNext(MessageListResult orderMessageResult) {
                        ((OrderMessageView) mView).messageOrderList4Seller(orderMessageResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 系统消息
     * @param pageNo
     */
    public void messageSysList4Seller(String pageNo){
        // Same flow as the order list. Here the attached view must be a SystemMessageView, or the
        // cast throws ClassCastException when the page arrives.
        Subscription subscription = mainDataRepository
                .getMessageDataRepository()
                .messageSysList4Seller(pageNo,String.valueOf(10))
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
                .subscribe(new HttpSubscriber<MessageListResult>() {
                    @Override
                    public void onNext(MessageListResult messInfoResultResult) {
                        ((SystemMessageView) mView).messageSysList4SellerSuccess(messInfoResultResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

}
