/*
 * Fills in the dependencies that ProductPreviewActivity inherits, namely the data repository and
 * the app manager. It holds one provider for each. On every injectMembers call it takes a value
 * from each provider and passes it to the static setters of BaseMvpActivity_MembersInjector.
 * create is a static factory that does the same as the constructor. The presenters are not set
 * here.
 */
package com.teldatix.store.view.product.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPreviewActivity_MembersInjector implements MembersInjector<ProductPreviewActivity> {
  public ProductPreviewActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ProductPreviewActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProductPreviewActivity_MembersInjector(dataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ProductPreviewActivity instance) {
    // Each call asks the providers again, so every injected activity gets whatever the providers
    // return at that moment.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }

  private final Provider<MainDataRepository> dataRepositoryProvider;
  private final Provider<AppManager> appManagerProvider;
}
