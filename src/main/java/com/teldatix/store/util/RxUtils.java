package com.teldatix.store.util;

import android.os.Handler;
import android.os.Looper;

import com.teldatix.store.config.data.net.ApiException;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.util.requset.RequestUtils;

import rx.Observable;
import rx.Notification;
import rx.Subscriber;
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
     * 在 io 线程执行，在主线程回调。Each result is posted to the main thread when it arrives, so it
     * queues behind what the io thread posted before it (an upload's progress). observeOn would
     * queue its delivery task at subscription, and a quick reply then overtook that progress.
     */
    public static <T> Observable.Transformer<T, T> defaultSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).lift(new Observable.Operator<T, T>() {
                    @Override
                    public Subscriber<? super T> call(final Subscriber<? super T> child) {
                        final Handler main = new Handler(Looper.getMainLooper());
                        return new Subscriber<T>(child) {
                            @Override
                            public void onNext(T t) {
                                post(Notification.createOnNext(t));
                            }

                            @Override
                            public void onError(Throwable e) {
                                post(Notification.<T>createOnError(e));
                            }

                            @Override
                            public void onCompleted() {
                                post(Notification.<T>createOnCompleted());
                            }

                            private void post(final Notification<T> n) {
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // As observeOn's main-thread task: a throwing callback
                                        // goes to the thread's uncaught-exception handler.
                                        try {
                                            if (!child.isUnsubscribed()) {
                                                n.accept(child);
                                            }
                                        } catch (Throwable e) {
                                            Thread t = Thread.currentThread();
                                            t.getUncaughtExceptionHandler().uncaughtException(t, e);
                                        }
                                    }
                                });
                            }
                        };
                    }
                });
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
