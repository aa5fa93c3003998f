/*
 * Implements Dagger's MembersInjector for OrderInfoActivity. injectMembers first fills the base
 * activity's data repository and app manager through BaseMvpActivity_MembersInjector, then sets
 * the activity's eventBus field. Each injection calls get() on all three providers, so each
 * provider's scope decides whether activities share an instance.
 */
package com.teldatix.store.view.order.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInfoActivity_MembersInjector implements MembersInjector<OrderInfoActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<EventPosterHelper> eventBusProvider;

  public OrderInfoActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<OrderInfoActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new OrderInfoActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(OrderInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the package-private field directly, which can only compile from the same package as
   * the activity.
   */
  public static void injectEventBus(OrderInfoActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
