/*
 * Fetches the shop's space list from the network, replaces the locally stored Space and
 * SpaceAction rows with it, and reads those rows back. The network call passes its response
 * through a result check, then the save transformer, then the schedulers. Because the save happens
 * inside a flatMap before the result is re-emitted, the tables hold the new list by the time a
 * subscriber receives it. The two database readers query LitePal only when subscribed, and each
 * emits one list.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.common.DimensionApi;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.order.bean.Space;
import com.teldatix.store.view.order.bean.SpaceAction;
import com.teldatix.store.view.order.bean.SpaceResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class DimensionDataRepository extends BaseDataRepository {

    public DimensionDataRepository(Context context) {
        super(context);
    }

    @Override
    protected void injectDagger(MainDataRepositoryComponent mainDataRepositoryComponent) {
        // Filling the inherited fields here is what gives dimensionListSpaceFromNetwork the
        // userManager it reads the shop token from.
        mainDataRepositoryComponent.inject(this);
    }

    public Observable<SpaceResult> dimensionListSpaceFromNetwork() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("pageNum", 1);
        params.put("pageSize", 0);
        // saveListSpace2DB comes after handleResult, so it acts on what handleResult emits rather
        // than on the raw response.
        return getHttpHelper().getApi(DimensionApi.class)
                .dimensionListSpace(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(saveListSpace2DB())
                .compose(RxUtils.defaultSchedulers());
    }

    public Observable<List<Space>> dimensionListSpaceFromDB() {
        return Observable.create(new Observable.OnSubscribe<List<Space>>() {
            @Override
            public void call(Subscriber<? super List<Space>> subscriber) {
                // The read happens at subscribe time, so each subscriber sees the rows as they are
                // at that moment.
                List<Space> list = Space.findAll(Space.class);
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        });
    }

    public Observable<List<SpaceAction>> dimensionSpaceActionList(final String parentid) {
        return Observable.create(new Observable.OnSubscribe<List<SpaceAction>>() {
            @Override
            public void call(Subscriber<? super List<SpaceAction>> subscriber) {
                // The parentid value is bound as a query parameter, not spliced into the condition
                // text.
                List<SpaceAction> spaceActionList = SpaceAction.where("parentid=?", parentid).find(SpaceAction.class);
                subscriber.onNext(spaceActionList);
                subscriber.onCompleted();
            }
        });
    }

    public Observable.Transformer<SpaceResult, SpaceResult> saveListSpace2DB() {
        return new Observable.Transformer<SpaceResult, SpaceResult>() {
            @Override
            public Observable<SpaceResult> call(Observable<SpaceResult> upstream) {
                return upstream.flatMap(new Func1<SpaceResult, Observable<SpaceResult>>() {
                    @Override
                    public Observable<SpaceResult> call(SpaceResult spaceResult) {
                        // Tables are wiped only when a list is present; a null result or null list
                        // leaves stored data as it was and is still passed on. An empty list
                        // clears both tables and stores nothing.
                        if (spaceResult != null && spaceResult.getList() != null) {
                            DataSupport.deleteAll(SpaceAction.class);
                            DataSupport.deleteAll(Space.class);
                            // Each space's actions are saved before the space itself.
                            for (Space space : spaceResult.getList()) {
                                List<SpaceAction> actions = space.getActionList();
                                //存数据库
                                DataSupport.saveAll(actions);
                                space.save();
                            }
                        }
                        // The same result object goes downstream whether or not anything was
                        // saved.
                        return Observable.just(spaceResult);
                    }
                });
            }
        };
    }
}
