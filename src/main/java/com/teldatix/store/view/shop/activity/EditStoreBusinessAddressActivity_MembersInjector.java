/*
 * Fills the activity's injected fields from one Provider per dependency, calling get() on each one
 * inside injectMembers. The data repository and app manager are set through the base activity's
 * injector. eventBus and userManager are written straight into the activity's package-visible
 * fields, which is why those fields cannot be private. create only wraps the constructor.
 */
package com.teldatix.store.view.shop.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditStoreBusinessAddressActivity_MembersInjector implements MembersInjector<EditStoreBusinessAddressActivity> {
    private final Provider<MainDataRepository> dataRepositoryProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<EventPosterHelper> eventBusProvider;
    private final Provider<UserManager> userManagerProvider;

    public EditStoreBusinessAddressActivity_MembersInjector(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider, Provider<EventPosterHelper> eventBusProvider, Provider<UserManager> userManagerProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appManagerProvider = appManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<EditStoreBusinessAddressActivity> create(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider, Provider<EventPosterHelper> eventBusProvider, Provider<UserManager> userManagerProvider) {
        return new EditStoreBusinessAddressActivity_MembersInjector(dataRepositoryProvider, appManagerProvider, eventBusProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(EditStoreBusinessAddressActivity instance) {
        // Base-class fields are filled first and the activity's own fields after them, each from
        // its own get() call.
        BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
        BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectUserManager(instance, userManagerProvider.get());
    }

    public static void injectEventBus(EditStoreBusinessAddressActivity instance, EventPosterHelper eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectUserManager(EditStoreBusinessAddressActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
