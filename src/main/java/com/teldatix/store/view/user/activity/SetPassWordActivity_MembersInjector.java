/*
 * Fills the injectable fields of a SetPassWordActivity from three providers. The constructor, or
 * the static create factory, stores the providers; injectMembers takes one value from each, passes
 * the repository and the app manager to the base activity's injector helpers, and sets the
 * activity's own userManager through injectUserManager.
 */
package com.teldatix.store.view.user.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPassWordActivity_MembersInjector implements MembersInjector<SetPassWordActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public SetPassWordActivity_MembersInjector(Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SetPassWordActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new SetPassWordActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SetPassWordActivity instance) {
    // Base-class fields are filled first, then the subclass field. Each injection calls get()
    // again, so instances are shared only if the provider's scope makes them so.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the field directly, which needs SetPassWordActivity.userManager to stay non-private
   * and visible in this package.
   */
  public static void injectUserManager(SetPassWordActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
