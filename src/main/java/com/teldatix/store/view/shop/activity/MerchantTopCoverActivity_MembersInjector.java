/*
 * Supplies the six dependencies a MerchantTopCoverActivity needs, each through its own Dagger
 * Provider, and writes them into the activity's fields. create or the constructor stores the
 * providers. injectMembers then draws one value from each provider and assigns it. The static
 * inject methods set a single field each, so they can also be called on their own.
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

public final class MerchantTopCoverActivity_MembersInjector implements MembersInjector<MerchantTopCoverActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PhotoUpLoadManager> photoUpLoadProvider;

  private final Provider<ImageCaptureManager> captureManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  /**
   * Stores the providers without calling them; no value is fetched until injectMembers runs.
   */
  public MerchantTopCoverActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider,
      Provider<ImageCaptureManager> captureManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.photoUpLoadProvider = photoUpLoadProvider;
    this.captureManagerProvider = captureManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MerchantTopCoverActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider,
      Provider<ImageCaptureManager> captureManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new MerchantTopCoverActivity_MembersInjector(dataRepositoryProvider, appManagerProvider,
        userManagerProvider, photoUpLoadProvider, captureManagerProvider, eventBusProvider);
  }

  /**
   * Each call asks every provider for a value through get(), so whether two activities share an
   * instance depends on how each provider is bound. The base-class fields are set first through
   * BaseMvpActivity_MembersInjector, then the four fields declared on this activity.
   */
  @Override
  public void injectMembers(MerchantTopCoverActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPhotoUpLoad(instance, photoUpLoadProvider.get());
    injectCaptureManager(instance, captureManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so the activity must live in this package for this
   * to compile.
   */
  public static void injectUserManager(MerchantTopCoverActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPhotoUpLoad(MerchantTopCoverActivity instance,
      PhotoUpLoadManager photoUpLoad) {
    instance.photoUpLoad = photoUpLoad;
  }

  public static void injectCaptureManager(MerchantTopCoverActivity instance,
      ImageCaptureManager captureManager) {
    instance.captureManager = captureManager;
  }

  public static void injectEventBus(MerchantTopCoverActivity instance,
      EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
