/*
 * Sets the injected fields of ClaimListShopActivity from three providers. injectMembers first
 * fills the data repository and the app manager through the base activity's injector helpers, then
 * the event helper through injectEventBus. Each call asks every provider for a value again, so the
 * providers' scopes decide whether instances are shared.
 */
package com.teldatix.store.view.shop.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimListShopActivity_MembersInjector
    implements MembersInjector<ClaimListShopActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Fills the base-class fields first, then this class's own field.
   */
  @Override
  public void injectMembers(ClaimListShopActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  private final Provider<EventPosterHelper> eventBusProvider;

  public ClaimListShopActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Only wraps the three providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<ClaimListShopActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new ClaimListShopActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, eventBusProvider);
  }

  /**
   * Writes the package-visible field directly, so the activity's eventBus field must stay
   * non-private for this to compile.
   */
  public static void injectEventBus(
      ClaimListShopActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
