/*
 * Dagger members injector for CreateOrderActivity. It holds providers for the data repository, the
 * app manager and the event helper. On injectMembers it sets the first two through
 * BaseMvpActivity_MembersInjector and writes the third straight into the activity's eventBus
 * field; create builds the same object from the three providers.
 */
package com.teldatix.store.view.user.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrderActivity_MembersInjector implements MembersInjector<CreateOrderActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public CreateOrderActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CreateOrderActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new CreateOrderActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CreateOrderActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The event helper is set last, after the two base-class members.
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Static, so a single field can be set without any provider. It writes the package-visible
   * eventBus field, which works only because this class is in the activity's package.
   */
  public static void injectEventBus(
      CreateOrderActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
