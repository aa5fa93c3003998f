/*
 * Dagger members injector for ChangePayPassWordActivity. It keeps one provider for
 * MainDataRepository and one for AppManager. injectMembers takes an instance from each provider
 * and passes it, together with the activity, to the static setters of
 * BaseMvpActivity_MembersInjector.
 */
package com.teldatix.store.view.wallet.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePayPassWordActivity_MembersInjector implements MembersInjector<ChangePayPassWordActivity> {
    private final Provider<MainDataRepository> dataRepositoryProvider;
  private final Provider<AppManager> appManagerProvider;

  public ChangePayPassWordActivity_MembersInjector(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ChangePayPassWordActivity> create(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider) {
    return new ChangePayPassWordActivity_MembersInjector(dataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ChangePayPassWordActivity instance) {
    // get() is called on both providers on every injection, so whether instances are shared
    // depends on how the providers are scoped; the repository is set before the app manager.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
