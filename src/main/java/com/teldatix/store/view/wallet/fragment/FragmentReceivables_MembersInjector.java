/*
 * Fills the fields FragmentReceivables inherits from its MVP base fragment with a
 * MainDataRepository and an AppManager drawn from the two providers. The constructor and create
 * only store the providers; each injectMembers call asks each provider for a value again, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.teldatix.store.view.wallet.fragment;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpFragment_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentReceivables_MembersInjector implements MembersInjector<FragmentReceivables> {
  private final Provider<MainDataRepository> mainDataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public FragmentReceivables_MembersInjector(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.mainDataRepositoryProvider = mainDataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FragmentReceivables> create(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new FragmentReceivables_MembersInjector(mainDataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FragmentReceivables instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(
        instance, mainDataRepositoryProvider.get());
    BaseMvpFragment_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
