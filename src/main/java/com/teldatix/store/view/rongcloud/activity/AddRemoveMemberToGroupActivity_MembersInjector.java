/*
 * Fills the injected fields of AddRemoveMemberToGroupActivity from five providers. Two values go
 * through BaseMvpActivity_MembersInjector for fields the base class declares. The other three are
 * written straight into the activity's package-visible fields userManager, eventBus and
 * photoUpLoad.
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

public final class AddRemoveMemberToGroupActivity_MembersInjector
        implements MembersInjector<AddRemoveMemberToGroupActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<EventPosterHelper> eventBusProvider;
  private final Provider<PhotoUpLoadManager> photoUpLoadProvider;

  public AddRemoveMemberToGroupActivity_MembersInjector(
         Provider<MainDataRepository> dataRepositoryProvider,
         Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider,
         Provider<EventPosterHelper> eventBusProvider,
         Provider<PhotoUpLoadManager> photoUpLoadProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.photoUpLoadProvider = photoUpLoadProvider;
  }

  /**
   * Static factory that only forwards the five providers to the constructor.
   */
  public static MembersInjector<AddRemoveMemberToGroupActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider) {
      return new AddRemoveMemberToGroupActivity_MembersInjector(
        dataRepositoryProvider,
        appManagerProvider,
        userManagerProvider,
        eventBusProvider,
        photoUpLoadProvider);
  }

  @Override
  public void injectMembers(AddRemoveMemberToGroupActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPhotoUpLoad(instance, photoUpLoadProvider.get());
  }

  /**
   * Static setter used by injectMembers for the userManager field, which the activity reads in
   * onActivityCreated.
   */
  public static void injectUserManager(AddRemoveMemberToGroupActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEventBus(AddRemoveMemberToGroupActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPhotoUpLoad(AddRemoveMemberToGroupActivity instance, PhotoUpLoadManager photoUpLoad) {
    instance.photoUpLoad = photoUpLoad;
  }
}
