/*
 * Fills ProductManagerActivity's injected fields: two inherited ones through
 * BaseMvpActivity_MembersInjector, then eventBus directly. It keeps one Provider per dependency
 * and calls get on each at injection time. Whether those calls return shared or new instances
 * depends on how the providers are bound.
 */
package com.teldatix.store.view.product.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductManagerActivity_MembersInjector implements MembersInjector<ProductManagerActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public ProductManagerActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<ProductManagerActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new ProductManagerActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ProductManagerActivity instance) {
    // Base-class fields are filled before the activity's own eventBus.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Static so eventBus can be set alone; it writes the package-visible field directly, which needs
   * this class in the activity's package.
   */
  public static void injectEventBus(
      ProductManagerActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
