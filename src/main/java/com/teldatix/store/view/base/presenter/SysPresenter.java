/*
 * Fetches system configuration and agreement URLs, preferring the locally stored copy and falling
 * back to the network. loadAgreementByModuleAndType answers through a SysCallback. It reads the
 * stored agreement first and, if that is empty, calls sysList and reads the store again.
 * loadSysConfigList and getSysList subscribe to the configuration sources and ignore the values
 * they emit.
 */
package com.teldatix.store.view.base.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.view.base.bean.SysConfigData;
import com.teldatix.store.view.base.view.SysView;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;

public class SysPresenter extends BasePresenter<SysView> {

    /**
     * Receives the agreement URL from the lookup, or null when the request fails.
     */
    public interface SysCallback {
        void getUrl(String url);
    }

    public void loadAgreementByModuleAndType(String softWare, String type, SysCallback sysCallback) {
        // Shorthand that passes a null title to the four-argument overload.
        loadAgreementByModuleAndType(softWare, type, null, sysCallback);
    }

    public void loadAgreementByModuleAndType(final String softWare, final String type, final String title, final SysCallback sysCallback) {
        // Observable.just evaluates its argument immediately, so this first stored lookup runs
        // synchronously on the calling thread before anything subscribes.
        Observable.just(mainDataRepository.getSysDataRepository().getAgreementByModuleAndTypeFromDB(softWare, type, title))
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String o) {
                        if (!StringUtil.isEmpty(o)) {
                            return Observable.just(o);
                        }
                        // An empty stored value triggers a network sysList call with the progress
                        // transformer, and only after it emits is the same lookup repeated; the
                        // callback gets whatever that second lookup returns, which is not checked
                        // for emptiness here.
                        return mainDataRepository.getSysDataRepository().sysList()//重新获取协议
                                .compose(showProgressUI())
                                .flatMap(new Func1<SysConfigData, Observable<String>>() {
                                    @Override
                                    public Observable<String> call(SysConfigData sysConfigData) {
                                        String o = mainDataRepository.getSysDataRepository().getAgreementByModuleAndTypeFromDB(softWare, type, title);
                                        return Observable.just(o);
                                    }
                                });
                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (sysCallback != null) {
                            sysCallback.getUrl(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the inherited error handling runs, the callback is still invoked
                        // with null, so a caller waiting on getUrl also hears back on failure.
                        super.onError(e);
                        if (sysCallback != null) {
                            sysCallback.getUrl(null);
                        }
                    }
                });
    }


    /**
     * Protected, as is sysListFromDB below, so a subclass can replace either source that
     * loadSysConfigList concatenates.
     */
    protected Observable<SysConfigData> sysListFromNetwork() {
        return mainDataRepository.getSysDataRepository().sysList();
    }

    protected Observable<SysConfigData> sysListFromDB() {
        return mainDataRepository.getSysDataRepository().getSysConfigListFromDB();
    }

    public void loadSysConfigList() {
        // concat subscribes to the network source only after the stored source completes, so
        // stored configuration is emitted first; onNext discards every value.
        Observable.concat(sysListFromDB(), sysListFromNetwork())
                .switchIfEmpty(RxUtils.<SysConfigData>empty())
                .subscribe(new HttpSubscriber<SysConfigData>() {
                    @Override
                    public void onNext(SysConfigData sysConfigData) {
                    }
                });
    }

    public void getSysList() {
        mainDataRepository.getSysDataRepository().sysList()
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new HttpSubscriber<SysConfigData>() {
            @Override
            public void onNext(SysConfigData sysConfigData) {
            }
        });
    }
}
