/*
 * Declares how manager and helper objects are supplied to the graph. Five methods return whatever
 * each class's getInstance gives, while ImageCaptureManager and PhotoUpLoadManager are built with
 * new from an injected Context or MainDataRepository.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.manager.UmengPushManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.scope.ApplicationContext;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ManagerModule {

    @Singleton
    @Provides
    EventPosterHelper provideEventPosterHelper() {
        return EventPosterHelper.getInstance();
    }

    @Provides
    UmengPushManager provideUmengPushManager() {
        return UmengPushManager.getInstance();
    }

    @Provides
    PreferencesHelper providePreferencesHelper() {
        return PreferencesHelper.getInstance();
    }

    @Provides
    ImageCaptureManager provideImageCaptureManager(@ApplicationContext Context context) {
        return new ImageCaptureManager(context);
    }

    @Provides
    PhotoUpLoadManager providePhotoUpLoadManager(MainDataRepository dataRepository) {
        return new PhotoUpLoadManager(dataRepository);
    }

    @Provides
    AppManager provideAppManager() {
        return AppManager.getInstance();
    }

    @Provides
    UserManager provideUserManager() {
        return UserManager.getInstance();
    }
}
