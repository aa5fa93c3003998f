/*
 * Dagger members injector that fills AddStoreCertificationActivity's injected fields from four
 * providers. injectMembers first delegates the two base-activity members, the data repository and
 * app manager, to BaseMvpActivity_MembersInjector. It then writes eventBus and userManager through
 * the static setters. Each provider's get() is called once per injection.
 */
package com.teldatix.store.view.user.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStoreCertificationActivity_MembersInjector
    implements MembersInjector<AddStoreCertificationActivity> {
  /**
   * The two base-class providers come first in the constructor and create, ahead of the two for
   * this activity's own fields.
   */
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  private final Provider<UserManager> userManagerProvider;

  public AddStoreCertificationActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<UserManager> userManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AddStoreCertificationActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<UserManager> userManagerProvider) {
    return new AddStoreCertificationActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, eventBusProvider, userManagerProvider);
  }

  /**
   * Base members are set before this class's own fields, so each field is assigned before the
   * activity's code uses it.
   */
  @Override
  public void injectMembers(AddStoreCertificationActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(
        instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the field directly, which works because eventBus is package-private in the activity and
   * this class is in the same package.
   */
  public static void injectEventBus(
      AddStoreCertificationActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Like injectEventBus, relies on userManager not being private.
   */
  public static void injectUserManager(
      AddStoreCertificationActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
