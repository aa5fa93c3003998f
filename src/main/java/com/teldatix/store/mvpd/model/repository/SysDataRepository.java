/*
 * Fetches the app's system configuration list from the server and replaces the local SysConfig
 * table with it. It then serves reads from that table. The network path runs sysList, then
 * handleResult, then saveSysConfig2Cache, then defaultSchedulers. getSysConfigListFromDB returns
 * the whole table as one SysConfigData. getAgreementByModuleAndTypeFromDB and its observable
 * wrapper look up a single config value by module and config name, optionally with a suffix
 * appended. The readers only see rows once a sysList response has been saved.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.sys.SysApi;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.base.bean.SysConfig;
import com.teldatix.store.view.base.bean.SysConfigData;
import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class SysDataRepository extends BaseDataRepository {

    public SysDataRepository(Context app) {
        super(app);
    }


    /**
     * All values are strings because the map is typed Map<String, String>. sysName is fixed to
     * app, and the paging values are sent exactly as written.
     */
    public Observable<SysConfigData> sysList() {
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("pageNum", "1");
        params.put("pageSize", "0");
        params.put("sysName", "app");

        return getHttpHelper().getApi(SysApi.class)
                .sysList(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(saveSysConfig2Cache())
                .compose(RxUtils.defaultSchedulers());
    }

    @Override
    protected void injectDagger(MainDataRepositoryComponent mainDataRepositoryComponent) {
        mainDataRepositoryComponent.inject(this);
    }


    /**
     * Wipes every SysConfig row, then saves the new list. After each response the table holds only
     * that response's entries, not a merge with older ones. The data is re-emitted unchanged.
     */
    public Observable.Transformer<SysConfigData, SysConfigData> saveSysConfig2Cache() {
        return new Observable.Transformer<SysConfigData, SysConfigData>() {
            @Override
            public Observable<SysConfigData> call(Observable<SysConfigData> tObservable) {
                return tObservable.flatMap(new Func1<SysConfigData, Observable<SysConfigData>>() {
                    @Override
                    public Observable<SysConfigData> call(SysConfigData sysConfigData) {
                        SysConfig.deleteAll(SysConfig.class);
                        DataSupport.saveAll(sysConfigData.getList());
                        return Observable.just(sysConfigData);
                    }
                });
            }
        };
    }

    /**
     * The read happens on subscription. All rows are wrapped in one SysConfigData and emitted
     * once; if findAll returns null, nothing is emitted before completion.
     */
    public Observable<SysConfigData> getSysConfigListFromDB() {
        Observable<SysConfigData> sysConfigDBCache = Observable.create(new Observable.OnSubscribe<SysConfigData>() {
            @Override
            public void call(Subscriber<? super SysConfigData> subscriber) {
                SysConfigData sysConfigData = new SysConfigData();
                List<SysConfig> sysConfigList = DataSupport.findAll(SysConfig.class);
                if (sysConfigList != null) {
                    sysConfigData.setList(sysConfigList);
                    subscriber.onNext(sysConfigData);
                }

                subscriber.onCompleted();
            }
        });

        return sysConfigDBCache;
    }

    /**
     * 通过模块、类型 得到 协议链接
     */
    public Observable<String> loadAgreementByModuleAndType(final String module, final String type, final String id) {
        // Runs the DB lookup on subscription and passes id through as the suffix. When no
        // non-empty value is stored, it emits null instead of a URL.
        Observable<String> sysConfigObservable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String alsgUrl = getAgreementByModuleAndTypeFromDB(module, type, id);
                if (StringUtils.isEmpty(alsgUrl)) {
                    subscriber.onNext(null);
                } else {
                    subscriber.onNext(alsgUrl);
                    subscriber.onCompleted();
                }
            }
        });
        return sysConfigObservable;
    }

    /**
     * 从DB中通过模块、类型 得到 协议链接
     *
     * @param end        拼接在协议链接之后的字符串
     */
    public String getAgreementByModuleAndTypeFromDB(String moduleName, String configName, String end) {
        // Takes the first row whose modulename and configname columns match. A missing row leaves
        // the value empty, which is treated the same as a stored empty string.
        SysConfig reg = DataSupport.where("modulename = ? and configname = ?", moduleName, configName).findFirst(SysConfig.class);

        String alsgUrl = "";
        if (reg != null) {
            alsgUrl = reg.getConfigValue();
        }
        // The suffix is appended only to a non-empty value. For example, value x/terms with end
        // ?id=7 gives x/terms?id=7, and a null end leaves x/terms. An empty or missing value
        // returns null whatever end is.
        if (!StringUtils.isEmpty(alsgUrl)) {
            if (end != null) {
                alsgUrl = alsgUrl + end;
            }
        } else {
            alsgUrl = null;
        }

        return alsgUrl;
    }

}
