/*
 * Injects DesignerHomePageActivity's inherited fields, the data repository and app manager, by
 * delegating to the base activity's injector. The activity declares no injected fields of its own,
 * so this class has no per-field inject method.
 */
package com.teldatix.store.view.staff.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesignerHomePageActivity_MembersInjector implements MembersInjector<DesignerHomePageActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public DesignerHomePageActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<DesignerHomePageActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new DesignerHomePageActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider);
  }

  /**
   * Each provider's get() runs on every injection, so whether these two objects are shared depends
   * on how the providers are scoped.
   */
  @Override
  public void injectMembers(DesignerHomePageActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
