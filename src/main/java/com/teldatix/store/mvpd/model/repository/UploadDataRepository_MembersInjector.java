/*
 * Sets the four BaseDataRepository fields on an UploadDataRepository, plus the userManager field
 * that UploadDataRepository declares itself. injectMembers first fills the base fields through
 * BaseDataRepository_MembersInjector's static setters. It then calls userManagerProvider.get() a
 * second time for the subclass field, using this class's own static injectUserManager. The base
 * field and the subclass field hide one another by name, so both must be set for code in either
 * class to find a UserManager. The providers are supplied once, through create or the constructor.
 */
package com.teldatix.store.mvpd.model.repository;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadDataRepository_MembersInjector implements MembersInjector<UploadDataRepository> {
    private final Provider<PreferencesHelper> mPreferencesHelperProvider;

    private final Provider<EventPosterHelper> mEventPosterProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<AppManager> appManagerProvider;

    public UploadDataRepository_MembersInjector(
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

    public static MembersInjector<UploadDataRepository> create(
        Provider<PreferencesHelper> mPreferencesHelperProvider,
        Provider<EventPosterHelper> mEventPosterProvider,
        Provider<UserManager> userManagerProvider,
        Provider<AppManager> appManagerProvider
    ) {
        return new UploadDataRepository_MembersInjector(mPreferencesHelperProvider, mEventPosterProvider, userManagerProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(UploadDataRepository instance) {
        BaseDataRepository_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
        BaseDataRepository_MembersInjector.injectMEventPoster(instance, mEventPosterProvider.get());
        BaseDataRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseDataRepository_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // This is a separate get() call from the one above. Both fields hold the same UserManager
        // only if the provider returns the same instance each time.
        injectUserManager(instance, userManagerProvider.get());
    }

    /**
     * Writes the package-private field directly, which works because this class shares
     * UploadDataRepository's package.
     */
    public static void injectUserManager(UploadDataRepository instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
