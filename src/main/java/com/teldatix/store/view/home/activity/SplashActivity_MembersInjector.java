/*
 * Dagger members injector for SplashActivity. It sets the data repository and app manager through
 * the base MVP activity's injector, then assigns the UserManager field that the splash routing
 * reads. Providers are stored at construction and get() is called on each injectMembers run.
 */
package com.teldatix.store.view.home.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new SplashActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, userManagerProvider);
  }

  /**
   * The user manager must be set before the activity's delayed routing reads userManager, or that
   * read fails with a null reference.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the package-visible field directly, with no provider lookup.
   */
  public static void injectUserManager(
      SplashActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
