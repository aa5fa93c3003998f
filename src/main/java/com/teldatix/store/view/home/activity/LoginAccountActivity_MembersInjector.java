/*
 * Dagger members injector for LoginAccountActivity. It holds one Provider per injected dependency,
 * and injectMembers asks each provider for a value and assigns it. The two base-activity fields go
 * first, through BaseMvpActivity_MembersInjector, then eventBus and userManager. It does not set
 * the presenter fields.
 */
package com.teldatix.store.view.home.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginAccountActivity_MembersInjector
    implements MembersInjector<LoginAccountActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  private final Provider<UserManager> userManagerProvider;

  public LoginAccountActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<UserManager> userManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory that only forwards the four providers to the constructor.
   */
  public static MembersInjector<LoginAccountActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<UserManager> userManagerProvider) {
    return new LoginAccountActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, eventBusProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(LoginAccountActivity instance) {
    // Each get() runs once per injection; the provider decides whether the instance is new or
    // shared.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the field directly, so eventBus in the activity must stay visible to this package; the
   * same holds for userManager.
   */
  public static void injectEventBus(LoginAccountActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserManager(LoginAccountActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
