/*
 * Dagger member injector for EditStoreNameActivity. It keeps one Provider per dependency, and
 * injectMembers takes an instance from each provider and writes it into the activity. The two
 * base-class dependencies go through BaseMvpActivity_MembersInjector. eventBus and userManager are
 * assigned directly by the static helpers, which relies on those fields not being private.
 */
package com.teldatix.store.view.shop.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditStoreNameActivity_MembersInjector implements MembersInjector<EditStoreNameActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public EditStoreNameActivity_MembersInjector(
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
   * Static factory that has the same effect as the constructor and returns the injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<EditStoreNameActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<UserManager> userManagerProvider) {
    return new EditStoreNameActivity_MembersInjector(
        dataRepositoryProvider,
        appManagerProvider,
        eventBusProvider,
        userManagerProvider);
  }

  @Override
  public void injectMembers(EditStoreNameActivity instance) {
    // Base-class fields are written first, then this class's own two fields.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Plain field writes that take a ready value rather than a Provider.
   */
  public static void injectEventBus(EditStoreNameActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserManager(EditStoreNameActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
