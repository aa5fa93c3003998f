/*
 * Presenter for the order-operation screen that turns user actions into repository requests and
 * routes the replies back. Most methods subscribe to an observable from one of the order,
 * merchant, wallet, statistic or dimension repositories, pass the reply to a caller-supplied
 * callback, and register the subscription with addCompositeSubscription. Order-status changes take
 * a separate path: OrderOperateUpdate maps a status code to one of six update requests, and each
 * of those reports to the attached view's orderOperateSuccess while orderOperateShowProgressUI
 * toggles the view's progress indicator. checkTransfer filters the current keeper out of the
 * transfer candidates before delivery, and dimensionListSpace reads the local database first and
 * goes to the network only when that yields nothing.
 */
package com.teldatix.store.view.order.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.type.OrderKeeperType;
import com.teldatix.store.type.OrderStatus;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.bean.FlagResult;
import com.teldatix.store.view.order.bean.OrderDueAmountResult;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.bean.OrderInfoResult;
import com.teldatix.store.view.order.bean.OrderKeeper;
import com.teldatix.store.view.order.bean.OrderOperateListResult;
import com.teldatix.store.view.order.bean.OrderRemarksListResult;
import com.teldatix.store.view.order.bean.OrderTransferResult;
import com.teldatix.store.view.order.bean.Space;
import com.teldatix.store.view.order.bean.SpaceAction;
import com.teldatix.store.view.order.bean.SpaceResult;
import com.teldatix.store.view.order.view.OrderOperateView;
import com.teldatix.store.view.shop.bean.AuthenticationResult;
import com.teldatix.store.view.staff.bean.StaffInfo;

import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Presenter bound to OrderOperateView; mainDataRepository, mView, showProgressUI and
 * addCompositeSubscription are inherited rather than declared here, so every request reaches its
 * data and lifecycle handling through the base class.
 */
