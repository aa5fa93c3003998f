/*
 * Supplies TotalGroupMemberActivity with its base-activity dependencies, a MainDataRepository and
 * an AppManager. injectMembers takes one value from each Provider and hands it to the static
 * setters of BaseMvpActivity_MembersInjector. The static create method only forwards both
 * providers to the constructor.
 */
package com.teldatix.store.view.rongcloud.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalGroupMemberActivity_MembersInjector
    implements MembersInjector<TotalGroupMemberActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public TotalGroupMemberActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TotalGroupMemberActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new TotalGroupMemberActivity_MembersInjector(dataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(TotalGroupMemberActivity instance) {
    // A fresh get() on each call, so two injected activities share instances only if the provider
    // itself returns the same one.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
