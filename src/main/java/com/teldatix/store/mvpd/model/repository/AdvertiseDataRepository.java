/*
 * Fetches the advertisement list over the network, replaces the locally stored Advertise rows with
 * it, and reads those rows back by origin id. listByChannelId sends the request and passes the
 * response through saveAdvertise2Cache, so the local table holds the latest response by the time a
 * subscriber receives it. getAdvertiseCountByType reads only that local table and sends no
 * request. userManager must already be set through injectDagger before listByChannelId is called,
 * because the token is read from it.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.advertisement.AdvertisementApi;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.advertisement.bean.Advertise;
import com.teldatix.store.view.advertisement.bean.AdvertiseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class AdvertiseDataRepository extends BaseDataRepository {

    public AdvertiseDataRepository(Context context) {
        super(context);
    }

    @Override
    protected void injectDagger(MainDataRepositoryComponent mainDataRepositoryComponent) {
        // Fills the injected fields inherited from BaseDataRepository; the token lookup in
        // listByChannelId depends on this having run.
        mainDataRepositoryComponent.inject(this);
    }

    /**
     * 获取广告列表
     */
    public Observable<AdvertiseResult> listByChannelId() {
        // The request body carries the user token plus fixed paging and channel values, all put in
        // as strings.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", userManager.getUserToken());
        params.put("pageSize", "0");
        params.put("channelId", "12");
        params.put("pageNum", "1");

        return getHttpHelper()
                .getApi(AdvertisementApi.class)
                .listByChannelId(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<AdvertiseResult>handleResult())
                .compose(saveAdvertise2Cache())
                .compose(RxUtils.<AdvertiseResult>defaultSchedulers());
    }

    /**
     * Deletes every stored Advertise row before saving the new list, so rows from earlier
     * responses do not remain; the result itself is passed on unchanged.
     */
    public Observable.Transformer<AdvertiseResult, AdvertiseResult> saveAdvertise2Cache() {
        return new Observable.Transformer<AdvertiseResult, AdvertiseResult>() {
            @Override
            public Observable<AdvertiseResult> call(Observable<AdvertiseResult> tObservable) {
                return tObservable.flatMap(new Func1<AdvertiseResult, Observable<AdvertiseResult>>() {
                    @Override
                    public Observable<AdvertiseResult> call(AdvertiseResult advertiseResult) {
                        DataSupport.deleteAll(Advertise.class);
                        Advertise.saveAll(advertiseResult.getList());

                        return Observable.just(advertiseResult);
                    }
                });
            }
        };
    }


    public Observable<List<Advertise>> getAdvertiseCountByType(final int type) {

        Observable<List<Advertise>> listObservable = Observable.create(new Observable.OnSubscribe<List<Advertise>>() {
            @Override
            public void call(Subscriber<? super List<Advertise>> subscriber) {
                // Emits exactly one list and then completes. The list holds the rows whose
                // originid equals type, or is a new empty list when the query finds none or
                // returns null, so subscribers get a list either way.
                List<Advertise> advertiseList = DataSupport.where("originid = ?", String.valueOf(type))
                        .find(Advertise.class);
                if (advertiseList != null && advertiseList.size() > 0) {
                    subscriber.onNext(advertiseList);
                } else {
                    subscriber.onNext(new ArrayList<Advertise>());
                }
                subscriber.onCompleted();
            }
        });
        return listObservable;
    }
}
