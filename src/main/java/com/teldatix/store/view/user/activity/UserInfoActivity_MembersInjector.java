/*
 * Fills the injectable fields of a UserInfoActivity from five providers. create only wraps the
 * providers in a new injector. Each injectMembers call takes one value from every provider. It
 * passes the repository and app manager to BaseMvpActivity_MembersInjector's static setters first,
 * then assigns the three activity-level fields through this class's own static setters. The static
 * setters can also be called on their own to set a single field without touching the others.
 */
package com.teldatix.store.view.user.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ImageCaptureManager> captureManagerProvider;

  private final Provider<PhotoUpLoadManager> photoUpLoadProvider;

  public UserInfoActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ImageCaptureManager> captureManagerProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider) {

    this.dataRepositoryProvider = dataRepositoryProvider;

    this.appManagerProvider = appManagerProvider;

    this.userManagerProvider = userManagerProvider;

    this.captureManagerProvider = captureManagerProvider;

    this.photoUpLoadProvider = photoUpLoadProvider;
  }

  /**
   * Same as calling the constructor; the providers are kept as given and nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<UserInfoActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ImageCaptureManager> captureManagerProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider) {
    return new UserInfoActivity_MembersInjector(
        dataRepositoryProvider,
        appManagerProvider,
        userManagerProvider,
        captureManagerProvider,
        photoUpLoadProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // Base-class fields are set before the subclass's own fields. get() runs on every injection,
    // so whether two injected activities share an instance depends on each provider's scope.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectCaptureManager(instance, captureManagerProvider.get());
    injectPhotoUpLoad(instance, photoUpLoadProvider.get());
  }

  /**
   * Assigns the field directly, so userManager (like captureManager and photoUpLoad) must not be
   * private in UserInfoActivity for this to compile.
   */
  public static void injectUserManager(UserInfoActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectCaptureManager(UserInfoActivity instance,
      ImageCaptureManager captureManager) {
    instance.captureManager = captureManager;
  }

  public static void injectPhotoUpLoad(UserInfoActivity instance,
      PhotoUpLoadManager photoUpLoad) {
    instance.photoUpLoad = photoUpLoad;
  }
}
