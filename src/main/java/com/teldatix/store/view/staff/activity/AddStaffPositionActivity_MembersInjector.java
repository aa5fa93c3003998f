/*
 * Fills the injected fields of AddStaffPositionActivity: the data repository and app manager
 * through the base activity's injector, then the eventBus field directly. Each provider's get() is
 * called once per injectMembers call, so how those providers are scoped decides whether the
 * instances are shared between activities.
 */
package com.teldatix.store.view.staff.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStaffPositionActivity_MembersInjector implements MembersInjector<AddStaffPositionActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public AddStaffPositionActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<AddStaffPositionActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new AddStaffPositionActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(AddStaffPositionActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the same package as
   * the activity.
   */
  public static void injectEventBus(
      AddStaffPositionActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
