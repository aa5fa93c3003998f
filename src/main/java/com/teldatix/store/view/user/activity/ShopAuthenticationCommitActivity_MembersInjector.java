/*
 * Sets the injected fields of ShopAuthenticationCommitActivity from five providers. injectMembers
 * first fills the two fields of the base activity through BaseMvpActivity_MembersInjector, then
 * fills the capture manager, upload manager and event helper. The static inject methods assign the
 * fields directly, which is why those activity fields are package-visible rather than private.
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

public final class ShopAuthenticationCommitActivity_MembersInjector implements MembersInjector<ShopAuthenticationCommitActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageCaptureManager> captureManagerProvider;

  private final Provider<PhotoUpLoadManager> photoUpLoadManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public ShopAuthenticationCommitActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageCaptureManager> captureManagerProvider,
      Provider<PhotoUpLoadManager> photoUpLoadManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.captureManagerProvider = captureManagerProvider;
    this.photoUpLoadManagerProvider = photoUpLoadManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<ShopAuthenticationCommitActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageCaptureManager> captureManagerProvider,
      Provider<PhotoUpLoadManager> photoUpLoadManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new ShopAuthenticationCommitActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, captureManagerProvider, photoUpLoadManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ShopAuthenticationCommitActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectCaptureManager(instance, captureManagerProvider.get());
    injectPhotoUpLoadManager(instance, photoUpLoadManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectCaptureManager(ShopAuthenticationCommitActivity instance,
      ImageCaptureManager captureManager) {
    // Direct assignment, usable on its own to set a single field without running the full
    // injection.
    instance.captureManager = captureManager;
  }

  public static void injectPhotoUpLoadManager(ShopAuthenticationCommitActivity instance,
      PhotoUpLoadManager photoUpLoadManager) {
    instance.photoUpLoadManager = photoUpLoadManager;
  }

  public static void injectEventBus(ShopAuthenticationCommitActivity instance,
      EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
