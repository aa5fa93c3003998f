/*
 * Fills AddCustomerActivity's inherited fields. On each injectMembers call it takes a repository
 * and an app manager from its two providers and passes them to the base activity's static
 * injectors. create is a static factory that calls the same constructor.
 */
package com.teldatix.store.view.user.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCustomerActivity_MembersInjector implements MembersInjector<AddCustomerActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  public AddCustomerActivity_MembersInjector(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Although it is declared after the constructor, this final field is still assigned there.
   */
  private final Provider<AppManager> appManagerProvider;

  public static MembersInjector<AddCustomerActivity> create(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider) {
    return new AddCustomerActivity_MembersInjector(dataRepositoryProvider,appManagerProvider);
  }

  @Override
  public void injectMembers(AddCustomerActivity instance) {
    // The providers are queried on every call, so whether instances are shared depends on how the
    // providers are scoped.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
