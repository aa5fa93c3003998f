/*
 * Fills the injected fields of a SelectShopListActivity from three Providers kept since
 * construction. injectMembers sets the repository and app manager through the base activity's
 * injector, then sets the activity's userManager, which loadData reads to build the shop list.
 */
package com.teldatix.store.view.rongcloud.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectShopListActivity_MembersInjector
    implements MembersInjector<SelectShopListActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the UserManager whose shop result becomes the selectable list.
   */
  private final Provider<UserManager> userManagerProvider;

  public SelectShopListActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory taking the Providers in constructor order.
   */
  public static MembersInjector<SelectShopListActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new SelectShopListActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SelectShopListActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(
        instance, dataRepositoryProvider.get());
    // Base fields are assigned before the subclass field on every injectMembers call.
    BaseMvpActivity_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Direct field write, so userManager must stay package-visible for this to compile.
   */
  public static void injectUserManager(SelectShopListActivity instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
