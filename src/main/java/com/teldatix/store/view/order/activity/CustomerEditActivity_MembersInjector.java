/*
 * Fills in a CustomerEditActivity's data repository and app manager. It takes one value from each
 * Dagger Provider and passes it to the static inject methods of BaseMvpActivity_MembersInjector.
 * The providers are fixed when the injector is built, and injectMembers can be run on any number
 * of activities.
 */
package com.teldatix.store.view.order.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerEditActivity_MembersInjector implements MembersInjector<CustomerEditActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public CustomerEditActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CustomerEditActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new CustomerEditActivity_MembersInjector(dataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CustomerEditActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
