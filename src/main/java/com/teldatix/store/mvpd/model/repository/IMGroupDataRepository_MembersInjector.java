package com.teldatix.store.mvpd.model.repository;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Same four base fields as the other repository injectors. IMGroupDataRepository gets nothing
 * extra injected here, and all of it is written through BaseDataRepository_MembersInjector.
 */
public final class IMGroupDataRepository_MembersInjector implements MembersInjector<IMGroupDataRepository> {
    private final Provider<PreferencesHelper> mPreferencesHelperProvider;
    private final Provider<EventPosterHelper> mEventPosterProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<AppManager> appManagerProvider;

    public IMGroupDataRepository_MembersInjector(
            Provider<PreferencesHelper> mPreferencesHelperProvider,
            Provider<EventPosterHelper> mEventPosterProvider,
            Provider<UserManager> userManagerProvider,
            Provider<AppManager> appManagerProvider) {
        this.mPreferencesHelperProvider = mPreferencesHelperProvider;
        this.mEventPosterProvider = mEventPosterProvider;
        this.userManagerProvider = userManagerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<IMGroupDataRepository> create(
            Provider<PreferencesHelper> mPreferencesHelperProvider,
            Provider<EventPosterHelper> mEventPosterProvider,
            Provider<UserManager> userManagerProvider,
            Provider<AppManager> appManagerProvider) {

        // Provider arguments keep constructor order. Reordering the declarations in either place
        // only fails to compile if the types differ.
        return new IMGroupDataRepository_MembersInjector(mPreferencesHelperProvider, mEventPosterProvider, userManagerProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(IMGroupDataRepository instance) {
        // Each provider's get() is called on every injectMembers call. Sharing of instances across
        // repositories comes from the providers' scoping.
        BaseDataRepository_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
        BaseDataRepository_MembersInjector.injectMEventPoster(instance, mEventPosterProvider.get());
        BaseDataRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseDataRepository_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    }

}
