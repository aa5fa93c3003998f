/*
 * Fills the injectable fields of a OneValueEditActivity from three providers. The constructor, or
 * the static create factory, stores the providers; injectMembers then pulls one value from each,
 * hands the repository and the app manager to the base activity's injector helpers, and sets the
 * activity's own userManager through injectUserManager.
 */
package com.teldatix.store.view.user.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneValueEditActivity_MembersInjector implements MembersInjector<OneValueEditActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public OneValueEditActivity_MembersInjector(Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<OneValueEditActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new OneValueEditActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(OneValueEditActivity instance) {
    // Base-class fields are set before the subclass field. Every injection calls get() again, so
    // whether two activities share an instance depends only on how each provider is scoped.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the field directly, so the activity's userManager field has to stay visible to this
   * package and cannot be private.
   */
  public static void injectUserManager(OneValueEditActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
