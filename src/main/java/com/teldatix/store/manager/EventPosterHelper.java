/*
 * Holds one lazily created, process-wide wrapper around the default EventBus. Registration is
 * skipped for a subscriber that is already registered. Events posted through postEventSafely are
 * handed to the main looper, so the bus dispatches them on the main thread after the current
 * main-thread work finishes, whatever thread the caller is on.
 */
package com.teldatix.store.manager;

import android.os.Handler;
import android.os.Looper;

import io.rong.eventbus.EventBus;

public class EventPosterHelper{

    private static EventPosterHelper instance;
    private final EventBus mBus;

    private EventPosterHelper(){
        mBus = EventBus.getDefault();
    }

    public static EventPosterHelper getInstance(){
        if(instance == null) {
            instance = new EventPosterHelper();
        }
        return instance;
    }

    public EventBus getBus() {
        return mBus;
    }

    /**
     * 注册事件
     * @param subscriber 事件接受对象
     */
    public void register(Object subscriber) {
        // The isRegistered check lets callers call register more than once, for example on every
        // resume, without the bus registering the same subscriber twice.
        if (!mBus.isRegistered(subscriber)) {
            mBus.register(subscriber);
        }
    }
    /**
     * 反注册事件
     * @param subscriber 事件接受对象
     */
    public void unRegister(Object subscriber) {
        mBus.unregister(subscriber);
    }

    public void postEventSafely(final Object event) {
        // A new main-looper Handler is made on each call, and the post runs later, so the event
        // has not been delivered when this method returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                mBus.post(event);
            }
        });
    }
}
