/*
 * Dagger MembersInjector for MainActivity. It holds one provider per dependency and, in
 * injectMembers, calls get on each one and writes the result into the activity. The two base-class
 * fields are filled through BaseMvpActivity_MembersInjector first, then the two fields this
 * activity declares. The static inject methods assign fields directly, so those fields must stay
 * non-private.
 */
package com.teldatix.store.view.home.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new MainActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, userManagerProvider, eventBusProvider);
  }

  /**
   * Each call takes values from the providers at that moment, so injecting again may assign
   * different objects if a provider is unscoped.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(
        instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectUserManager(
      MainActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEventBus(
      MainActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
