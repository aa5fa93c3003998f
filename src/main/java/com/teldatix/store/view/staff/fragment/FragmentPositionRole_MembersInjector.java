/*
 * Fills FragmentPositionRole's injected members, which here are only the repository and app
 * manager, by passing them to BaseMvpFragment_MembersInjector.
 */
package com.teldatix.store.view.staff.fragment;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpFragment_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPositionRole_MembersInjector implements MembersInjector<FragmentPositionRole> {
  private final Provider<MainDataRepository> mainDataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public FragmentPositionRole_MembersInjector(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.mainDataRepositoryProvider = mainDataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory that wraps the two providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<FragmentPositionRole> create(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new FragmentPositionRole_MembersInjector(mainDataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FragmentPositionRole instance) {
    // Each call asks each provider for a value and sets it through the base injector's static
    // setters, repository first.
    BaseMvpFragment_MembersInjector.injectMainDataRepository(instance, mainDataRepositoryProvider.get());
    BaseMvpFragment_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
