/*
 * Supplies a FindPayPasswordActivity with the repository and app manager it inherits, delegating
 * each assignment to the base activity's injector.
 */
package com.teldatix.store.view.wallet.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPayPasswordActivity_MembersInjector implements MembersInjector<FindPayPasswordActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public FindPayPasswordActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Factory used in place of the constructor; both providers are stored as given.
   */
  public static MembersInjector<FindPayPasswordActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new FindPayPasswordActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider);
  }

  /**
   * Each provider is asked for a value on every injection, so whether instances are shared depends
   * on the providers' scopes. The repository is set before the app manager.
   */
  @Override
  public void injectMembers(FindPayPasswordActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
