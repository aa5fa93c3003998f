/*
 * Implements Dagger's MembersInjector for OrderStateActivity. It fills only the data repository
 * and app manager inherited from the base MVP activity, through BaseMvpActivity_MembersInjector,
 * since the activity declares no injected fields of its own.
 */
package com.teldatix.store.view.order.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderStateActivity_MembersInjector implements MembersInjector<OrderStateActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;
  private final Provider<AppManager> appManagerProvider;

  public OrderStateActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<OrderStateActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderStateActivity_MembersInjector(dataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(OrderStateActivity instance) {
    // Each call takes fresh values from both providers, so the providers' scopes decide whether
    // instances are shared between activities.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }


}
