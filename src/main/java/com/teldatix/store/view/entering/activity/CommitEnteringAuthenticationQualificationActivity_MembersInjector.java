/*
 * Injects dependencies into the qualification activity by assigning its fields from providers.
 * create builds an injector from six providers. injectMembers first fills the two base-class
 * fields through BaseMvpActivity_MembersInjector, then the activity's own four fields through the
 * static inject methods. Every call asks each provider for a value again, so whether instances are
 * shared depends on the providers.
 */
package com.teldatix.store.view.entering.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field: two for the base activity and four for this activity.
 */
public final class CommitEnteringAuthenticationQualificationActivity_MembersInjector
    implements MembersInjector<CommitEnteringAuthenticationQualificationActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageCaptureManager> captureManagerProvider;

  private final Provider<PhotoUpLoadManager> photoUpLoadProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public CommitEnteringAuthenticationQualificationActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageCaptureManager> captureManagerProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<UserManager> userManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.captureManagerProvider = captureManagerProvider;
    this.photoUpLoadProvider = photoUpLoadProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the arguments in the same order.
   */
  public static MembersInjector<CommitEnteringAuthenticationQualificationActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageCaptureManager> captureManagerProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<UserManager> userManagerProvider) {
    return new CommitEnteringAuthenticationQualificationActivity_MembersInjector(
        dataRepositoryProvider,
        appManagerProvider,
        captureManagerProvider,
        photoUpLoadProvider,
        eventBusProvider,
        userManagerProvider);
  }

  /**
   * Sets the base-class fields before the activity's own; the instance must already exist, and
   * none of these assignments checks for null.
   */
  @Override
  public void injectMembers(CommitEnteringAuthenticationQualificationActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectCaptureManager(instance, captureManagerProvider.get());
    injectPhotoUpLoad(instance, photoUpLoadProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectCaptureManager(
      CommitEnteringAuthenticationQualificationActivity instance,
      ImageCaptureManager captureManager) {
    instance.captureManager = captureManager;
  }

  public static void injectPhotoUpLoad(
      CommitEnteringAuthenticationQualificationActivity instance, PhotoUpLoadManager photoUpLoad) {
    instance.photoUpLoad = photoUpLoad;
  }

  public static void injectEventBus(
      CommitEnteringAuthenticationQualificationActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserManager(
      CommitEnteringAuthenticationQualificationActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
