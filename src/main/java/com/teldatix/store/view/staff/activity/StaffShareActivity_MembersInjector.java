/*
 * Dagger member injector for StaffShareActivity: it holds three providers, and injectMembers takes
 * one instance from each and writes it into the activity. The two base-class members, the data
 * repository and the app manager, are set first through BaseMvpActivity_MembersInjector. The
 * activity's own userManager field is set last.
 */
package com.teldatix.store.view.staff.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffShareActivity_MembersInjector implements MembersInjector<StaffShareActivity> {
    private final Provider<MainDataRepository> dataRepositoryProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<UserManager> userManagerProvider;

    public StaffShareActivity_MembersInjector(Provider<MainDataRepository> dataRepositoryProvider,
            Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appManagerProvider = appManagerProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * The component uses this factory, which only wraps the providers; no provider is called until
     * injectMembers runs.
     */
    public static MembersInjector<StaffShareActivity> create(
            Provider<MainDataRepository> dataRepositoryProvider,
            Provider<AppManager> appManagerProvider,
            Provider<UserManager> userManagerProvider) {
        return new StaffShareActivity_MembersInjector(
                dataRepositoryProvider, appManagerProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(StaffShareActivity instance) {
        // Each injection calls get() on every provider, so the provider's scope decides whether
        // the same repository and managers are reused.
        BaseMvpActivity_MembersInjector.injectDataRepository(
                instance, dataRepositoryProvider.get());
        BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        injectUserManager(instance, userManagerProvider.get());
    }

    /**
     * Writes the field directly from outside the class, which is why userManager in
     * StaffShareActivity cannot be private.
     */
    public static void injectUserManager(StaffShareActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
