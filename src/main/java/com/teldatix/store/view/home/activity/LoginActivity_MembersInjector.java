/*
 * Fills the four injected dependencies of a LoginActivity as Dagger's MembersInjector. Each
 * provider is asked once per injectMembers call. The data repository and app manager belong to the
 * base activity and are set through BaseMvpActivity_MembersInjector; the user manager and event
 * bus go straight into LoginActivity's own fields. The static create method and the constructor
 * take the same four providers in the same order.
 */
package com.teldatix.store.view.home.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<MainDataRepository> dataRepositoryProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<EventPosterHelper> eventBusProvider;

    public LoginActivity_MembersInjector(Provider<MainDataRepository> dataRepositoryProvider,
                                         Provider<AppManager> appManagerProvider,
                                         Provider<UserManager> userManagerProvider,
                                         Provider<EventPosterHelper> eventBusProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appManagerProvider = appManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<MainDataRepository> dataRepositoryProvider,
                                                        Provider<AppManager> appManagerProvider,
                                                        Provider<UserManager> userManagerProvider,
                                                        Provider<EventPosterHelper> eventBusProvider) {
        // Argument order must match the constructor: repository, app manager, user manager, event
        // bus.
        return new LoginActivity_MembersInjector(dataRepositoryProvider, appManagerProvider, userManagerProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // The base class's two fields are set first, then the two declared in LoginActivity.
        BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
        BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    /**
     * Writes the package-private field directly, which is why this class sits in the same package
     * as LoginActivity.
     */
    public static void injectUserManager(LoginActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    /**
     * After this runs, eventBus is ready for the register call in onActivityCreated.
     */
    public static void injectEventBus(LoginActivity instance, EventPosterHelper eventBus) {
        instance.eventBus = eventBus;
    }
}