public class OrderOperatePresenter extends BasePresenter<OrderOperateView> {
    /**
     * receiptAmount is forwarded as the caller's string without parsing or validation, and no
     * progress indicator is shown. Only onNext reaches the callback, so on failure the callback is
     * never called and the error is left to HttpSubscriber's own handling.
     */
    public void orderOfflinePaymentAdd(int orderId, String receiptAmount,
                                       OrderOperateCallBack orderDetailOperateCallBack) {
        Subscription subscription = mainDataRepository.getOrderDataRepository().orderOfflinePaymentAdd(orderId, receiptAmount)
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        orderDetailOperateCallBack.callback(baseResult);
                    }
                });
        // Each request registers its subscription with the presenter so it can be released
        // together with the others rather than being held by the caller.
        addCompositeSubscription(subscription);
    }

    public void customerUpdate(int orderId, int linkmanGender, String linkmanAddress, String linkmanBudget,
                               String linkmanName, String linkmanPhone,
                               OrderOperateCallBack orderDetailOperateCallBack) {
        // Unlike most callback-style methods here, this request goes through showProgressUI, so
        // the general progress indicator stays visible until the update terminates; the reply is
        // the refreshed OrderInfoResult.
        Subscription subscription = mainDataRepository.getOrderDataRepository().customerUpdate(orderId, linkmanGender, linkmanAddress, linkmanBudget, linkmanName, linkmanPhone)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<OrderInfoResult>() {
                    @Override
                    public void onNext(OrderInfoResult orderInfoResult) {
                        orderDetailOperateCallBack.callback(orderInfoResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Reads from the merchant repository rather than the order repository; the
     * AuthenticationResult is handed to the callback unchanged.
     */
    public void getMerchantAuthType(OrderOperateCallBack orderDetailOperateCallBack) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().getMerchantAuthType()
                .subscribe(new HttpSubscriber<AuthenticationResult>() {
                    @Override
                    public void onNext(AuthenticationResult authenticationResult) {
                        orderDetailOperateCallBack.callback(authenticationResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Wallet query whose FlagResult answer is passed straight to the callback; the callback must
     * interpret the flag itself.
     */
    public void isSetPayPassword(OrderOperateCallBack orderDetailOperateCallBack) {
        Subscription subscription = mainDataRepository.getWalletDataRepository().isSetPayPassword()
                .subscribe(new HttpSubscriber<FlagResult>() {
                    @Override
                    public void onNext(FlagResult flagResult) {
                        orderDetailOperateCallBack.callback(flagResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * urls is one string passed through as-is, so any joining of several addresses must be done by
     * the caller.
     */
    public void orderDesignPlanUpdate(int orderId, String urls, OrderOperateCallBack orderDetailOperateCallBack) {
        Subscription subscription = mainDataRepository.getOrderDataRepository().orderDesignPlanUpdate(orderId, urls)
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        orderDetailOperateCallBack.callback(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * The two trailing string arguments are fixed literals, so every call requests the list with
     * the same values and only orderId and type vary.
     */
    public void orderOperateList(int orderId, int type, OrderOperateCallBack orderDetailOperateCallBack) {
        Subscription subscription = mainDataRepository.getOrderDataRepository()
                .orderOperateList(orderId, type, "1", String.valueOf(0))
                .subscribe(new HttpSubscriber<OrderOperateListResult>() {
                    @Override
                    public void onNext(OrderOperateListResult orderOperateListResult) {
                        orderDetailOperateCallBack.callback(orderOperateListResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * The amount still due comes from the statistic repository, not the order repository, even
     * though it is keyed by orderId.
     */
    public void getOrderDueAmount(int orderId, OrderOperateCallBack orderDetailOperateCallBack) {
        Subscription subscription = mainDataRepository.getStatisticDataRepository()
                .getOrderDueAmount(orderId)
                .subscribe(new HttpSubscriber<OrderDueAmountResult>() {
                    @Override
                    public void onNext(OrderDueAmountResult orderDueAmountResult) {
                        orderDetailOperateCallBack.callback(orderDueAmountResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * The transfer methods report through OrderTransferCallBack instead of OrderOperateCallBack;
     * content is sent unchanged with the target staff id.
     */
    public void saveOrderTransfer(int orderId, int toStaffId, String content,
                                  OrderTransferCallBack orderTransferCallBack) {
        Subscription subscription = mainDataRepository.getOrderDataRepository()
                .saveOrderTransfer(orderId, toStaffId, content)
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        orderTransferCallBack.callback(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Accepting needs both the message's order id and the order id along with the transfer id and
     * sender id, all forwarded in that order.
     */
    public void orderTransferAccept(int messageOrderId, int orderId, int orderTransferId, int senderId,
                                    OrderTransferCallBack orderTransferCallBack) {
        Subscription subscription = mainDataRepository.getOrderDataRepository()
                .orderTransferAccept(messageOrderId, orderId, orderTransferId, senderId)
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        orderTransferCallBack.callback(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Same parameters as the accept call plus a free-text reason, which is passed through without
     * checks.
     */
    public void orderTransferRefuse(int messageOrderId, int orderId, int orderTransferId, int senderId, String reason,
                                    OrderTransferCallBack orderTransferCallBack) {
        Subscription subscription = mainDataRepository.getOrderDataRepository()
                .orderTransferRefuse(messageOrderId, orderId, orderTransferId, senderId, reason)
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        orderTransferCallBack.callback(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Cancelling needs only the transfer record id, not the order id.
     */
    public void orderTransferCancel(int orderTransferId, OrderTransferCallBack orderTransferCallBack) {
        Subscription subscription = mainDataRepository.getOrderDataRepository()
                .orderTransferCancel(orderTransferId)
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        orderTransferCallBack.callback(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * The map step runs on each reply before delivery and reads orderInfo as captured when this
     * method was called, so later changes to that object by the caller are visible when the reply
     * arrives.
     */
    public void checkTransfer(OrderInfo orderInfo, OrderTransferCallBack orderTransferCallBack) {
        Subscription subscription = mainDataRepository.getOrderDataRepository()
                .checkTransfer(orderInfo.getId())
                .map(new Func1<OrderTransferResult, OrderTransferResult>() {
                    @Override
                    public OrderTransferResult call(OrderTransferResult orderTransferResult) {
                        // Starts from the NONE sentinel and scans every keeper without stopping
                        // early, so if several are flagged current the last one wins; e.g. keepers
                        // with staffId 5 (current) and 8 (not current) leave curFollowerId at 5.
                        int curFollowerId = OrderKeeperType.ORDER_KEEPER_NONE.getType();
                        List<OrderKeeper> orderKeeperList = orderInfo.getOrderKeeperList();
                        // A null keeper list skips the scan, leaving the sentinel and so skipping
                        // the filtering below.
                        if (orderKeeperList != null) {
                            for (OrderKeeper orderKeeper : orderKeeperList) {
                                if (orderKeeper.getCurrentKeeperFlag() == OrderKeeperType.ORDER_KEEPER_CURRENT.getType()) {
                                    curFollowerId = orderKeeper.getStaffId();
                                }
                            }
                        }

                        // Only when a current keeper was found are candidates removed; the order
                        // cannot be handed to the staff member who already holds it.
                        if (curFollowerId != OrderKeeperType.ORDER_KEEPER_NONE.getType()) {
                            List<StaffInfo> staffInfoList = orderTransferResult.getStaffList();
                            // Removal goes through the iterator so the list can shrink while it is
                            // traversed; every entry with the matching id is dropped, e.g. ids [3,
                            // 5, 9] with curFollowerId 5 become [3, 9].
                            Iterator<StaffInfo> iterator = staffInfoList.iterator();
                            while (iterator.hasNext()) {
                                StaffInfo staffInfo = iterator.next();
                                if (staffInfo.getId() == curFollowerId) {
                                    iterator.remove();
                                }
                            }
                        }

                        // Returns the same result object, whose staff list has been changed in
                        // place.
                        return orderTransferResult;
                    }
                })
                .subscribe(new HttpSubscriber<OrderTransferResult>() {
                    @Override
                    public void onNext(OrderTransferResult orderTransferResult) {
                        orderTransferCallBack.callback(orderTransferResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * tagList is forwarded as given; an empty list is sent as an empty list rather than being
     * skipped.
     */
    public void orderDimensionUpdate(int orderId, List<Integer> tagList, OrderOperateCallBack orderDetailOperateCallBack) {
        Subscription subscription = mainDataRepository.getOrderDataRepository().orderDimensionUpdate(orderId, tagList)
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        orderDetailOperateCallBack.callback(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Delivers the order's remark list to the callback with no progress indicator.
     */
    public void listOrderNote(int orderId, OrderOperateCallBack orderDetailOperateCallBack) {
        Subscription subscription = mainDataRepository.getOrderDataRepository().listOrderNote(orderId)
                .subscribe(new HttpSubscriber<OrderRemarksListResult>() {
                    @Override
                    public void onNext(OrderRemarksListResult orderRemarksListResult) {
                        orderDetailOperateCallBack.callback(orderRemarksListResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Returns true when the status code maps to one of the six handled stages and a request has
     * been started, not when it has succeeded; any other status returns false and sends nothing.
     * For example, a code mapping to ORDER_STATUS_DESIGN starts orderDesignedUpdate and returns
     * true, and the outcome arrives later through mView.orderOperateSuccess.
     */
    public boolean OrderOperateUpdate(int orderId, int orderStatus) {
        boolean result = true;

        // The raw int is converted to the enum before the switch, so the same code value is also
        // forwarded unchanged to the chosen update method.
        OrderStatus status = OrderStatus.getValue(orderStatus);
        switch (status) {
            case ORDER_STATUS_MEASURING_RULER:
                orderMeasuredUpdate(orderId, orderStatus);
                break;
            case ORDER_STATUS_DESIGN:
                orderDesignedUpdate(orderId, orderStatus);
                break;
            case ORDER_STATUS_RE_RULER:
                orderAgainMeasuredUpdate(orderId, orderStatus);
                break;
            case ORDER_STATUS_ORDER:
                orderReleasedUpdate(orderId, orderStatus);
                break;
            case ORDER_STATUS_PRODUCTING:
                orderProducedUpdate(orderId, orderStatus);
                break;
            case ORDER_STATUS_INSTALL:
                orderInstalledUpdate(orderId, orderStatus);
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    /**
     * All six stage updates share one shape: orderStatus is sent back to the server with the id,
     * progress uses orderOperateShowProgressUI rather than showProgressUI, and the refreshed order
     * goes to the view instead of a callback.
     */
    public void orderMeasuredUpdate(int orderId, int orderStatus) {
        Subscription subscription = mainDataRepository.getOrderDataRepository().orderMeasuredUpdate(orderId, orderStatus)
                .compose(orderOperateShowProgressUI())
                .subscribe(new HttpSubscriber<OrderInfoResult>() {
                    @Override
                    public void onNext(OrderInfoResult orderInfoResult) {
                        mView.orderOperateSuccess(orderInfoResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Design stage; same flow as the measured update but with the repository's design endpoint.
     */
    public void orderDesignedUpdate(int orderId, int orderStatus) {
        Subscription subscription = mainDataRepository.getOrderDataRepository().orderDesignedUpdate(orderId, orderStatus)
                .compose(orderOperateShowProgressUI())
                .subscribe(new HttpSubscriber<OrderInfoResult>() {
                    @Override
                    public void onNext(OrderInfoResult orderInfoResult) {
                        mView.orderOperateSuccess(orderInfoResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Re-measure stage, reached from the RE_RULER status.
     */
    public void orderAgainMeasuredUpdate(int orderId, int orderStatus) {
        Subscription subscription = mainDataRepository.getOrderDataRepository().orderAgainMeasuredUpdate(orderId, orderStatus)
                .compose(orderOperateShowProgressUI())
                .subscribe(new HttpSubscriber<OrderInfoResult>() {
                    @Override
                    public void onNext(OrderInfoResult orderInfoResult) {
                        mView.orderOperateSuccess(orderInfoResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Release stage, reached from the ORDER status.
     */
    public void orderReleasedUpdate(int orderId, int orderStatus) {
        Subscription subscription = mainDataRepository.getOrderDataRepository().orderReleasedUpdate(orderId, orderStatus)
                .compose(orderOperateShowProgressUI())
                .subscribe(new HttpSubscriber<OrderInfoResult>() {
                    @Override
                    public void onNext(OrderInfoResult orderInfoResult) {
                        mView.orderOperateSuccess(orderInfoResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Production stage, reached from the PRODUCTING status.
     */
    public void orderProducedUpdate(int orderId, int orderStatus) {
        Subscription subscription = mainDataRepository.getOrderDataRepository().orderProducedUpdate(orderId, orderStatus)
                .compose(orderOperateShowProgressUI())
                .subscribe(new HttpSubscriber<OrderInfoResult>() {
                    @Override
                    public void onNext(OrderInfoResult orderInfoResult) {
                        mView.orderOperateSuccess(orderInfoResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Install stage, reached from the INSTALL status.
     */
    public void orderInstalledUpdate(int orderId, int orderStatus) {
        Subscription subscription = mainDataRepository.getOrderDataRepository().orderInstalledUpdate(orderId, orderStatus)
                .compose(orderOperateShowProgressUI())
                .subscribe(new HttpSubscriber<OrderInfoResult>() {
                    @Override
                    public void onNext(OrderInfoResult orderInfoResult) {
                        mView.orderOperateSuccess(orderInfoResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Wraps any stream so the view's operation progress indicator is switched on when subscription
     * starts and off when the stream completes or errors. Each callback checks mView for null, so
     * a view detached mid-request is not touched.
     */
    protected <T> Observable.Transformer<T, T> orderOperateShowProgressUI() {
        return tObservable -> tObservable.doOnSubscribe(() -> {
            if (mView != null) {
                mView.orderOperateShowProgressUI(true);
            }
        }).doOnTerminate(() -> {
            if (mView != null) {
                mView.orderOperateShowProgressUI(false);
            }
        });
    }

    /**
     * A non-empty list from the database is emitted directly, while a null or empty one triggers
     * the network request. Because showProgressUI is applied only inside the fallback, the
     * progress indicator appears only when the network is actually used.
     */
    public void dimensionListSpace(OrderOperateCallBack orderDetailOperateCallBack) {
        Subscription subscription = mainDataRepository.getDimensionDataRepository().dimensionListSpaceFromDB()
                .flatMap(new Func1<List<Space>, Observable<List<Space>>>() {
                    @Override
                    public Observable<List<Space>> call(List<Space> spaceList) {
                        if (spaceList != null && spaceList.size() > 0) {
                            return Observable.just(spaceList);
                        } else {
                            return mainDataRepository.getDimensionDataRepository().dimensionListSpaceFromNetwork()
                                    .compose(showProgressUI())
                                    .flatMap(new Func1<SpaceResult, Observable<List<Space>>>() {
                                        @Override
                                        public Observable<List<Space>> call(SpaceResult spaceResult) {
                                            // Unwraps the network response to its list so both
                                            // branches emit the same List<Space> type to the
                                            // subscriber.
                                            return Observable.just(spaceResult.getList());
                                        }
                                    });
                        }
                    }
                })
                .subscribe(new HttpSubscriber<List<Space>>() {
                    @Override
                    public void onNext(List<Space> spaceList) {
                        orderDetailOperateCallBack.callback(spaceList);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Subscribes with a bare Action1 instead of an HttpSubscriber, so only the onNext path is
     * supplied here; parentid is passed through as a string.
     */
    public void dimensionSpaceActionList(String parentid, OrderOperateCallBack orderDetailOperateCallBack) {
        Subscription subscription = mainDataRepository.getDimensionDataRepository().dimensionSpaceActionList(parentid)
                .subscribe(new Action1<List<SpaceAction>>() {
                    @Override
                    public void call(List<SpaceAction> spaceActionList) {
                        orderDetailOperateCallBack.callback(spaceActionList);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Generic result callback; the methods above use the raw type, so T is not enforced and the
     * receiver must know which result class each method delivers.
     */
    public interface OrderOperateCallBack<T> {
        void callback(T t);
    }

    /**
     * Transfer callback whose type parameter is bounded by BaseResult; as with
     * OrderOperateCallBack, the raw type is used above, so checkTransfer's OrderTransferResult and
     * the other methods' BaseResult both go through it.
     */
    public interface OrderTransferCallBack<T extends BaseResult> {
        void callback(T t);
    }
}
