/*
 * Dagger members injector for ChangePassWordActivity. It keeps providers for the data repository
 * and the app manager and sets both on an activity through the static helpers of
 * BaseMvpActivity_MembersInjector. The activity declares no @Inject fields of its own, so only
 * these two base-class members are filled.
 */
package com.teldatix.store.view.user.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePassWordActivity_MembersInjector implements MembersInjector<ChangePassWordActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangePassWordActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ChangePassWordActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangePassWordActivity_MembersInjector(dataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ChangePassWordActivity instance) {
    // get() is called on each injection, so whether instances are shared depends on how the
    // providers are scoped.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
