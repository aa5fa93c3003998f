/*
 * Builds request maps for the store application endpoints, sends each through the shared HTTP
 * helper, and passes the response through RxUtils.handleResult and then RxUtils.defaultSchedulers.
 * Two calls also write to local storage along the way. listApplyRecord stores the whole list
 * result in preferences, and getApplyInfo stores the returned StoreInfo in the key-value cache
 * under a key built from its code. getListApplyRecord and getStoreInfoFromCache read those stored
 * values back as observables, so a screen can show earlier data without a network call. The
 * caching transformers sit between handleResult and defaultSchedulers, so they only see values
 * that handleResult lets through.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.store.StoreApi;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.bean.GetApplyInfoResult;
import com.teldatix.store.view.shop.bean.StoreAuditResult;
import com.teldatix.store.view.shop.bean.StoreAuthInfo;
import com.teldatix.store.view.shop.bean.StoreInfo;
import com.teldatix.store.view.shop.bean.StoreInfoListResult;
import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class StoreDataRepository extends BaseDataRepository {

    public StoreDataRepository(Context app) {
        super(app);
    }



    /**
     * Hands this instance to the component, which fills the fields inherited from
     * BaseDataRepository (preferences helper, event poster, user manager, app manager). Calls that
     * read userManager or mPreferencesHelper need this to have run first.
     */
    @Override
    protected void injectDagger(MainDataRepositoryComponent mainDataRepositoryComponent) {
        mainDataRepositoryComponent.inject(this);
    }


    /**
     * Unlike the other calls here, this one authenticates with the shop token rather than the user
     * token. acquireDate is sent unchanged. Each emitted result overwrites the list stored in
     * preferences, so the cache holds only the latest response.
     */
    public Observable<StoreInfoListResult> listApplyRecord(long acquireDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("acquireDate", acquireDate);

        return getHttpHelper().getApi(StoreApi.class)
                .listApplyRecord(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(saveListApplyRecord2Cache())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * Plain request with only the user token; the result is not cached.
     */
    public Observable<StoreAuditResult> getAuditResult() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getUserToken());

        return getHttpHelper().getApi(StoreApi.class)
                .getAuditResult(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * Flattens a StoreInfo, and its optional StoreAuthInfo, into one flat request map. The wire
     * key names are fixed strings, and some differ from the getter names (photo becomes
     * storePhoto, the bank getters become ccb keys), so renaming a getter does not change what the
     * server receives.
     */
    public Observable<BaseResult> apply(StoreInfo storeInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("address", storeInfo.getAddress());
        params.put("brandId", storeInfo.getBrandId());
        params.put("city", storeInfo.getCity());
        params.put("code", storeInfo.getCode());
        params.put("district", storeInfo.getDistrict());
        params.put("linkman", storeInfo.getLinkman());
        params.put("logo", storeInfo.getLogo());
        // A merchantId of -1 means none was chosen. The key is then left out entirely instead of
        // being sent as -1.
        if (storeInfo.getMerchantId() != -1) {
            params.put("merchantId", storeInfo.getMerchantId());
        }
        params.put("mobile", storeInfo.getMobile());
        params.put("name", storeInfo.getName());
        params.put("storePhoto", storeInfo.getPhoto());

        // The authentication fields are sent only when the store has an auth object. With a null
        // storeAuth, the request carries just the basic store fields.
        StoreAuthInfo storeAuthInfo = storeInfo.getStoreAuth();
        if (storeAuthInfo != null) {
            params.put("accountName", storeAuthInfo.getAccountName());
            params.put("accountOpeningLicense", storeAuthInfo.getAccountOpeningLicense());
            params.put("accountType", storeAuthInfo.getAccountType());
            params.put("bankCardFront", storeAuthInfo.getBankCardFront());
            params.put("bankCardNo", storeAuthInfo.getBankCardNo());
            // These four bank values are mapped to keys with a ccb prefix. A change on either side
            // must keep that mapping in step.
            params.put("ccbAccountLicence", storeAuthInfo.getBankAccountLicence());
            params.put("ccbMerchantCertificate", storeAuthInfo.getBankMerchantCertificate());
            params.put("ccbMerchantCode", storeAuthInfo.getBankMerchantCode());
            params.put("ccbMerchantName", storeAuthInfo.getBankMerchantName());
            params.put("companyCertificate", storeAuthInfo.getCompanyCertificate());
            params.put("companyCode", storeAuthInfo.getCompanyCode());
            params.put("companyName", storeAuthInfo.getCompanyName());
            params.put("corporationCardBack", storeAuthInfo.getCorporationCardBack());
            params.put("corporationCardFront", storeAuthInfo.getCorporationCardFront());
            params.put("corporationCardNo", storeAuthInfo.getCorporationCardNo());
            params.put("corporationName", storeAuthInfo.getCorporationName());
        }

        return getHttpHelper().getApi(StoreApi.class)
                .apply(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * Fetches one application by id. Its StoreInfo is cached by code through
     * saveStoreAuditResult2Cache before the result reaches the subscriber.
     */
    public Observable<GetApplyInfoResult> getApplyInfo(int storeApplyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("storeApplyId", storeApplyId);

        return getHttpHelper().getApi(StoreApi.class)
                .getApplyInfo(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(saveStoreAuditResult2Cache())
                .compose(RxUtils.defaultSchedulers());
    }


    /**
     * Synchronous read of whatever list was last saved by saveListApplyRecord2Cache. Any value
     * returned when nothing was saved comes straight from the preferences helper.
     */
    public StoreInfoListResult listApplyRecordFromCache() {
        StoreInfoListResult result = mPreferencesHelper.getStoreInfoListResult();
        return result;
    }

    /**
     * Defers the preferences read until subscription, then emits that value as-is (it is not
     * checked for null) and completes.
     */
    public Observable<StoreInfoListResult> getListApplyRecord() {
        Observable<StoreInfoListResult> sysConfigDBCache = Observable.create(new Observable.OnSubscribe<StoreInfoListResult>() {
            @Override
            public void call(Subscriber<? super StoreInfoListResult> subscriber) {
                StoreInfoListResult storeInfoListResult = listApplyRecordFromCache();
                subscriber.onNext(storeInfoListResult);
                subscriber.onCompleted();
            }
        });
        return sysConfigDBCache;
    }

    /**
     * Side-effecting pass-through: each item is written to preferences and then re-emitted
     * unchanged. An error upstream skips the write.
     */
    public Observable.Transformer<StoreInfoListResult, StoreInfoListResult> saveListApplyRecord2Cache() {
        return new Observable.Transformer<StoreInfoListResult, StoreInfoListResult>() {
            @Override
            public Observable<StoreInfoListResult> call(Observable<StoreInfoListResult> tObservable) {
                return tObservable.flatMap(new Func1<StoreInfoListResult, Observable<StoreInfoListResult>>() {
                    @Override
                    public Observable<StoreInfoListResult> call(StoreInfoListResult storeInfoListResult) {
                        mPreferencesHelper.setStoreInfoListResult(storeInfoListResult);
                        return Observable.just(storeInfoListResult);
                    }
                });
            }
        };
    }

    /**
     * The write happens only when the returned observable is subscribed. It then completes without
     * emitting any item, so subscribers should react in onCompleted rather than onNext.
     */
    public Observable<StoreInfo> saveShopAuthenCommit(StoreInfo storeInfo) {
        Observable<StoreInfo> storeInfoObservable = Observable.create(new Observable.OnSubscribe<StoreInfo>() {
            @Override
            public void call(Subscriber<? super StoreInfo> subscriber) {
                saveStoreInfo2Cache(storeInfo);
                subscriber.onCompleted();
            }
        });
        return storeInfoObservable;
    }


    /**
     * Caches the StoreInfo inside each apply-info result and re-emits the result unchanged. A
     * result with null data is still passed on.
     */
    private Observable.Transformer<GetApplyInfoResult, GetApplyInfoResult> saveStoreAuditResult2Cache() {
        return new Observable.Transformer<GetApplyInfoResult, GetApplyInfoResult>() {
            @Override
            public Observable<GetApplyInfoResult> call(Observable<GetApplyInfoResult> tObservable) {
                return tObservable.flatMap(new Func1<GetApplyInfoResult, Observable<GetApplyInfoResult>>() {
                    @Override
                    public Observable<GetApplyInfoResult> call(GetApplyInfoResult getApplyInfoResult) {
                        StoreInfo storeInfo = getApplyInfoResult.getData();
                        saveStoreInfo2Cache(storeInfo);
                        return Observable.just(getApplyInfoResult);
                    }
                });
            }
        };
    }

    /**
     * A null StoreInfo is replaced with an empty one, so the code lookup below cannot throw. The
     * entry is stored under the same key that getStoreInfoFromCache reads, for example code A12
     * gives StoreInfo-Code-A12.
     */
    private void saveStoreInfo2Cache(StoreInfo storeInfo) {
        if (storeInfo == null) {
            storeInfo = new StoreInfo();
        }
        String code = String.valueOf(storeInfo.getCode());
        if (!StringUtils.isEmpty(code)) {
            String key = getStoreInfoCacheName(code);
            // cached for one week (seconds)
            getCache().put(key, storeInfo, 604800);
        }
    }

    /**
     * The lookup runs on subscription, and the observable always emits exactly one StoreInfo. An
     * empty code or a missing or expired cache entry yields a new empty StoreInfo instead of null.
     * The cast assumes that only saveStoreInfo2Cache writes under these keys.
     */
    public Observable<StoreInfo> getStoreInfoFromCache(final String code) {
        Observable<StoreInfo> sysConfigDBCache = Observable.create(new Observable.OnSubscribe<StoreInfo>() {
            @Override
            public void call(Subscriber<? super StoreInfo> subscriber) {
                StoreInfo storeInfo;
                if (!StringUtils.isEmpty(code)) {
                    String key = getStoreInfoCacheName(code);
                    storeInfo = (StoreInfo) getCache().getAsObject(key);
                    if (storeInfo == null) {
                        storeInfo = new StoreInfo();
                    }
                } else {
                    storeInfo = new StoreInfo();
                }

                subscriber.onNext(storeInfo);
                subscriber.onCompleted();
            }
        });
        return sysConfigDBCache;
    }

    /**
     * Single source of the key format for both writer and reader. Changing it orphans entries that
     * are already cached.
     */
    private static String getStoreInfoCacheName(String code) {
        String key = "StoreInfo-Code-" + code;
        return key;
    }

}
