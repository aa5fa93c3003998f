/*
 * Dagger module that supplies the activity it was built with as the @ActivityContext Context.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.app.Activity;
import android.content.Context;

import com.teldatix.store.mvpd.dagger.scope.ActivityContext;

import dagger.Provides;

/**
 * Activity级的依赖
 */
@dagger.Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityContext
    @Provides
    Context provideContext() {
        return activity;
    }
}
