/*
 * Wires the application-wide object graph. A Builder collects an ApplicationModule, which is
 * required, and a ManagerModule, which gets a default if not set, and initialize turns their
 * provision methods into providers. Four providers are wrapped in DoubleCheck, so the application,
 * context, main data repository and event poster helper are each built on first request and then
 * reused for this component's life. The other getters and both inject methods call ManagerModule
 * on every request, so whether they share an instance depends on that module.
 * getImageCaptureManager and getPhotoUpLoadManager take their arguments from the cached context
 * and repository.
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
import com.teldatix.store.manager.UserManager_MembersInjector;
import com.teldatix.store.mvpd.dagger.base.DaggerApplication;
import com.teldatix.store.mvpd.dagger.base.DaggerApplication_MembersInjector;
import com.teldatix.store.mvpd.dagger.module.ApplicationModule;
import com.teldatix.store.mvpd.dagger.module.ApplicationModule_ProvideApplicationFactory;
import com.teldatix.store.mvpd.dagger.module.ApplicationModule_ProvideContextFactory;
import com.teldatix.store.mvpd.dagger.module.ApplicationModule_ProvideMainDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.ManagerModule;
import com.teldatix.store.mvpd.dagger.module.ManagerModule_ProvideAppManagerFactory;
import com.teldatix.store.mvpd.dagger.module.ManagerModule_ProvideEventPosterHelperFactory;
import com.teldatix.store.mvpd.dagger.module.ManagerModule_ProvideImageCaptureManagerFactory;
import com.teldatix.store.mvpd.dagger.module.ManagerModule_ProvidePhotoUpLoadManagerFactory;
import com.teldatix.store.mvpd.dagger.module.ManagerModule_ProvidePreferencesHelperFactory;
import com.teldatix.store.mvpd.dagger.module.ManagerModule_ProvideUmengPushManagerFactory;
import com.teldatix.store.mvpd.dagger.module.ManagerModule_ProvideUserManagerFactory;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Kept in a field because the uncached getters and injectors call ManagerModule directly long
     * after construction; build guarantees it is non-null.
     */
    private ManagerModule managerModule;
    /**
     * The DoubleCheck-wrapped providers below each hold one instance once first asked for, and
     * DoubleCheck locks so concurrent first calls still create only one.
     */
    private Provider<DaggerApplication> provideApplicationProvider;
    private Provider<Context> provideContextProvider;
    private Provider<MainDataRepository> provideMainDataRepositoryProvider;
    private Provider<EventPosterHelper> provideEventPosterHelperProvider;

    private DaggerApplicationComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Only ManagerModule is stored; applicationModule is needed just to build the providers
        // below and is not read again.
        this.managerModule = builder.managerModule;

        this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

        // This assignment must come before the repository provider on the next statement, which
        // captures the field's current value; reversed, the repository factory would hold a null
        // provider and fail on its first get.
        this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

        // Nothing is built yet: the first get on this provider builds the context if needed, then
        // the repository, and caches both.
        this.provideMainDataRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideMainDataRepositoryFactory.create(builder.applicationModule, provideContextProvider));

        this.provideEventPosterHelperProvider = DoubleCheck.provider(ManagerModule_ProvideEventPosterHelperFactory.create(builder.managerModule));

    }

    @Override
    public void inject(DaggerApplication daggerApplication) {
        injectDaggerApplication(daggerApplication);
    }

    @Override
    public void inject(UserManager member) {
        injectUserManager(member);
    }

    @Override
    public DaggerApplication application() {
        return provideApplicationProvider.get();
    }

    @Override
    public MainDataRepository getMainDataRepository() {
        return provideMainDataRepositoryProvider.get();
    }

    @Override
    public UmengPushManager getUmengPushManager() {
        // Not cached: each call runs the module's provision method again, so repeated calls return
        // one shared object only if the module itself returns one.
        return ManagerModule_ProvideUmengPushManagerFactory.proxyProvideUmengPushManager(managerModule);
    }

    @Override
    public EventPosterHelper getEventPosterHelper() {
        return provideEventPosterHelperProvider.get();
    }

    @Override
    public PreferencesHelper getPreferencesHelper() {
        return ManagerModule_ProvidePreferencesHelperFactory.proxyProvidePreferencesHelper(managerModule);
    }

    @Override
    public AppManager getAppManager() {
        return ManagerModule_ProvideAppManagerFactory.proxyProvideAppManager(managerModule);
    }

    @Override
    public UserManager getUserManager() {
        return ManagerModule_ProvideUserManagerFactory.proxyProvideUserManager(managerModule);
    }

    @Override
    public ImageCaptureManager getImageCaptureManager() {
        // The Context comes from the cached provider, so every ImageCaptureManager built here
        // receives the same Context object.
        return ManagerModule_ProvideImageCaptureManagerFactory.proxyProvideImageCaptureManager(managerModule, provideContextProvider.get());
    }

    @Override
    public PhotoUpLoadManager getPhotoUpLoadManager() {
        // Calling this forces the main data repository, and through it the context, into existence
        // if nothing has requested them yet.
        return ManagerModule_ProvidePhotoUpLoadManagerFactory.proxyProvidePhotoUpLoadManager(managerModule, provideMainDataRepositoryProvider.get());
    }

    @Override
    public Context context() {
        return provideContextProvider.get();
    }

    /**
     * Fills two members on an application object created outside this component; each value is
     * fetched fresh from ManagerModule at injection time.
     */
    private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
        DaggerApplication_MembersInjector.injectUmengPushManager(instance, ManagerModule_ProvideUmengPushManagerFactory.proxyProvideUmengPushManager(managerModule));
        DaggerApplication_MembersInjector.injectUserManager(instance, ManagerModule_ProvideUserManagerFactory.proxyProvideUserManager(managerModule));
        return instance;
    }

    private UserManager injectUserManager(UserManager instance) {
        UserManager_MembersInjector.injectUmengPushManager(instance, ManagerModule_ProvideUmengPushManagerFactory.proxyProvideUmengPushManager(managerModule));
        UserManager_MembersInjector.injectAppManager(instance, ManagerModule_ProvideAppManagerFactory.proxyProvideAppManager(managerModule));
        return instance;
    }

    public static final class Builder {
        private ApplicationModule applicationModule;
        private ManagerModule managerModule;

        private Builder() {
        }

        /**
         * A missing ManagerModule is replaced with a new default, but a missing ApplicationModule
         * throws IllegalStateException naming that class, so build fails at once rather than on a
         * later get.
         */
        public ApplicationComponent build() {
            if (this.managerModule == null) {
                this.managerModule = new ManagerModule();
            }
            if (this.applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // Preconditions.checkNotNull throws NullPointerException on null, so each builder
            // field is either unset or non-null.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder managerModule(ManagerModule managerModule) {
            this.managerModule = Preconditions.checkNotNull(managerModule);
            return this;
        }
    }
}
