/*
 * Dagger members injector for OrderMessageActivity. It keeps one provider per injected field. In
 * injectMembers it takes a value from each provider and stores it on the activity, base-class
 * fields first, then userManager and eventBus.
 */
package com.teldatix.store.view.message.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMessageActivity_MembersInjector
    implements MembersInjector<OrderMessageActivity> {
  /**
   * The providers are read on each injectMembers call, not at construction.
   */
  private final Provider<MainDataRepository> dataRepositoryProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<EventPosterHelper> eventBusProvider;

  public OrderMessageActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<OrderMessageActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new OrderMessageActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, userManagerProvider, eventBusProvider);
  }

  /**
   * Base-class fields are set through BaseMvpActivity_MembersInjector before the activity's own
   * fields.
   */
  @Override
  public void injectMembers(OrderMessageActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because both classes share a
   * package.
   */
  public static void injectUserManager(OrderMessageActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Same direct assignment for eventBus, which onActivityCreated then registers.
   */
  public static void injectEventBus(OrderMessageActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
