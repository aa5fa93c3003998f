/*
 * Fills WithdrawcashActivity's injected fields from three Dagger providers. The data repository
 * and app manager are set through BaseMvpActivity_MembersInjector's static setters, and the event
 * helper is assigned directly to the activity's eventBus field.
 */
package com.teldatix.store.view.wallet.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawcashActivity_MembersInjector implements MembersInjector<WithdrawcashActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public WithdrawcashActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<WithdrawcashActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new WithdrawcashActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, eventBusProvider);
  }

  /**
   * Every call asks each provider for a value, so whether instances are shared between activities
   * depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(WithdrawcashActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it writes the field directly, which
   * is why eventBus must stay visible inside the package.
   */
  public static void injectEventBus(
      WithdrawcashActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
