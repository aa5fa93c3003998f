/*
 * Application base that publishes itself through static getters once onCreate runs and holds the
 * application-wide component, which subclasses build; DaggerActivity builds each activity
 * component from it.
 */
package com.teldatix.store.mvpd.dagger.base;

import android.app.Application;
import android.content.Context;

import com.teldatix.store.manager.UmengPushManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ApplicationComponent;

import javax.inject.Inject;

/**
 * 持有应用级Dagger组件的Application基类，子类在onCreate中构建组件并注入自身
 */
public abstract class DaggerApplication extends Application {

    private static DaggerApplication application;

    /**
     * null until a subclass assigns it.
     */
    protected ApplicationComponent appComponent;

    @Inject
    protected UmengPushManager umengPushManager;

    @Inject
    protected UserManager userManager;

    public static DaggerApplication getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public ApplicationComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, getApplication and getContext return null.
        application = this;
    }
}
