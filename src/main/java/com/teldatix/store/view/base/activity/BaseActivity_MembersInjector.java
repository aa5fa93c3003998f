/*
 * Dagger members injector for BaseActivity that keeps providers for the data repository and the
 * AppManager. injectMembers takes one instance from each provider and hands field assignment to
 * BaseMvpActivity's injector.
 */
package com.teldatix.store.view.base.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;
import com.teldatix.store.mvpd.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends BasePresenter> implements
    MembersInjector<BaseActivity<P>> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed for a given presenter type P.
   */
  public static <P extends BasePresenter> MembersInjector<BaseActivity<P>> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new BaseActivity_MembersInjector<P>(dataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // Each call asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
