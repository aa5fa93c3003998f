/*
 * Fills the injected fields of AdSplashActivity from three providers. injectMembers sets the two
 * base-class fields, data repository and app manager, through the base activity's injector, then
 * sets userManager directly. create only wraps the providers. Each injectMembers call asks every
 * provider for a value again rather than reusing earlier ones.
 */
package com.teldatix.store.view.advertisement.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdSplashActivity_MembersInjector implements MembersInjector<AdSplashActivity> {
    private final Provider<MainDataRepository> dataRepositoryProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<UserManager> userManagerProvider;

    public AdSplashActivity_MembersInjector(Provider<MainDataRepository> dataRepositoryProvider,Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appManagerProvider = appManagerProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<AdSplashActivity> create (Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider){
        return new AdSplashActivity_MembersInjector(dataRepositoryProvider, appManagerProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(AdSplashActivity instance) {
        BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
        BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        injectUserManager(instance, userManagerProvider.get());
    }
    /**
     * Writes the package-private field directly from the same package. onActivityCreated calls
     * getUserToken on this field, so injection must happen before that, or the call there fails on
     * null.
     */
    public static void injectUserManager(AdSplashActivity instance, UserManager userManager){
        instance.userManager = userManager;
    }
}
