/*
 * Presenter that loads category data from the category repository and passes results to
 * caller-supplied listeners instead of the attached view. Each request builds an Rx chain, runs it
 * through a transformer that forwards values to the listener, and subscribes. The subscription is
 * then added to the presenter's composite. The list transformer turns an error into an empty list.
 * The IndustryInfo transformer turns an error into null and hides the progress indicator when the
 * source completes.
 */
package com.teldatix.store.view.base.presenter;

import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.IndustryInfo;
import com.teldatix.store.view.base.view.CategoryView;
import com.yangchangfu.pickview_lib.Item;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;

public class CategoryPresenter extends BasePresenter<CategoryView>{


    /**
     * Calls the remote listCategory with the progress UI applied, but does not pass its list on.
     * When it emits, the chain switches to categoryListFromCache, and that cached list is what
     * reaches the listener.
     */
    public void listCategory(final CategoryDataListListener categoryDataListListener) {
        Subscription subscription = mainDataRepository
                        .getCategoryDataRepository()
                        .listCategory()
                        .compose(showProgressUI())
                        .flatMap(new Func1<List<Item>, Observable<List<Item>>>() {

                            @Override
                            public Observable<List<Item>> call(List<Item> cityItemList) {
                                // The inner flatMap only rewraps each cached list with
                                // Observable.just, so it emits exactly what the cache emits.
                                return mainDataRepository.getCategoryDataRepository().categoryListFromCache()
                                        .flatMap(new Func1<List<Item>, Observable<List<Item>>>() {
                                            @Override
                                            public Observable<List<Item>> call(List<Item> categoryList) {
                                                return Observable.just(categoryList);
                                            }
                                        });
                            }
                        })
                        .compose(generalDataListCompose(categoryDataListListener))
                        .subscribe();
        addCompositeSubscription(subscription);
    }


    /**
     * Subscribes to the source itself to feed the listener and registers that subscription in the
     * composite. It then returns the same source with errors swallowed. The caller's subscribe()
     * subscribes a second time, so the source runs once for each subscription.
     */
    private Observable.Transformer<List<Item>, List<Item>> generalDataListCompose(final CategoryDataListListener categoryDataListener) {
        return new Observable.Transformer<List<Item>, List<Item>>() {
            @Override
            public Observable<List<Item>> call(Observable<List<Item>> tObservable) {
                addCompositeSubscription(tObservable.subscribe(new Subscriber<List<Item>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (categoryDataListener != null) {
                            // On failure the listener receives an empty list, never null, so it
                            // can iterate without checking.
                            categoryDataListener.callback(new ArrayList<Item>());
                        }
                    }

                    @Override
                    public void onNext(List<Item> items) {
                        if (categoryDataListener != null) {
                            categoryDataListener.callback(items);
                        }
                    }
                }));
                // Replacing errors with an empty stream lets the caller's bare subscribe() end
                // quietly. A bare subscribe() in RxJava 1 would otherwise throw
                // OnErrorNotImplementedException.
                return tObservable.onErrorResumeNext(Observable.<List<Item>>empty());
            }
        };
    }

    /**
     * Same shape as the list transformer, but the inner subscription is not added to the
     * composite. Here the listener receives null on error.
     */
    private Observable.Transformer<List<IndustryInfo>, List<IndustryInfo>> generalDataCompose(final CategoryDataListener categoryDataListener) {
        return new Observable.Transformer<List<IndustryInfo>, List<IndustryInfo>>() {
            @Override
            public Observable<List<IndustryInfo>> call(Observable<List<IndustryInfo>> tObservable) {
                tObservable.subscribe(new Subscriber<List<IndustryInfo>>() {
                    @Override
                    public void onCompleted() {
                        // The progress indicator is hidden only from this completion callback.
                        mView.showProgressUI(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (categoryDataListener != null) {
                            // Listeners for IndustryInfo results must accept null, which stands
                            // for a failed lookup.
                            categoryDataListener.callback(null);
                        }
                    }

                    @Override
                    public void onNext(List<IndustryInfo> items) {
                        if (categoryDataListener != null) {
                            categoryDataListener.callback(items);
                        }
                    }
                });
                return tObservable.onErrorResumeNext(Observable.<List<IndustryInfo>>empty());
            }
        };
    }



    /**
     *  获取分类名称
     * @param categoryDataListener
     */
    public void getCategoryName(int[] indexs, final CategoryDataListener categoryDataListener) {
        // The repository maps the index array to category info, and the result reaches the
        // listener through generalDataCompose.
        Subscription subscription = mainDataRepository
                .getCategoryDataRepository()
                .getCategoryName(indexs)
                .compose(generalDataCompose(categoryDataListener))
                .subscribe();
        addCompositeSubscription(subscription);
    }

    /**
     * Looks up category info from an industry id and a category type id. It is delivered the same
     * way as getCategoryName.
     */
    public void getCategoryNameByIndustryIdAndCategoryId(int industryId,int typeId, final CategoryDataListener categoryDataListener) {
        Subscription subscription = mainDataRepository
                .getCategoryDataRepository()
                .getCategoryNameByIndustryIdAndCategoryId(industryId,typeId)
                .compose(generalDataCompose(categoryDataListener))
                .subscribe();
        addCompositeSubscription(subscription);
    }

    /**
     * Receives a whole item list, or an empty list after an error.
     */
    public interface CategoryDataListListener{
        void callback(List<Item> icons);
    }

    /**
     * Receives IndustryInfo results, or null after an error.
     */
    public interface CategoryDataListener {
        void callback(List<IndustryInfo> citys);
    }


}
