/*
 * Supplies an IMQrCodeDataRepository with its inherited dependencies under Dagger's
 * MembersInjector contract. Four Providers are captured once, through the constructor or the
 * static create factory. Every injectMembers call pulls a fresh value from each provider in a
 * fixed order: preferences helper, event poster, user manager, then app manager. Each value goes
 * to the matching static setter on BaseDataRepository_MembersInjector together with the target
 * instance.
 */
package com.teldatix.store.mvpd.model.repository;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMQrCodeDataRepository_MembersInjector implements MembersInjector<IMQrCodeDataRepository> {
    /**
     * The fields are final and set only in the constructor, so one injector always uses the same
     * four providers.
     */
    private final Provider<PreferencesHelper> mPreferencesHelperProvider;
    private final Provider<EventPosterHelper> mEventPosterProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<AppManager> appManagerProvider;

    public IMQrCodeDataRepository_MembersInjector(
            Provider<PreferencesHelper> mPreferencesHelperProvider,
            Provider<EventPosterHelper> mEventPosterProvider,
            Provider<UserManager> userManagerProvider,
            Provider<AppManager> appManagerProvider) {
        this.mPreferencesHelperProvider = mPreferencesHelperProvider;
        this.mEventPosterProvider = mEventPosterProvider;
        this.userManagerProvider = userManagerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<IMQrCodeDataRepository> create(
            Provider<PreferencesHelper> mPreferencesHelperProvider,
            Provider<EventPosterHelper> mEventPosterProvider,
            Provider<UserManager> userManagerProvider,
            Provider<AppManager> appManagerProvider) {

        return new IMQrCodeDataRepository_MembersInjector(mPreferencesHelperProvider, mEventPosterProvider, userManagerProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(IMQrCodeDataRepository instance) {
        BaseDataRepository_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
        BaseDataRepository_MembersInjector.injectMEventPoster(instance, mEventPosterProvider.get());
        BaseDataRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseDataRepository_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    }

}
