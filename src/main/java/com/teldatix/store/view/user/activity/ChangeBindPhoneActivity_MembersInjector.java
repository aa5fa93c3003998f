/*
 * Dagger members injector for ChangeBindPhoneActivity. It sets only the two base-activity members,
 * the data repository and app manager, through BaseMvpActivity_MembersInjector, because the
 * activity declares no injected fields of its own. Its presenter comes from @CreatePresenter, not
 * from this class.
 */
package com.teldatix.store.view.user.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeBindPhoneActivity_MembersInjector
    implements MembersInjector<ChangeBindPhoneActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangeBindPhoneActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ChangeBindPhoneActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangeBindPhoneActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider);
  }

  /**
   * Each call takes one fresh value from each provider and hands it to the base-class setters.
   */
  @Override
  public void injectMembers(ChangeBindPhoneActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(
        instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
