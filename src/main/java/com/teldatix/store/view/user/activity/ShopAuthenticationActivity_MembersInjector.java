/*
 * Fills the injected fields of a ShopAuthenticationActivity from five dependency providers. The
 * providers are stored at construction, and each injectMembers call asks every provider for a
 * value. The data repository and app manager go to the base MVP activity's injector, while the
 * image capture, photo upload and event fields are set directly. Whether two activities share an
 * instance depends on how each provider is scoped, not on this class.
 */
package com.teldatix.store.view.user.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopAuthenticationActivity_MembersInjector implements MembersInjector<ShopAuthenticationActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageCaptureManager> captureManagerProvider;

  private final Provider<PhotoUpLoadManager> photoUpLoadProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  /**
   * Providers are only stored here; nothing is fetched from them until injectMembers runs.
   */
  public ShopAuthenticationActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider, 
      Provider<ImageCaptureManager> captureManagerProvider, 
      Provider<PhotoUpLoadManager> photoUpLoadProvider, 
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.captureManagerProvider = captureManagerProvider;
    this.photoUpLoadProvider = photoUpLoadProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory equivalent to the constructor, for callers that build injectors through a
   * uniform create method.
   */
  public static MembersInjector<ShopAuthenticationActivity> create(Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageCaptureManager> captureManagerProvider, Provider<PhotoUpLoadManager> photoUpLoadProvider, Provider<EventPosterHelper> eventBusProvider) {
    return new ShopAuthenticationActivity_MembersInjector(dataRepositoryProvider, appManagerProvider, captureManagerProvider, photoUpLoadProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ShopAuthenticationActivity instance) {
    // Base-class fields are filled first, so the inherited ones are already present by the time
    // the subclass's own fields are set.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectCaptureManager(instance, captureManagerProvider.get());
    injectPhotoUpLoad(instance, photoUpLoadProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * These static setters let other code assign one field without a full injector; they need the
   * field to be visible from this package.
   */
  public static void injectCaptureManager(ShopAuthenticationActivity instance, ImageCaptureManager captureManager) {
    instance.captureManager = captureManager;
  }

  public static void injectPhotoUpLoad(ShopAuthenticationActivity instance, PhotoUpLoadManager photoUpLoad) {
    instance.photoUpLoad = photoUpLoad;
  }

  public static void injectEventBus(ShopAuthenticationActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
