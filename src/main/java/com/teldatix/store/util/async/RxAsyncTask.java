/*
 * Runs onExecute in the background through Observable.fromCallable and hands the result to the
 * SuccessHandler on the schedulers from RxUtils.defaultSchedulers. The handler is read only when
 * the outcome arrives, and with none set the outcome is dropped. A failure is logged and also
 * reported to the same handler as null, so a null result can mean either an error or onExecute
 * returning null.
 */
package com.teldatix.store.util.async;

import com.teldatix.store.util.RxUtils;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Action1;

/**
 * 后台任务：onExecute 在 io 线程执行，结果在主线程交给 SuccessHandler
 */
public abstract class RxAsyncTask<T> {

    private SuccessHandler<T> successHandler;

    public abstract T onExecute();

    /**
     * Returns this so calls chain, as in task.success(handler).start().
     */
    public RxAsyncTask<T> success(SuccessHandler<T> successHandler) {
        this.successHandler = successHandler;
        return this;
    }

    public void start() {
        // fromCallable defers onExecute until subscription, so nothing runs before start, and each
        // start runs it again.
        Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() {
                return onExecute();
            }
        }).compose(RxUtils.<T>defaultSchedulers()).subscribe(new Action1<T>() {
            @Override
            public void call(T result) {
                if (successHandler != null) {
                    successHandler.onSuccess(result);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                // 失败时交出 null，调用方按空结果处理
                if (successHandler != null) {
                    successHandler.onSuccess(null);
                }
            }
        });
    }

    public interface SuccessHandler<T> {
        void onSuccess(T result);
    }
}
