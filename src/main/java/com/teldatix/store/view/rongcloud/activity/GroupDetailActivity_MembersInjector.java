/*
 * Fills the injectable fields of a GroupDetailActivity from five providers. The two base-class
 * fields are set through BaseMvpActivity_MembersInjector. The activity's own event helper, user
 * manager and photo upload manager are set through static methods that write the fields directly.
 */
package com.teldatix.store.view.rongcloud.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider is stored once at construction and asked for a value every time injectMembers
 * runs.
 */
public final class GroupDetailActivity_MembersInjector implements MembersInjector<GroupDetailActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PhotoUpLoadManager> photoUpLoadProvider;

  public GroupDetailActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
    this.photoUpLoadProvider = photoUpLoadProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the argument order matches the
   * constructor's.
   */
  public static MembersInjector<GroupDetailActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider) {
    return new GroupDetailActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, eventBusProvider, userManagerProvider, photoUpLoadProvider);
  }

  @Override
  public void injectMembers(GroupDetailActivity instance) {
    // Base-class fields come first, then the three fields declared on the activity; each
    // provider's get is called once per injection.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPhotoUpLoad(instance, photoUpLoadProvider.get());
  }

  /**
   * These static setters write package-visible fields, so they can also be called outside
   * injectMembers.
   */
  public static void injectEventBus(GroupDetailActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserManager(GroupDetailActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPhotoUpLoad(
      GroupDetailActivity instance, PhotoUpLoadManager photoUpLoad) {
    instance.photoUpLoad = photoUpLoad;
  }
}
