/*
 * Fills the four inherited dependencies of a GeneralDataRepository through Dagger's
 * MembersInjector contract. The constructor, or the static create factory that just calls it,
 * stores one Provider per dependency. Each injectMembers call then asks every provider for a value
 * and passes it, with the target instance, to the matching static setter on
 * BaseDataRepository_MembersInjector. The order is preferences helper, event poster, user manager,
 * app manager.
 */
package com.teldatix.store.mvpd.model.repository;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralDataRepository_MembersInjector implements MembersInjector<GeneralDataRepository> {
    /**
     * Providers are held rather than values, so no dependency is resolved until injectMembers
     * runs.
     */
    private final Provider<PreferencesHelper> mPreferencesHelperProvider;
    private final Provider<EventPosterHelper> mEventPosterProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<AppManager> appManagerProvider;

    public GeneralDataRepository_MembersInjector(
            Provider<PreferencesHelper> mPreferencesHelperProvider,
            Provider<EventPosterHelper> mEventPosterProvider,
            Provider<UserManager> userManagerProvider,
            Provider<AppManager> appManagerProvider) {
        this.mPreferencesHelperProvider = mPreferencesHelperProvider;
        this.mEventPosterProvider = mEventPosterProvider;
        this.userManagerProvider = userManagerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<GeneralDataRepository> create(
            Provider<PreferencesHelper> mPreferencesHelperProvider,
            Provider<EventPosterHelper> mEventPosterProvider,
            Provider<UserManager> userManagerProvider,
            Provider<AppManager> appManagerProvider) {

        return new GeneralDataRepository_MembersInjector(mPreferencesHelperProvider, mEventPosterProvider, userManagerProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(GeneralDataRepository instance) {
        BaseDataRepository_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
        BaseDataRepository_MembersInjector.injectMEventPoster(instance, mEventPosterProvider.get());
        BaseDataRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseDataRepository_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    }

}
