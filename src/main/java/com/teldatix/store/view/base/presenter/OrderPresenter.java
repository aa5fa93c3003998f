/*
 * Issues order-related requests through the order data repository and hands each successful
 * response to the matching screen callback. Each public method follows one pattern. It builds the
 * request Observable from its arguments and wraps it in the base class's showProgressUI
 * transformer; getOrderInfo drives its own progress calls instead. It then subscribes with an
 * HttpSubscriber whose onNext casts mView to a screen-specific view interface, and registers the
 * subscription with the base presenter. Because of those casts, one presenter class serves several
 * screens, and each method should only be called while the attached view implements the interface
 * that method casts to.
 */
package com.teldatix.store.view.base.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.view.OrderView;
import com.teldatix.store.view.home.view.OrderTabView;
import com.teldatix.store.view.order.bean.OrderInfoResult;
import com.teldatix.store.view.order.bean.OrderListResult;
import com.teldatix.store.view.order.bean.OrderOperateListResult;
import com.teldatix.store.view.order.bean.TagOrderCancelList;
import com.teldatix.store.view.order.view.AddOrderContractView;
import com.teldatix.store.view.order.view.CancelOrderView;
import com.teldatix.store.view.order.view.CustomerEditView;
import com.teldatix.store.view.order.view.EditHouseTypeView;
import com.teldatix.store.view.order.view.EditRemarkView;
import com.teldatix.store.view.order.view.OrderInfoView;
import com.teldatix.store.view.order.view.OrderStateView;
import com.teldatix.store.view.staff.view.MyUserOrderView;
import com.teldatix.store.view.user.bean.CreateOrderResult;
import com.teldatix.store.view.user.view.CreateOrderView;
import com.teldatix.store.view.user.view.CustomerInfoView;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Declared with OrderView as its view type, but the methods below never call OrderView members;
 * each casts mView to a narrower interface, for example OrderTabView in orderListByStatus, so a
 * view lacking that interface fails with ClassCastException when the response arrives, not when
 * the request is made.
 */
public class OrderPresenter extends BasePresenter<OrderView> {

    /**
     * Numeric arguments go out as decimal strings built with + "", so type 1, pageNum 2, pageSize
     * 20 are sent as "1", "2", "20".
     */
    public void orderListByStatus(final int type, int pageNum, int pageSize) {
        Subscription subscription = mainDataRepository.getOrderDataRepository().orderListByStatus(type + "", pageNum + "", pageSize + "")
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<OrderListResult>() {
                    // Only onNext is overridden here and in the other order requests, so failures
                    // go to HttpSubscriber's inherited error handling and no view method is called
                    // for them.
                    @Override
                    public void onNext(OrderListResult orderListResult) {
                        ((OrderTabView) mView).orderListByStatusSuccess(orderListResult);
                    }
                });

