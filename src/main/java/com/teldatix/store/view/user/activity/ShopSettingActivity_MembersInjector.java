/*
 * Fills the injected fields of a ShopSettingActivity from three providers: the data repository and
 * app manager through the base activity's helpers, then userManager through this class's own
 * setter. create and the constructor both just keep the providers, and each injectMembers call
 * asks every provider for a value once.
 */
package com.teldatix.store.view.user.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopSettingActivity_MembersInjector implements MembersInjector<ShopSettingActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public ShopSettingActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ShopSettingActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new ShopSettingActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ShopSettingActivity instance) {
    // The base-class fields are set before userManager. Each get() runs per call, so a provider
    // without scoping gives a fresh object to every activity.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why userManager in the activity is not
   * private.
   */
  public static void injectUserManager(
      ShopSettingActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
