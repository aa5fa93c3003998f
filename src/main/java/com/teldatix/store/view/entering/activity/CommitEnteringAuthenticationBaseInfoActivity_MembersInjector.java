/*
 * Fills the dependency fields of a CommitEnteringAuthenticationBaseInfoActivity from six providers
 * that the injector holds from construction onward. The constructor or create stores the
 * providers. injectMembers then pulls one value from each, in a fixed order. It sets the data
 * repository and app manager through BaseMvpActivity_MembersInjector first, and then the
 * activity's own capture manager, photo upload manager, event poster and user manager through the
 * static setters below. These static setters assign plain fields, so any one of them can be used
 * alone to set a single dependency.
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

public final class CommitEnteringAuthenticationBaseInfoActivity_MembersInjector implements MembersInjector<CommitEnteringAuthenticationBaseInfoActivity> {
  /**
   * Providers are kept rather than values, so each injection reads current values from them
   * instead of ones captured when this injector was created.
   */
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageCaptureManager> captureManagerProvider;

  private final Provider<PhotoUpLoadManager> photoUpLoadProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  /**
   * This sixth provider is used for the user manager field, and the rest of the injection steps
   * match the other five.
   */
  private final Provider<UserManager> userManagerProvider;

  public CommitEnteringAuthenticationBaseInfoActivity_MembersInjector(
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
   * Works the same as calling the constructor. The argument order must match the provider order of
   * the constructor.
   */
  public static MembersInjector<CommitEnteringAuthenticationBaseInfoActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageCaptureManager> captureManagerProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<UserManager> userManagerProvider) {
    return new CommitEnteringAuthenticationBaseInfoActivity_MembersInjector(
        dataRepositoryProvider,
        appManagerProvider,
        captureManagerProvider,
        photoUpLoadProvider,
        eventBusProvider,
        userManagerProvider);
  }

  @Override
  public void injectMembers(CommitEnteringAuthenticationBaseInfoActivity instance) {
    // Base-class fields are filled first. Each value comes from its own get call, so a provider
    // that throws leaves every later field, including userManager, unset.
    BaseMvpActivity_MembersInjector.injectDataRepository(
        instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    injectCaptureManager(instance, captureManagerProvider.get());
    injectPhotoUpLoad(instance, photoUpLoadProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    // userManager is assigned last, after all five other dependencies are in place.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectCaptureManager(
      CommitEnteringAuthenticationBaseInfoActivity instance, ImageCaptureManager captureManager) {
    // Writes the field directly, so every injected field must be reachable from this package
    // rather than private.
    instance.captureManager = captureManager;
  }

  public static void injectPhotoUpLoad(
      CommitEnteringAuthenticationBaseInfoActivity instance, PhotoUpLoadManager photoUpLoad) {
    instance.photoUpLoad = photoUpLoad;
  }

  public static void injectEventBus(
      CommitEnteringAuthenticationBaseInfoActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserManager(
      CommitEnteringAuthenticationBaseInfoActivity instance, UserManager userManager) {
    // Same direct assignment as the other setters. Calling it again simply replaces the previous
    // manager.
    instance.userManager = userManager;
  }
}
