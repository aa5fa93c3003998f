/*
 * Sets the injected fields of FeedBackActivity. It fills the two base-class members through
 * BaseMvpActivity_MembersInjector, then sets photoUpLoad and captureManager directly. Each
 * provider is asked once per injectMembers call, so whether an instance is shared with other
 * screens depends on that provider's scope. The feedback presenter is not set here.
 */
package com.teldatix.store.view.user.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; the constructor and create take them in the same fixed
 * order.
 */
public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<PhotoUpLoadManager> photoUpLoadProvider;

  private final Provider<ImageCaptureManager> captureManagerProvider;

  public FeedBackActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider,
      Provider<ImageCaptureManager> captureManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.photoUpLoadProvider = photoUpLoadProvider;
    this.captureManagerProvider = captureManagerProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider,
      Provider<ImageCaptureManager> captureManagerProvider) {
    return new FeedBackActivity_MembersInjector(
        dataRepositoryProvider,
        appManagerProvider,
        photoUpLoadProvider,
        captureManagerProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // Base-class members are set before the activity's own fields, following the order of the
    // provider list.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectPhotoUpLoad(instance, photoUpLoadProvider.get());
    injectCaptureManager(instance, captureManagerProvider.get());
  }

  /**
   * The field is written directly, so photoUpLoad and captureManager in the activity must stay
   * non-private and in this package.
   */
  public static void injectPhotoUpLoad(
      FeedBackActivity instance, PhotoUpLoadManager photoUpLoad) {
    instance.photoUpLoad = photoUpLoad;
  }

  public static void injectCaptureManager(
      FeedBackActivity instance, ImageCaptureManager captureManager) {
    instance.captureManager = captureManager;
  }
}
