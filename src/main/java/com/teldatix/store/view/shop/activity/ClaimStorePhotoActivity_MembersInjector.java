/*
 * Fills the injected fields of ClaimStorePhotoActivity from six providers. injectMembers first
 * sets the two base-class fields through BaseMvpActivity_MembersInjector, then the activity's own
 * event helper, user manager, image capture manager and photo upload manager. Each static inject
 * method writes one field directly, which works because those fields in the activity are
 * package-private and this class is in the same package.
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

public final class ClaimStorePhotoActivity_MembersInjector implements MembersInjector<ClaimStorePhotoActivity> {
  /**
   * Providers are held instead of instances; a value is obtained only when injectMembers calls
   * get(), once per provider per injection.
   */
  private final Provider<MainDataRepository> dataRepositoryProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<EventPosterHelper> eventBusProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ImageCaptureManager> imageCaptureManagerProvider;
  private final Provider<PhotoUpLoadManager> photoUpLoadProvider;

  public ClaimStorePhotoActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ImageCaptureManager> imageCaptureManagerProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
    this.imageCaptureManagerProvider = imageCaptureManagerProvider;
    this.photoUpLoadProvider = photoUpLoadProvider;
  }

  /**
   * Static factory that forwards its six providers, in the same order, to the constructor.
   */
  public static MembersInjector<ClaimStorePhotoActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ImageCaptureManager> imageCaptureManagerProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider) {  
      return new ClaimStorePhotoActivity_MembersInjector(
          dataRepositoryProvider, appManagerProvider, eventBusProvider, userManagerProvider, imageCaptureManagerProvider, photoUpLoadProvider);
  }

  @Override
  public void injectMembers(ClaimStorePhotoActivity instance) {
    // Base-class fields are set before the activity's own, following the class hierarchy.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectImageCaptureManager(instance, imageCaptureManagerProvider.get());
    injectPhotoUpLoad(instance, photoUpLoadProvider.get());
  }

  /**
   * Assigns a single field; injectMembers uses this and the next three setters for the activity's
   * own fields.
   */
  public static void injectEventBus(
      ClaimStorePhotoActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserManager(
      ClaimStorePhotoActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectImageCaptureManager(
      ClaimStorePhotoActivity instance, ImageCaptureManager imageCaptureManager) {
    instance.imageCaptureManager = imageCaptureManager;
  }

  public static void injectPhotoUpLoad(
      ClaimStorePhotoActivity instance, PhotoUpLoadManager photoUpLoad) {
    instance.photoUpLoad = photoUpLoad;
  }
}
