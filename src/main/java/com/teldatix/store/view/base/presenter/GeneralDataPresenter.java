/*
 * Presenter that serves picker data from the general data repository: cities, dates, sex, payment
 * methods, house types, remark types, order types, banks and ages, plus name lookups by index.
 * Each public method takes a repository observable and applies one of two transformers. The chosen
 * transformer forwards values to a listener. The chain is then subscribed, and the subscription is
 * added to the presenter's composite. List requests go through generalDataListCompose, which sends
 * an empty list on error. Single-name lookups go through generalDataCompose, which sends an empty
 * string on error. Only the city request touches the view's progress indicator.
 */
package com.teldatix.store.view.base.presenter;

import com.teldatix.store.mvpd.model.repository.GeneralDataRepository;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.view.GeneralDataView;
import com.yangchangfu.pickview_lib.Item;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

public class GeneralDataPresenter extends BasePresenter<GeneralDataView>{


    /**
     * Loads the city item list for a picker and hands it to the listener.
     */
    public void getCityItemDataList(final GeneralDataListListener generalDataListListener) {
        Subscription subscription = mainDataRepository
                .getGeneralDataRepository()
                .getCityItemDataList()
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The progress indicator appears only while GeneralDataRepository has no
                        // cached city items, so it shows on the first load and not when a cache
                        // already exists.
                        if (GeneralDataRepository.getCityItems() == null && mView != null && mView instanceof GeneralDataView) {
                            mView.showProgressUI(true);
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate runs on completion and on error, so the indicator is
                        // hidden either way. It does not run if the subscription is cancelled
                        // first.
                        if (mView != null && mView instanceof GeneralDataView) {
                            mView.showProgressUI(false);
                        }
                    }
                })
                .compose(generalDataListCompose(generalDataListListener))
                .subscribe();
        addCompositeSubscription(subscription);
    }

    /**
     * Attaches the listener with doOnEach, so it runs inside the single subscription made by the
     * caller and the source is subscribed only once.
     */
    private Observable.Transformer<List<Item>, List<Item>> generalDataListCompose(final GeneralDataListListener generalDataListListener) {
        return new Observable.Transformer<List<Item>, List<Item>>() {
            @Override
            public Observable<List<Item>> call(Observable<List<Item>> tObservable) {
                // This Subscriber is only used as an observer for doOnEach and is never subscribed
                // itself. Its callbacks fire as each event passes through.
                final Subscriber<List<Item>> subscriber = new Subscriber<List<Item>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (generalDataListListener != null) {
                            // On failure the listener receives an empty list, never null.
                            generalDataListListener.callback(new ArrayList<Item>());
                        }
                    }

                    @Override
                    public void onNext(List<Item> items) {
                        if (generalDataListListener != null) {
                            generalDataListListener.callback(items);
                        }
                    }
                };
                // doOnEach reports the error to the listener first. onErrorResumeNext then
                // replaces it with an empty stream, so the caller's bare subscribe() completes
                // without throwing.
                return tObservable.doOnEach(subscriber).onErrorResumeNext(Observable.<List<Item>>empty());
            }
        };
    }


    /**
     * Single-value counterpart of generalDataListCompose for name lookups. It follows the same
     * doOnEach pattern.
     */
    private Observable.Transformer<String, String> generalDataCompose(final GeneralDataListener generalDataListener) {
        return new Observable.Transformer<String, String>() {
            @Override
            public Observable<String> call(Observable<String> tObservable) {
                final Subscriber<String> subscriber = new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (generalDataListener != null) {
                            // A failed lookup reaches the listener as an empty string rather than
                            // null.
                            generalDataListener.callback("");
                        }
                    }

                    @Override
                    public void onNext(String items) {
                        if (generalDataListener != null) {
                            generalDataListener.callback(items);
                        }
                    }
                };
                return tObservable.doOnEach(subscriber).onErrorResumeNext(Observable.<String>empty());
            }
        };
    }

    /**
     *  获取地区名称
     * @param indexs 0 Province, 1 city, 2 district
     * @param generalDataListener
     */
    public void getAreaName(int[] indexs, final GeneralDataListener generalDataListener) {
        // The index array is handed to the repository as is. Per the doc above, position 0 is the
        // province, 1 the city and 2 the district.
        Subscription subscription = mainDataRepository
                .getGeneralDataRepository()
                .getAreaName(indexs)
                .compose(generalDataCompose(generalDataListener))
                .subscribe();
        addCompositeSubscription(subscription);
    }
    /**
     *  获取地区名称
     * @param generalDataListener
     */
    public void getAreaName(int province,int city,int district, final GeneralDataListener generalDataListener) {
        // Overload that takes the three indexes as separate arguments and delivers the result the
        // same way as the array form.
        Subscription subscription = mainDataRepository
                .getGeneralDataRepository()
                .getAreaName(province,city,district)
                .compose(generalDataCompose(generalDataListener))
                .subscribe();
        addCompositeSubscription(subscription);
    }

    /**
     * 获取日期选择列表
     * @param generalDataListListener
     */
    public void getDateItemList(final GeneralDataListListener generalDataListListener) {
        // Every list method from here on shares this shape: a repository list, then
        // generalDataListCompose, then subscribe, then track the subscription.
        Subscription subscription = mainDataRepository
                .getGeneralDataRepository()
                .getDateItemList()
                .compose(generalDataListCompose(generalDataListListener))
                .subscribe();
        addCompositeSubscription(subscription);
    }

    /**
     * 获取性别选择列表
     * @param generalDataListListener
     */
    public void getSexItemList(final GeneralDataListListener generalDataListListener) {
        Subscription subscription = mainDataRepository
                .getGeneralDataRepository()
                .getSexItemList()
                .compose(generalDataListCompose(generalDataListListener))
                .subscribe();
        addCompositeSubscription(subscription);
    }

    /***
     * 从选择列表中获取具体项
     * @param index
     * @param generalDataListener
     */
    public void getSexItem(int index, final GeneralDataListener generalDataListener) {
        // index selects an entry in the sex list, and the repository resolves it to its display
        // string.
        Subscription subscription = mainDataRepository
                .getGeneralDataRepository()
                .getSex(index)
                .compose(generalDataCompose(generalDataListener))
                .subscribe();
        addCompositeSubscription(subscription);
    }

    /**
     * 支付方式
     * @param generalDataListListener
     */
    public void getPayMethodItemList(final GeneralDataListListener generalDataListListener) {
        Subscription subscription = mainDataRepository
                .getGeneralDataRepository()
                .getPayMethodItemList()
                .compose(generalDataListCompose(generalDataListListener))
                .subscribe();
        addCompositeSubscription(subscription);
    }

    /**
     * 房屋类型
     * @param generalDataListListener
     */
    public void getHouseTypeItemList(final GeneralDataListListener generalDataListListener) {
        Subscription subscription = mainDataRepository
                .getGeneralDataRepository()
                .getHouseTypeItemList()
                .compose(generalDataListCompose(generalDataListListener))
                .subscribe();
        addCompositeSubscription(subscription);
    }

    /**
     * 备注类型
     * @param generalDataListListener
     */
    public void getRemarkTypeItemList(final GeneralDataListListener generalDataListListener) {
        Subscription subscription = mainDataRepository
                .getGeneralDataRepository()
                .getRemarkTypeItemList()
                .compose(generalDataListCompose(generalDataListListener))
                .subscribe();
        addCompositeSubscription(subscription);
    }

    /**
     * 订单业务类型列表
     * @param generalDataListListener
     */
    public void getOrderTypeList(final GeneralDataListListener generalDataListListener) {
        Subscription subscription = mainDataRepository
                .getGeneralDataRepository()
                .getOrderTypeList()
                .compose(generalDataListCompose(generalDataListListener))
                .subscribe();
        addCompositeSubscription(subscription);
    }

    /**
     * 账户银行类型
     * @param generalDataListListener
     */
    public void getAccountBankTypeList(final GeneralDataListListener generalDataListListener) {
        Subscription subscription = mainDataRepository
                .getGeneralDataRepository()
                .getAccountBankTypeList()
                .compose(generalDataListCompose(generalDataListListener))
                .subscribe();
        addCompositeSubscription(subscription);
    }

    /***
     * 从选择列表中获取具体项
     * @param index
     * @param generalDataListener
     */
    public void getAccountBank(int index, final GeneralDataListener generalDataListener) {
        // Resolves a bank by its index in the bank type list, with the result delivered as a
        // string.
        Subscription subscription = mainDataRepository
                .getGeneralDataRepository()
                .getAccountBank(index)
                .compose(generalDataCompose(generalDataListener))
                .subscribe();
        addCompositeSubscription(subscription);
    }


    /**
     * 年龄
     * @param generalDataListListener
     */
    public void getAgeList(final GeneralDataListListener generalDataListListener) {
        Subscription subscription = mainDataRepository
                .getGeneralDataRepository()
                .getAgeList()
                .compose(generalDataListCompose(generalDataListListener))
                .subscribe();
        addCompositeSubscription(subscription);
    }

    /***
     * 从选择列表中获取具体项
     * @param index
     * @param generalDataListener
     */
    public void getAgeName(int index, final GeneralDataListener generalDataListener) {
        // Resolves an age entry by index, passing the repository's getAge result through the
        // string transformer.
        Subscription subscription = mainDataRepository
                .getGeneralDataRepository()
                .getAge(index)
                .compose(generalDataCompose(generalDataListener))
                .subscribe();
        addCompositeSubscription(subscription);
    }



    /**
     * Receives a single resolved name, or an empty string after an error.
     */
    public interface GeneralDataListener {
        void callback(String item);
    }

    /**
     * Receives a picker item list, or an empty list after an error.
     */
    public interface GeneralDataListListener{
        void callback(List<Item> icons);
    }
}
