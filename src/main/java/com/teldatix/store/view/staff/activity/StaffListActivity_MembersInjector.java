/*
 * Sets StaffListActivity's four injected dependencies. injectMembers first sets the data
 * repository and app manager through the base activity's injector, then sets userManager and
 * eventBus through this class's static setters. Each value is drawn from its provider at the
 * moment injectMembers runs, so a provider that returns new instances gives each injected activity
 * its own.
 */
package com.teldatix.store.view.staff.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffListActivity_MembersInjector implements MembersInjector<StaffListActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The activity registers and unregisters with this value, so it must be injected before
   * onActivityCreated runs.
   */
  private final Provider<EventPosterHelper> eventBusProvider;

  public StaffListActivity_MembersInjector(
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
   * A factory that builds the same injector as the constructor, taking the providers in the order
   * the constructor stores them.
   */
  public static MembersInjector<StaffListActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new StaffListActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, userManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(StaffListActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectUserManager(StaffListActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Writes the package-private field directly; a null argument would leave eventBus null, and the
   * register call in onActivityCreated would then throw NullPointerException.
   */
  public static void injectEventBus(StaffListActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
