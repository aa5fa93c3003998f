/*
 * Fills StaffInfoActivity's injected fields with Dagger. injectMembers draws one instance from
 * each provider, sets the data repository and app manager through the base activity's injector,
 * then sets userManager. The providers themselves are kept, so every injectMembers call asks them
 * again.
 */
package com.teldatix.store.view.staff.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffInfoActivity_MembersInjector implements MembersInjector<StaffInfoActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public StaffInfoActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<StaffInfoActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new StaffInfoActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(StaffInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // onActivityCreated calls userManager.getUser() to compare ids, so this field must be set
    // before that runs.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which lets a caller set it on any instance without
   * going through a provider.
   */
  public static void injectUserManager(StaffInfoActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
