/*
 * Sets the four BaseDataRepository fields on a SysDataRepository from the providers passed to
 * create or to the constructor. injectMembers reads each provider once per call and assigns the
 * results through BaseDataRepository_MembersInjector's static setters. The order is preferences
 * helper, event poster, user manager, then app manager. SysDataRepository declares no injected
 * fields of its own, so nothing else is set.
 */
package com.teldatix.store.mvpd.model.repository;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysDataRepository_MembersInjector implements MembersInjector<SysDataRepository> {
    private final Provider<PreferencesHelper> mPreferencesHelperProvider;

    private final Provider<EventPosterHelper> mEventPosterProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<AppManager> appManagerProvider;

    public SysDataRepository_MembersInjector(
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

    public static MembersInjector<SysDataRepository> create(
        Provider<PreferencesHelper> mPreferencesHelperProvider,
        Provider<EventPosterHelper> mEventPosterProvider,
        Provider<UserManager> userManagerProvider,
        Provider<AppManager> appManagerProvider
    ) {
        return new SysDataRepository_MembersInjector(mPreferencesHelperProvider, mEventPosterProvider, userManagerProvider, appManagerProvider);
    }

    /**
     * A repository used before this runs has null base fields. In sysList, for example, the
     * userManager token lookup would throw.
     */
    @Override
    public void injectMembers(SysDataRepository instance) {
        BaseDataRepository_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
        BaseDataRepository_MembersInjector.injectMEventPoster(instance, mEventPosterProvider.get());
        BaseDataRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseDataRepository_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    }

}
