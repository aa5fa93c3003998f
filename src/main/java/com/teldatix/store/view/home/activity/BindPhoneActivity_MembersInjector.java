/*
 * Injects the two base-class fields of BindPhoneActivity, a MainDataRepository and an AppManager,
 * by taking one value from each Provider and passing it to the static setters of
 * BaseMvpActivity_MembersInjector. create is a factory that does the same as the constructor. Each
 * injectMembers call asks each provider again, so whether activities share an instance depends on
 * the provider's scope.
 */
package com.teldatix.store.view.home.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector
    implements MembersInjector<BindPhoneActivity> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindPhoneActivity_MembersInjector(Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new BindPhoneActivity_MembersInjector(dataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(
        instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
  }
}
