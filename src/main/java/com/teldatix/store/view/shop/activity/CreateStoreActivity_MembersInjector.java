/*
 * Fills the dependency fields of CreateStoreActivity from four providers. The data repository and
 * app manager belong to the base class and are set through BaseMvpActivity_MembersInjector.
 * userManager and eventBus are assigned directly by the two static helpers, which can also be
 * called on their own.
 */
package com.teldatix.store.view.shop.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateStoreActivity_MembersInjector
    implements MembersInjector<CreateStoreActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public CreateStoreActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CreateStoreActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new CreateStoreActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, userManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CreateStoreActivity instance) {
    // get() is called once per field on every injection, so whether instances are shared depends
    // on each provider; base-class fields are set before the activity's own.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the field directly, which works only because userManager and eventBus in the activity
   * are not private.
   */
  public static void injectUserManager(
      CreateStoreActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEventBus(
      CreateStoreActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
