/*
 * Fills the inherited data repository and app manager fields of a FindPayPasswordConfirmActivity
 * through Dagger's MembersInjector contract. Both assignments are handed to
 * BaseMvpActivity_MembersInjector, because this activity declares no injected fields of its own.
 */
package com.teldatix.store.view.wallet.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPayPasswordConfirmActivity_MembersInjector
    implements MembersInjector<FindPayPasswordConfirmActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public FindPayPasswordConfirmActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor; the providers are only stored, so
   * nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<FindPayPasswordConfirmActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new FindPayPasswordConfirmActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FindPayPasswordConfirmActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
