/*
 * Dagger members injector for EditGroupNameActivity holding four providers. The constructor and
 * the static create factory only store them. injectMembers then sets the base activity's data
 * repository and app manager first, followed by the activity's eventBus and userManager.
 * EditGroupNameActivity reads userManager when saving and eventBus after a successful rename, so
 * both must be filled before those run.
 */
package com.teldatix.store.view.rongcloud.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGroupNameActivity_MembersInjector implements MembersInjector<EditGroupNameActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<EventPosterHelper> eventBusProvider;
  private final Provider<UserManager> userManagerProvider;

  public EditGroupNameActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<UserManager> userManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<EditGroupNameActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<UserManager> userManagerProvider) {
    return new EditGroupNameActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, eventBusProvider, userManagerProvider);
  }

  /**
   * A fresh get on each provider at every call; scoping is decided where the providers are built.
   */
  @Override
  public void injectMembers(EditGroupNameActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Direct field write, which is why eventBus on the activity is package-visible.
   */
  public static void injectEventBus(EditGroupNameActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Same for userManager, whose user id is sent with each rename request.
   */
  public static void injectUserManager(EditGroupNameActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
