/*
 * Base class for the data repositories. It holds the Android context, an HttpHelper built from
 * that context in the constructor, and four injected helpers that subclasses use for tokens and
 * events. The injected fields stay null until the subclass's injectDagger passes the instance to
 * the component, so a repository must be injected as well as constructed before it makes requests.
 * It also gives access to a file-backed ACache for the same context and a cold Observable over a
 * cached string.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;
import android.text.TextUtils;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.HttpHelper;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.ACache;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;

/**
 * @描述 数据请求基类
 */
public abstract class BaseDataRepository {

    protected Context mContext;

    /**
     * Created in the constructor rather than injected, so it is available even before injection.
     */
    HttpHelper mHttpHelper;

    @Inject
    PreferencesHelper mPreferencesHelper;

    @Inject
    EventPosterHelper mEventPoster;

    @Inject
    UserManager userManager;

    @Inject
    AppManager appManager;

    public BaseDataRepository(Context context) {
        this.mContext = context;
        mHttpHelper = new HttpHelper(mContext);
    }

    public PreferencesHelper getPreferencesHelper() {
        return mPreferencesHelper;
    }

    /**
     * Each subclass implements this by calling the component's inject overload for its own type,
     * which fills the injected fields above.
     */
    protected abstract void injectDagger(MainDataRepositoryComponent mainDataRepositoryComponent);

    public HttpHelper getHttpHelper() {
        return mHttpHelper;
    }

    /**
     * Looks up the ACache for mContext on every call instead of keeping it in a field.
     */
    public ACache getCache() {
        return ACache.get(mContext);
    }

    /**
     * 通过Action0传递
     *
     * @param event
     * @return
     */
    private Action0 postEventAction(final Object event) {
        // The event is captured now but is posted only when the returned action is called.
        return new Action0() {
            @Override
            public void call() {
                mEventPoster.postEventSafely(event);
            }
        };
    }

    /**
     * 从文件缓存中读取数据
     *
     * @param cacheKey 缓存key
     */
    public Observable<String> getDataFromFileCache(final String cacheKey) {
        // Emits the cached string only when it is non-empty and always completes, so a missing or
        // empty entry gives completion with no item.
        Observable<String> fileCache = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String data = getCache().getAsString(cacheKey);
                if (!TextUtils.isEmpty(data)) {
                    subscriber.onNext(data);
                }
                subscriber.onCompleted();
            }
        });
        return fileCache;
    }
}
