package com.teldatix.store.util;

import com.teldatix.store.config.data.net.ApiException;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.util.requset.RequestUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Rx 工具
 */
public class RxUtils {

    /**
     * 解包 HttpResult：成功码时发出 data，否则以 ApiException(code, msg, data) 结束。
     * The upstream may carry a subtype of T, so a caller can ask for a reply as its base type.
     */
    public static <T> Observable.Transformer<HttpResult<? extends T>, T> handleResult() {
        return new Observable.Transformer<HttpResult<? extends T>, T>() {
            @Override
            public Observable<T> call(Observable<HttpResult<? extends T>> upstream) {
                return upstream.flatMap(new Func1<HttpResult<? extends T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(HttpResult<? extends T> result) {
                        if (result.code == RequestUtils.CODE_SUCCESS) {
                            return Observable.<T>just(result.response);
                        }
                        return Observable.error(new ApiException(result.code, result.message, result.response));
                    }
                });
            }
        };
    }

    /**
     * 在 io 线程执行，在主线程回调
     */
    public static <T> Observable.Transformer<T, T> defaultSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 不发出数据直接完成
     */
    public static <T> Observable<T> empty() {
        return Observable.empty();
    }
}
