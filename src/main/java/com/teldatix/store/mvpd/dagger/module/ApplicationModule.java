/*
 * Dagger module that exposes one application object as both DaggerApplication and
 * @ApplicationContext Context, and builds the MainDataRepository from that context.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.dagger.base.DaggerApplication;
import com.teldatix.store.mvpd.dagger.scope.ApplicationContext;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * 应用级的依赖：Application、其Context和唯一的MainDataRepository
 */
@dagger.Module
public class ApplicationModule {

    private final DaggerApplication application;

    public ApplicationModule(DaggerApplication application) {
        this.application = application;
    }

    @Singleton
    @Provides
    DaggerApplication provideApplication() {
        return application;
    }

    @Singleton
    @Provides
    @ApplicationContext
    Context provideContext() {
        return application;
    }

    @Singleton
    @Provides
    MainDataRepository provideMainDataRepository(@ApplicationContext Context context) {
        return new MainDataRepository(context);
    }
}
