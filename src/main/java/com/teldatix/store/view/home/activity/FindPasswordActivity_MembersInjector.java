/*
 * Injects the MainDataRepository and AppManager that the activity inherits from its MVP base
 * class, taking each from a Dagger Provider and passing it to BaseMvpActivity_MembersInjector's
 * static setters.
 */
package com.teldatix.store.view.home.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPasswordActivity_MembersInjector implements MembersInjector<FindPasswordActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public FindPasswordActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FindPasswordActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new FindPasswordActivity_MembersInjector(dataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FindPasswordActivity instance) {
    // get() runs on every injectMembers call, so whether repeated injections share one instance
    // depends on each provider's scope.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