        // Hands the subscription to the base presenter, the same closing step every request method
        // in this class takes.
        addCompositeSubscription(subscription);
    }

    /**
     * 用户提交订单
     */
    public void orderCreate(String customerId, String linkmanAddress, String linkmanGender, String linkmanName, String linkmanPhone, String showType) {
        Subscription subscription = mainDataRepository.getOrderDataRepository().
                orderCreate(customerId, linkmanAddress, linkmanGender, linkmanName, linkmanPhone, showType)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<CreateOrderResult>() {
                    @Override
                    public void onNext(CreateOrderResult createOrderResult) {
                        ((CreateOrderView) mView).createOrderSuccess(createOrderResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    public void listByCustomer(String customerId, String pageNum) {
        // Page size is fixed at 10, sent as the string "10", while pageNum is forwarded as the
        // caller's string unchanged.
        Subscription subscription = mainDataRepository.getOrderDataRepository().listByCustomer(customerId, pageNum, 10 + "")
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<OrderListResult>() {
                    @Override
                    public void onNext(OrderListResult orderListResult) {
                        ((CustomerInfoView) mView).listByCustomerSuccess(orderListResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    public void contractedUpdate(int expectPayType, String orderAmount, String installDate, String finishDate, int orderId, int jumpStatus, String photoArr) {
        // All seven values, photoArr included as a single string, are forwarded with their types
        // kept; the screen receives only the generic BaseResult, so any success check must be made
        // from that object.
        Subscription subscription = mainDataRepository.getOrderDataRepository().contractedUpdate(expectPayType, orderAmount, installDate, finishDate, orderId, jumpStatus, photoArr)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        ((AddOrderContractView) mView).contractedUpdateSuccess(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    public void orderCancel(int orderId, String imageIds[]) {
        // The imageIds array is forwarded as given, with no length or null check here; an empty
        // array is passed on as empty.
        Subscription subscription = mainDataRepository.getOrderDataRepository().orderCancel(orderId, imageIds)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        ((CancelOrderView) mView).orderCancel(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    public void tagOrderCancelSave(String cancelReason) {
        // The reason text is forwarded unchanged, and the reply comes back as a TagOrderCancelList
        // rather than a single entry.
        Subscription subscription = mainDataRepository.getOrderDataRepository().tagOrderCancelSave(cancelReason)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<TagOrderCancelList>() {
                    @Override
                    public void onNext(TagOrderCancelList orderCancel) {
                        ((CancelOrderView) mView).tagOrderCancelSaveSuccess(orderCancel);
                    }
                });
        addCompositeSubscription(subscription);
    }

    public void tagOrderCancelList() {
        // Both trailing arguments are the fixed strings "1" and "0", so callers cannot choose
        // them; orderOperateList passes the same fixed pair.
        Subscription subscription = mainDataRepository.getOrderDataRepository().tagOrderCancelList("1", 0 + "")
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<TagOrderCancelList>() {
                    @Override
                    public void onNext(TagOrderCancelList orderCancel) {
                        ((CancelOrderView) mView).tagOrderCancelListSuccess(orderCancel);
                    }
                });
        addCompositeSubscription(subscription);
    }

    public void orderOperateList(int orderId, int orderStatus) {
        // orderId and orderStatus stay ints while the trailing pair is the same fixed "1" and "0"
        // that tagOrderCancelList sends.
        Subscription subscription = mainDataRepository.getOrderDataRepository().orderOperateList(orderId, orderStatus, "1", 0 + "")
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<OrderOperateListResult>() {
                    @Override
                    public void onNext(OrderOperateListResult orderOperateListResult) {
                        ((OrderStateView) mView).orderOperateListSuccess(orderOperateListResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    public void customerUpdate(int orderId, int linkmanGender, String linkmanAddress,
                               String linkmanBudget, String linkmanName, String linkmanPhone) {
        // Unlike the other update calls, which get a BaseResult, this one receives a full
        // OrderInfoResult and passes it whole to the CustomerEditView.
        Subscription subscription = mainDataRepository.getOrderDataRepository().customerUpdate(orderId, linkmanGender, linkmanAddress, linkmanBudget, linkmanName, linkmanPhone)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<OrderInfoResult>() {
                    @Override
                    public void onNext(OrderInfoResult orderInfoResult) {
                        ((CustomerEditView) mView).customerUpdateSuccess(orderInfoResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    public void houseTypeUpdate(int orderId, String linkmanHouseType, String linkmanResidence, String measurement) {
        Subscription subscription = mainDataRepository.getOrderDataRepository().houseTypeUpdate(orderId, linkmanHouseType, linkmanResidence, measurement)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        ((EditHouseTypeView) mView).houseTypeUpdateSuccess(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    public void saveOrderNote(int orderId, int keeperId, String context) {
        Subscription subscription = mainDataRepository.getOrderDataRepository().saveOrderNote(orderId, keeperId, context)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        ((EditRemarkView) mView).saveOrderNoteSuccess(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    public void getOrderInfo(int orderId, boolean isShow) {
        // Skips showProgressUI and reports progress through the view itself:
        // getOrderInfoShowProgressUI(isShow, true) on subscribe and (isShow, false) when the
        // request ends, with isShow passed through unchanged for the view to act on.
        final Subscription subscription = mainDataRepository.getOrderDataRepository().getOrderInfo(orderId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        ((OrderInfoView) mView).getOrderInfoShowProgressUI(isShow, true);
                    }
                })
                .doOnTerminate(new Action0() {
                    // doOnTerminate runs on both completion and error, so on a failed request the
                    // false call fires here and again in doOnError below; the view's method must
                    // cope with receiving false twice.
                    @Override
                    public void call() {
                        ((OrderInfoView) mView).getOrderInfoShowProgressUI(isShow, false);
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ((OrderInfoView) mView).getOrderInfoShowProgressUI(isShow, false);
                    }
                })
                .subscribe(new HttpSubscriber<OrderInfoResult>() {
                    // Only a successful response reaches getOrderInfoSuccess; on error the view
                    // hears only the false progress calls.
                    @Override
                    public void onNext(OrderInfoResult orderInfoResult) {
                        ((OrderInfoView) mView).getOrderInfoSuccess(orderInfoResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    public void orderListByKeeper(String type, String keeperId, int pageNum) {
        // Unlike the other list requests, pageNum and the fixed page size 10 are passed as ints,
        // not strings.
        Subscription subscription = mainDataRepository.getOrderDataRepository().orderListByKeeper(type, keeperId, pageNum, 10)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<OrderListResult>() {
                    @Override
                    public void onNext(OrderListResult orderListResult) {
                        ((MyUserOrderView) mView).orderListByKeeperSuccess(orderListResult);

                    }
                });
        addCompositeSubscription(subscription);
    }
}
