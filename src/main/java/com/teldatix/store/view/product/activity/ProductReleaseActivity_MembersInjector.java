/*
 * Injects five dependencies into a ProductReleaseActivity through Dagger's MembersInjector
 * contract. The data repository and app manager are set through BaseMvpActivity_MembersInjector,
 * and the photo upload manager, capture manager and event helper are written straight into the
 * activity's own fields. Each injectMembers call asks every Provider for a value, so whether
 * instances are shared between activities depends on how each provider is scoped. The static
 * inject methods can also be called on their own to set a single field.
 */
package com.teldatix.store.view.product.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductReleaseActivity_MembersInjector implements MembersInjector<ProductReleaseActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<PhotoUpLoadManager> photoUpLoadProvider;

  private final Provider<ImageCaptureManager> captureManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public ProductReleaseActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider,
      Provider<ImageCaptureManager> captureManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.photoUpLoadProvider = photoUpLoadProvider;
    this.captureManagerProvider = captureManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can depend on the
   * MembersInjector interface rather than this class.
   */
  public static MembersInjector<ProductReleaseActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider,
      Provider<ImageCaptureManager> captureManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new ProductReleaseActivity_MembersInjector(
        dataRepositoryProvider,
        appManagerProvider,
        photoUpLoadProvider,
        captureManagerProvider,
        eventBusProvider);
  }

  @Override
  public void injectMembers(ProductReleaseActivity instance) {
    // Base-class fields are set first, then the activity's own. Each get() runs here at injection
    // time, so a provider that throws stops injection partway and leaves the later fields unset.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectPhotoUpLoad(instance, photoUpLoadProvider.get());
    injectCaptureManager(instance, captureManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * These setters assign the activity's fields directly, so those fields must stay visible within
   * this package and cannot be private.
   */
  public static void injectPhotoUpLoad(
      ProductReleaseActivity instance, PhotoUpLoadManager photoUpLoad) {
    instance.photoUpLoad = photoUpLoad;
  }

  public static void injectCaptureManager(
      ProductReleaseActivity instance, ImageCaptureManager captureManager) {
    instance.captureManager = captureManager;
  }

  public static void injectEventBus(ProductReleaseActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
