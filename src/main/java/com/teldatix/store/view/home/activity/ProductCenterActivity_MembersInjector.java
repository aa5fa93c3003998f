/*
 * Fills a ProductCenterActivity's injected fields. The two providers are kept from construction,
 * and every injectMembers call takes one value from each and passes it to the base MVP activity's
 * static setters.
 */
package com.teldatix.store.view.home.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCenterActivity_MembersInjector implements MembersInjector<ProductCenterActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProductCenterActivity_MembersInjector(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider) {  
      this.dataRepositoryProvider = dataRepositoryProvider;
      this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory that matches the constructor and returns the injector typed as Dagger's
   * MembersInjector interface.
   */
  public static MembersInjector<ProductCenterActivity> create(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider) {  
      return new ProductCenterActivity_MembersInjector(dataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ProductCenterActivity instance) {  
    // The data repository is set before the app manager, and both fields are declared on the base
    // MVP activity rather than on this class.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
