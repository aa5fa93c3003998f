/*
 * Dagger members injector for TargetActivity. It fills the repository and app manager through the
 * base MVP activity's injector, then assigns the event poster that the activity uses after a goal
 * is edited. Each injectMembers call pulls from the providers again, so the instances depend on
 * how the bindings are scoped.
 */
package com.teldatix.store.view.home.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetActivity_MembersInjector implements MembersInjector<TargetActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public TargetActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<TargetActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new TargetActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, eventBusProvider);
  }

  /**
   * Base-class members are set first, then eventBus, which must be set before
   * saveOrUpdateMerchantGoalSuccess posts an edit event.
   */
  @Override
  public void injectMembers(TargetActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the package-visible field directly, with no provider lookup.
   */
  public static void injectEventBus(
      TargetActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
