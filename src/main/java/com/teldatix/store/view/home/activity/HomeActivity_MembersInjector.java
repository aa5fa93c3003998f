/*
 * Fills HomeActivity's injected fields from six providers. injectMembers takes one instance from
 * each provider and passes the data repository and app manager to the base activity's injector. It
 * then sets the four fields declared on HomeActivity through the static inject methods here.
 * create builds the same object as the constructor.
 */
package com.teldatix.store.view.home.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UmengPushManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UmengPushManager> umengPushManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The providers are stored as given and only queried later, in injectMembers.
   */
  public HomeActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UmengPushManager> umengPushManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.umengPushManagerProvider = umengPushManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UmengPushManager> umengPushManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new HomeActivity_MembersInjector(
        dataRepositoryProvider,
        appManagerProvider,
        umengPushManagerProvider,
        userManagerProvider,
        eventBusProvider,
        preferencesHelperProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Base-class members are set first, then this class's. Each provider's get is called once per
    // injectMembers call, so whether instances are shared depends on that provider.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUmengPushManager(instance, umengPushManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectUmengPushManager(HomeActivity instance, UmengPushManager umengPushManager) {
    instance.umengPushManager = umengPushManager;
  }

  public static void injectUserManager(HomeActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEventBus(HomeActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPreferencesHelper(HomeActivity instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
