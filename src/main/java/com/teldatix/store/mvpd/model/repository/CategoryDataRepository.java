/*
 * Loads the shop's industry and category tree, keeps the raw response in the file cache, and turns
 * it into picker items or name lookups. listCategory is the only method here that writes the
 * cache: it sends the request, stores the CategoryListResult under CACHE_KEY, then maps it to a
 * two-level Item list through listItemObservable. getCategoryName,
 * getCategoryNameByIndustryIdAndCategoryId and categoryListFromCache only read that cached object,
 * so they return data only after a listCategory call has stored it.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.category.CategoryApi;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.base.bean.CategoryListResult;
import com.teldatix.store.view.base.bean.IndustryInfo;
import com.yangchangfu.pickview_lib.Item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class CategoryDataRepository extends BaseDataRepository {
    /**
     * The one key used both for writing the response and for every cache read in this class.
     */
    private final String CACHE_KEY = "CategoryListResult";

    public CategoryDataRepository(Context context) {
        super(context);
    }


    @Override
    protected void injectDagger(MainDataRepositoryComponent mainDataRepositoryComponent) {
        mainDataRepositoryComponent.inject(this);
    }

    /**
     * 查询所有类别
     */
    public Observable<List<Item>> listCategory() {
        // The request body holds only the shop token.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", userManager.getShopToken());

        // The raw result is cached before it is converted to Items, because the cache readers need
        // the full IndustryInfo objects with their ids, while the picker items keep only names.
        return getHttpHelper()
                .getApi(CategoryApi.class)
                .listCategory(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<CategoryListResult>handleResult())
                .compose(saveListCategory2Cache())
                .compose(listItemObservable)
                .compose(RxUtils.<List<Item>>defaultSchedulers());
    }

    /**
     * 查询类别名称
     */
    public Observable<List<IndustryInfo>> getCategoryName(final int[] selectedIndexs) {

        // selectedIndexs are list positions, not ids. For example, {2} gives the industry at index
        // 2, and {2, 0} gives that industry followed by its first category. Any other array length
        // gives an empty list. Nothing is emitted when the cache holds no result.
        Observable<List<IndustryInfo>> listObservable = Observable.create(new Observable.OnSubscribe<List<IndustryInfo>>() {
            @Override
            public void call(Subscriber<? super List<IndustryInfo>> subscriber) {
                List<IndustryInfo> industryResultList = new ArrayList<IndustryInfo>();
                CategoryListResult categoryListResult = (CategoryListResult) getCache().getAsObject(CACHE_KEY);
                if (null != categoryListResult) {
                    if (selectedIndexs.length == 1) {
                        IndustryInfo industryResult = categoryListResult.getIndustryList().get(selectedIndexs[0]);
                        industryResultList.add(industryResult);
                    } else if (selectedIndexs.length == 2) {
                        IndustryInfo industryResult = categoryListResult.getIndustryList().get(selectedIndexs[0]);
                        industryResultList.add(industryResult);
                        IndustryInfo secendIndustryResult = categoryListResult.getIndustryList().get(selectedIndexs[0]).getCategoryList().get(selectedIndexs[1]);
                        industryResultList.add(secendIndustryResult);
                    }
                    subscriber.onNext(industryResultList);
                }
            }
        });
        return listObservable;
    }

    public Observable<List<IndustryInfo>> getCategoryNameByIndustryIdAndCategoryId(final int industryId, final int categoryId) {

        // Matches by id rather than by position. For industryId 5 and categoryId 9, it stops at
        // the first industry whose id is 5, adds it, then adds the first of its categories whose
        // id is 9. The emitted list therefore has zero, one or two entries, and it is emitted only
        // when the cache holds a result.
        Observable<List<IndustryInfo>> listObservable = Observable.create(new Observable.OnSubscribe<List<IndustryInfo>>() {
            @Override
            public void call(Subscriber<? super List<IndustryInfo>> subscriber) {
                List<IndustryInfo> resultList = new ArrayList<IndustryInfo>();
                CategoryListResult categoryListResult = (CategoryListResult) getCache().getAsObject(CACHE_KEY);
                if(categoryListResult != null){
                    for(int i = 0; i < categoryListResult.getIndustryList().size(); i++){
                        IndustryInfo industryResult = categoryListResult.getIndustryList().get(i);
                        if(industryResult.getId() == industryId){
                            resultList.add(industryResult);
                            // An industry with no category list still gives a one-entry result.
                            if (industryResult.getCategoryList() != null) {
                                for (int j = 0; j < industryResult.getCategoryList().size(); j++) {
                                    IndustryInfo categoryResult = industryResult.getCategoryList().get(j);
                                    if (categoryResult.getId() == categoryId) {
                                        resultList.add(categoryResult);
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                    subscriber.onNext(resultList);
                }
            }
        });
        return listObservable;
    }


    /**
     * Overwrites the cached object with each successful response and passes the response on
     * unchanged.
     */
    public Observable.Transformer<CategoryListResult, CategoryListResult> saveListCategory2Cache() {
        return new Observable.Transformer<CategoryListResult, CategoryListResult>() {
            @Override
            public Observable<CategoryListResult> call(Observable<CategoryListResult> tObservable) {
                return tObservable.flatMap(new Func1<CategoryListResult, Observable<CategoryListResult>>() {
                    @Override
                    public Observable<CategoryListResult> call(CategoryListResult result) {
                        getCache().put(CACHE_KEY, result);
                        return Observable.just(result);
                    }
                });
            }
        };
    }

    /**
     * Shared transformer that mirrors the tree. It builds one Item per industry with that
     * industry's name, and under it one child Item per category with the category's name; ids are
     * not carried over. A null result or a null industry list gives an empty list.
     */
    private Observable.Transformer<CategoryListResult, List<com.yangchangfu.pickview_lib.Item>> listItemObservable = new Observable.Transformer<CategoryListResult, List<com.yangchangfu.pickview_lib.Item>>() {
        @Override
        public Observable<List<com.yangchangfu.pickview_lib.Item>> call(Observable<CategoryListResult> categoryListResultObservable) {

            return categoryListResultObservable.flatMap(new Func1<CategoryListResult, Observable<List<Item>>>() {
                @Override
                public Observable<List<Item>> call(CategoryListResult categoryListResult) {
                    List<Item> itemList = new ArrayList<Item>();
                    if (categoryListResult != null && categoryListResult.getIndustryList() != null) {
                        for (int i = 0; i < categoryListResult.getIndustryList().size(); i++) {
                            Item item = new Item();
                            item.name = categoryListResult.getIndustryList().get(i).getName();
                            item.items = new ArrayList<>();

                            List<IndustryInfo> childIndustryList = categoryListResult.getIndustryList().get(i).getCategoryList();
                            for (int j = 0; j < childIndustryList.size(); j++) {
                                Item childItem = new Item();
                                childItem.name = childIndustryList.get(j).getName();
                                item.items.add(childItem);
                            }
                            itemList.add(item);
                        }
                    }
                    return Observable.just(itemList);
                }
            });
        }
    };

    /**
     * Reads the cached result, emits it only when present, and then completes. After
     * listItemObservable, an empty cache therefore gives completion with no list, not an empty
     * list. No scheduler is applied here, so the cache read runs on the thread that subscribes.
     */
    public Observable<List<com.yangchangfu.pickview_lib.Item>> categoryListFromCache() {
        return Observable.create(new Observable.OnSubscribe<CategoryListResult>() {
            @Override
            public void call(Subscriber<? super CategoryListResult> subscriber) {
                CategoryListResult result = (CategoryListResult) getCache().getAsObject(CACHE_KEY);
                if(null != result){
                    subscriber.onNext(result);
                }
                subscriber.onCompleted();
            }
        }).compose(listItemObservable);
    }

}
