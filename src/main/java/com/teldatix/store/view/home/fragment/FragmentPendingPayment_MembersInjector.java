/*
 * Fills a FragmentPendingPayment with the two dependencies its MVP base fragment declares. create
 * stores the two providers, and injectMembers takes one value from each and passes it to
 * BaseMvpFragment_MembersInjector's setters; no field of this fragment's own is set here.
 */
package com.teldatix.store.view.home.fragment;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpFragment_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPendingPayment_MembersInjector implements MembersInjector<FragmentPendingPayment> {
  private final Provider<MainDataRepository> mainDataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public FragmentPendingPayment_MembersInjector(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.mainDataRepositoryProvider = mainDataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FragmentPendingPayment> create(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new FragmentPendingPayment_MembersInjector(
        mainDataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FragmentPendingPayment instance) {
    // Each injectMembers call asks both providers again, so whether instances are shared depends
    // on how the providers are scoped.
    BaseMvpFragment_MembersInjector.injectMainDataRepository(
        instance, mainDataRepositoryProvider.get());
    BaseMvpFragment_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
  }
}
