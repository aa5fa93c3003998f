/*
 * Fills CustomerInfoActivity's injected members from three providers. The data repository and the
 * app manager are set through the base activity's injector, and the event bus is written straight
 * into the activity's eventBus field. Each injectMembers call asks every provider for a value, so
 * whether instances are shared depends on how the providers are scoped.
 */
package com.teldatix.store.view.user.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerInfoActivity_MembersInjector implements MembersInjector<CustomerInfoActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<EventPosterHelper> eventBusProvider;

  public CustomerInfoActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CustomerInfoActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new CustomerInfoActivity_MembersInjector(dataRepositoryProvider, appManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CustomerInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Static setter that writes the field with no null check; injectMembers uses it as its last
   * step.
   */
  public static void injectEventBus(CustomerInfoActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
