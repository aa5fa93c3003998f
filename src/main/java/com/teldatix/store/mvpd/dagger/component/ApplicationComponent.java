/*
 * Application-wide Dagger graph built from ApplicationModule, ManagerModule and
 * AndroidSupportInjectionModule. ActivityComponent depends on it and can reach only the
 * application bindings exposed by its getters. A shared dependency missing from this list
 * therefore cannot be injected through ActivityComponent. It also fills fields on
 * DaggerApplication and on a UserManager passed in by the caller.
 */
package com.teldatix.store.mvpd.dagger.component;

import android.content.Context;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.manager.UmengPushManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.base.DaggerApplication;
import com.teldatix.store.mvpd.dagger.module.ApplicationModule;
import com.teldatix.store.mvpd.dagger.module.ManagerModule;
import com.teldatix.store.mvpd.dagger.scope.ApplicationContext;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, ManagerModule.class, AndroidSupportInjectionModule.class})
public interface ApplicationComponent extends AndroidInjector<DaggerApplication>{

    // Callers must keep the @ApplicationContext qualifier, because a plain Context request does
    // not match this binding.
    @ApplicationContext
    Context context(); // application内容
    PreferencesHelper getPreferencesHelper();
    UserManager getUserManager();
    MainDataRepository getMainDataRepository();
    DaggerApplication application();
    PhotoUpLoadManager getPhotoUpLoadManager();
    UmengPushManager getUmengPushManager();
    EventPosterHelper getEventPosterHelper();
    ImageCaptureManager getImageCaptureManager();
    AppManager getAppManager();
    void inject(DaggerApplication daggerApplication);
    // Fills @Inject fields on whatever UserManager instance the caller passes in.
    void inject(UserManager userManager);


}
