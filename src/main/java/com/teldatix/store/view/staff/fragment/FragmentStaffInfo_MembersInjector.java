/*
 * Fills FragmentStaffInfo's injected members, which are only the repository and app manager,
 * through BaseMvpFragment_MembersInjector; its presenters are not set here.
 */
package com.teldatix.store.view.staff.fragment;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpFragment_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentStaffInfo_MembersInjector implements MembersInjector<FragmentStaffInfo> {
  private final Provider<MainDataRepository> mainDataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public FragmentStaffInfo_MembersInjector(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.mainDataRepositoryProvider = mainDataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory that takes the same two providers as the constructor and fetches nothing yet.
   */
  public static MembersInjector<FragmentStaffInfo> create(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new FragmentStaffInfo_MembersInjector(mainDataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FragmentStaffInfo instance) {
    // Values are fetched from the providers on every call, repository before app manager.
    BaseMvpFragment_MembersInjector.injectMainDataRepository(instance, mainDataRepositoryProvider.get());
    BaseMvpFragment_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
