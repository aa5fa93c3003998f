/*
 * Fills the protocol activity's injected fields from four providers. create wraps the providers in
 * a new injector, and injectMembers pulls one value from each provider on every call. The base
 * class's data repository and app manager are set first, through its own static helpers.
 * userManager and eventBus are then set through the static helpers here, which other injectors can
 * also call.
 */
package com.teldatix.store.view.user.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopAuthenticationProtocolWebActivity_MembersInjector
        implements MembersInjector<ShopAuthenticationProtocolWebActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call obtains instances from them
   * at that moment.
   */
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public ShopAuthenticationProtocolWebActivity_MembersInjector(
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
   * Factory with the same argument order as the constructor: repository, app manager, user
   * manager, event bus.
   */
  public static MembersInjector<ShopAuthenticationProtocolWebActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new ShopAuthenticationProtocolWebActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, userManagerProvider, eventBusProvider);
  }

  /**
   * Base-class fields are set before this class's own fields.
   */
  @Override
  public void injectMembers(ShopAuthenticationProtocolWebActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is not private.
   */
  public static void injectUserManager(
      ShopAuthenticationProtocolWebActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEventBus(
      ShopAuthenticationProtocolWebActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
