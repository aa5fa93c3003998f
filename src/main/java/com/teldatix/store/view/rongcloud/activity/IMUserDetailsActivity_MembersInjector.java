/*
 * Fills the injected fields of an IMUserDetailsActivity from three Providers kept since
 * construction. injectMembers first sets the repository and app manager through the base
 * activity's injector, then sets the activity's own userManager field, asking each Provider for
 * one value per call.
 */
package com.teldatix.store.view.rongcloud.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMUserDetailsActivity_MembersInjector
    implements MembersInjector<IMUserDetailsActivity> {
  /**
   * The Providers are stored rather than their values, so each injection gets whatever the
   * Provider returns at that moment.
   */
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public IMUserDetailsActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory taking the Providers in the same order as the constructor.
   */
  public static MembersInjector<IMUserDetailsActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new IMUserDetailsActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(IMUserDetailsActivity instance) {
    // Inherited fields are assigned before the activity's own userManager field.
    BaseMvpActivity_MembersInjector.injectDataRepository(
        instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the field directly, so userManager must stay visible to this package and must not
   * become private.
   */
  public static void injectUserManager(IMUserDetailsActivity instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
