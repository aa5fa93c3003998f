/*
 * Sets the dependencies of a ChooseScpeofOperationActivity: injectMembers first fills the base MVP
 * activity's data repository and app manager through that class's static setters, then this
 * activity's own user manager and event poster. The two static setters here assign the fields
 * directly, which works only because those fields are package-private and in the same package.
 * Each provider's get() is called once per injectMembers call.
 */
package com.teldatix.store.view.shop.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseScpeofOperationActivity_MembersInjector
    implements MembersInjector<ChooseScpeofOperationActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public ChooseScpeofOperationActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ChooseScpeofOperationActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new ChooseScpeofOperationActivity_MembersInjector(dataRepositoryProvider, appManagerProvider, userManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ChooseScpeofOperationActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // userManager and eventBus are read in getShopInfoSuccess, getShopInfoFail and
    // merchantUpdateSuccess, so they must be set before any presenter callback arrives.
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectUserManager(
      ChooseScpeofOperationActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEventBus(
      ChooseScpeofOperationActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
