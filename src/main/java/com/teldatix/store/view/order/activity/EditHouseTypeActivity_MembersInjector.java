/*
 * Fills in an EditHouseTypeActivity's data repository and app manager. It draws one value from
 * each Dagger Provider and passes it to the static inject methods of
 * BaseMvpActivity_MembersInjector. The static create method only wraps the constructor, and the
 * providers are kept for the injector's lifetime.
 */
package com.teldatix.store.view.order.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditHouseTypeActivity_MembersInjector
    implements MembersInjector<EditHouseTypeActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditHouseTypeActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<EditHouseTypeActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditHouseTypeActivity_MembersInjector(dataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(EditHouseTypeActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
