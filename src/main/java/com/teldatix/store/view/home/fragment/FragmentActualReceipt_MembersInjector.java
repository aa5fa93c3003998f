package com.teldatix.store.view.home.fragment;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpFragment_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for FragmentActualReceipt. It sets the fragment's inherited
 * MainDataRepository and AppManager by asking each Provider once per injectMembers call. The
 * writes are handed to the static helpers of BaseMvpFragment_MembersInjector. create is a static
 * factory that only wraps the two providers.
 */
public final class FragmentActualReceipt_MembersInjector
    implements MembersInjector<FragmentActualReceipt> {
  private final Provider<MainDataRepository> mainDataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public FragmentActualReceipt_MembersInjector(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.mainDataRepositoryProvider = mainDataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FragmentActualReceipt> create(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new FragmentActualReceipt_MembersInjector(
        mainDataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FragmentActualReceipt instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(
        instance, mainDataRepositoryProvider.get());
    BaseMvpFragment_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }

}
