/*
 * Dagger member injector for BaseFragment. It keeps a provider for the main data repository and
 * one for the app manager. injectMembers hands both values to the base MVP fragment's injector
 * helpers, because both fields are declared in that base class.
 */
package com.teldatix.store.view.base.fragment;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpFragment_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<MainDataRepository> mainDataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public BaseFragment_MembersInjector(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.mainDataRepositoryProvider = mainDataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new BaseFragment_MembersInjector(mainDataRepositoryProvider, appManagerProvider);
  }

  /**
   * Each call takes fresh values from both providers. No fields declared on BaseFragment itself
   * are injected here.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(
        instance, mainDataRepositoryProvider.get());
    BaseMvpFragment_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
