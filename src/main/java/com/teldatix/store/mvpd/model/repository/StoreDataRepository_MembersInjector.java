/*
 * Fills the four fields that StoreDataRepository inherits from BaseDataRepository, taking each
 * value from its own Provider. The constructor and create only keep the providers. Each
 * injectMembers call pulls one fresh get() from every provider and passes it to the matching
 * static setter on BaseDataRepository_MembersInjector. The class itself has no injected fields of
 * its own.
 */
package com.teldatix.store.mvpd.model.repository;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDataRepository_MembersInjector implements MembersInjector<StoreDataRepository> {
    private final Provider<PreferencesHelper> mPreferencesHelperProvider;

    private final Provider<EventPosterHelper> mEventPosterProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<AppManager> appManagerProvider;

    public StoreDataRepository_MembersInjector(
        Provider<PreferencesHelper> mPreferencesHelperProvider,
        Provider<EventPosterHelper> mEventPosterProvider,
        Provider<UserManager> userManagerProvider,
        Provider<AppManager> appManagerProvider
    ) {
        this.mPreferencesHelperProvider = mPreferencesHelperProvider;
        this.mEventPosterProvider = mEventPosterProvider;
        this.userManagerProvider = userManagerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<StoreDataRepository> create(
        Provider<PreferencesHelper> mPreferencesHelperProvider,
        Provider<EventPosterHelper> mEventPosterProvider,
        Provider<UserManager> userManagerProvider,
        Provider<AppManager> appManagerProvider
    ) {
        return new StoreDataRepository_MembersInjector(mPreferencesHelperProvider, mEventPosterProvider, userManagerProvider, appManagerProvider);
    }

    /**
     * Calls get() on every provider each time it runs. Whether two repositories share a
     * PreferencesHelper or UserManager therefore depends on how those providers are scoped.
     */
    @Override
    public void injectMembers(StoreDataRepository instance) {
        BaseDataRepository_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
        BaseDataRepository_MembersInjector.injectMEventPoster(instance, mEventPosterProvider.get());
        BaseDataRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseDataRepository_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    }

}
