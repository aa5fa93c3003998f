/*
 * Dagger members injector for SystemMessageActivity. It holds one provider for each injected
 * dependency. injectMembers takes a value from each provider: the data repository and app manager
 * go through the base activity's injector helpers, and userManager and eventBus are written
 * straight into the activity's package-private fields.
 */
package com.teldatix.store.view.message.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageActivity_MembersInjector implements MembersInjector<SystemMessageActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public SystemMessageActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory with the same arguments in the same order as the constructor.
   */
  public static MembersInjector<SystemMessageActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new SystemMessageActivity_MembersInjector(
        dataRepositoryProvider,
        appManagerProvider,
        userManagerProvider,
        eventBusProvider);
  }

  @Override
  public void injectMembers(SystemMessageActivity instance) {
    // Base-class fields are set first, then the activity's own two; get is called on every
    // provider each time an instance is injected.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the field directly, which requires userManager not to be private in the activity.
   */
  public static void injectUserManager(SystemMessageActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEventBus(SystemMessageActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
