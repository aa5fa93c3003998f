/*
 * Fills StoreSettingsActivity's injected fields from six providers. The data repository and app
 * manager go to the base activity through BaseMvpActivity_MembersInjector, and the other four are
 * assigned directly to the activity's fields. The providers are stored at construction and only
 * asked for values when injectMembers runs.
 */
package com.teldatix.store.view.shop.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSettingsActivity_MembersInjector implements MembersInjector<StoreSettingsActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<EventPosterHelper> eventBusProvider;
  private final Provider<PhotoUpLoadManager> photoUpLoadProvider;
  private final Provider<ImageCaptureManager> captureManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public StoreSettingsActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider,
      Provider<ImageCaptureManager> captureManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.photoUpLoadProvider = photoUpLoadProvider;
    this.captureManagerProvider = captureManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<StoreSettingsActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider,
      Provider<ImageCaptureManager> captureManagerProvider) {
    return new StoreSettingsActivity_MembersInjector(
        dataRepositoryProvider,
        appManagerProvider,
        userManagerProvider,
        eventBusProvider,
        photoUpLoadProvider,
        captureManagerProvider);
  }

  /**
   * The base-activity fields are set first, then this activity's own. Each provider's get() is
   * called once per injection, so whether instances are shared depends on each provider.
   */
  @Override
  public void injectMembers(StoreSettingsActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPhotoUpLoad(instance, photoUpLoadProvider.get());
    injectCaptureManager(instance, captureManagerProvider.get());
  }

  /**
   * Writes the field directly, which needs userManager and the other injected fields to be visible
   * within this package rather than private.
   */
  public static void injectUserManager(StoreSettingsActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEventBus(StoreSettingsActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPhotoUpLoad(
      StoreSettingsActivity instance, PhotoUpLoadManager photoUpLoad) {
    instance.photoUpLoad = photoUpLoad;
  }

  public static void injectCaptureManager(
      StoreSettingsActivity instance, ImageCaptureManager captureManager) {
    instance.captureManager = captureManager;
  }
}
