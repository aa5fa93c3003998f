/*
 * Keeps a presenter's view, context, repository and RxJava subscriptions, and ties them to the
 * host's lifecycle. attachView must run first, because it stores the view and creates a fresh
 * CompositeSubscription; until then, addCompositeSubscription drops what it is given. detachView
 * clears the view and unsubscribes everything added, and onDestroyPresenter also clears the
 * context. showProgressUI wraps an Observable so that the view's progress indicator shows while it
 * runs, when the view is a BaseMvpView.
 */
package com.teldatix.store.mvpd.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

/**
 * Base class that provides a base implementation for
 * attachView() and detachView(). It also keeps a reference to the mView that
 * can be accessed from the children classes.
 */
public class BasePresenter<V> {
    protected Context mContext;

    /**
     * Null while detached; isAttachView and the showProgressUI actions read it, so they stop
     * reaching the view after detachView.
     */
    protected V mView;

    /**
     * Replaced on every attachView; an unsubscribed CompositeSubscription immediately unsubscribes
     * anything added later, so only re-attaching makes tracking work again.
     */
    private CompositeSubscription msubscription;

    protected MainDataRepository mainDataRepository;

    public BasePresenter() {
        super();
    }

    /**
     * 通过setter方式注入 DataRepository
     *
     * @param mainDataRepository
     */
    public void setMainDataRepository(MainDataRepository mainDataRepository) {
        this.mainDataRepository = mainDataRepository;
    }

    public void attachView(Context context, V view) {
        mContext = context;
        mView = view;

        msubscription = new CompositeSubscription();
    }

    /**
     * The null check covers calls made before attachView; in that case the subscription is not
     * tracked and will not be unsubscribed on detach.
     */
    protected void addCompositeSubscription(Subscription subscription) {
        if (msubscription != null) {
            msubscription.add(subscription);
        }
    }

    public void unsubscribe() {
        if (msubscription != null) {
            msubscription.unsubscribe();
        }
    }

    public void detachView() {
        mView = null;
        unsubscribe();
    }

    protected void onCleared() {
    }

    public boolean isAttachView() {
        return mView != null;
    }

    /**
     * onCreate
     */
    public void onCreatePresenter(@Nullable Bundle savedInstanceState) {
    }

    /**
     * onSaveInstanceState
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * onDestroy
     */
    public void onDestroyPresenter() {
        // Clears the context before detaching, so the presenter holds neither view nor context
        // after destroy.
        this.mContext = null;
        detachView();
    }

    protected <T> Observable.Transformer<T, T> showProgressUI() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                // doOnSubscribe turns the progress UI on when subscribed, and doOnTerminate turns
                // it off on completion or error but not on a plain unsubscribe.
                return tObservable.doOnSubscribe(new Action0() {
                    @Override public void call() {
                        if (mView != null && mView instanceof BaseMvpView) {
                            ((BaseMvpView) mView).showProgressUI(true);
                        }
                    }
                }).doOnTerminate(new Action0() {
                    @Override public void call() {
                        if (mView != null && mView instanceof BaseMvpView) {
                            ((BaseMvpView) mView).showProgressUI(false);
                        }
                    }
                });
            }
        };
    }
}
