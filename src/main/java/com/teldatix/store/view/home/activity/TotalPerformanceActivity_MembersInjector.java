/*
 * Dagger members injector for TotalPerformanceActivity. create wraps two providers, and
 * injectMembers takes one value from each and hands it to BaseMvpActivity_MembersInjector, which
 * sets the repository and the app manager on the activity. No other fields are filled here.
 */
package com.teldatix.store.view.home.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalPerformanceActivity_MembersInjector
    implements MembersInjector<TotalPerformanceActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public TotalPerformanceActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory that only forwards both providers to the constructor.
   */
  public static MembersInjector<TotalPerformanceActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new TotalPerformanceActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(TotalPerformanceActivity instance) {
    // get() runs on every injectMembers call, so whether instances are shared depends on each
    // provider's scope; the repository is set before the app manager.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
