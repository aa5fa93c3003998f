/*
 * Fills a ProductInfoActivity's injected fields. The data repository and app manager providers are
 * stored at construction, and each injectMembers call gets one value from each and hands it to the
 * base MVP activity's setters.
 */
package com.teldatix.store.view.home.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductInfoActivity_MembersInjector implements MembersInjector<ProductInfoActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProductInfoActivity_MembersInjector(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider) {  
      this.dataRepositoryProvider = dataRepositoryProvider;
      this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory that matches the constructor and returns the injector as Dagger's
   * MembersInjector type.
   */
  public static MembersInjector<ProductInfoActivity> create(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider) {  
      return new ProductInfoActivity_MembersInjector(dataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ProductInfoActivity instance) {  
    // The repository is injected first and the app manager second; both setters belong to the base
    // MVP activity.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
