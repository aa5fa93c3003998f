/*
 * Fills the repository, app manager and event bus fields of a CancelOrderActivity from three
 * providers. injectMembers first sets the two base-activity fields through the base injector, then
 * sets the activity's own event bus through injectEventBus. It draws a value from each provider on
 * every call.
 */
package com.teldatix.store.view.order.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderActivity_MembersInjector
    implements MembersInjector<CancelOrderActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public CancelOrderActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CancelOrderActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new CancelOrderActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CancelOrderActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the package-visible field directly; CancelOrderActivity calls register on this field
   * in onActivityCreated, so it has to be set by then.
   */
  public static void injectEventBus(CancelOrderActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
