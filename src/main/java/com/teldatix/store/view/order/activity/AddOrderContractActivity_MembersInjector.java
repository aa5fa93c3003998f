/*
 * Fills the dependency fields of an AddOrderContractActivity from six providers captured at
 * construction. The constructor or the static create factory stores the providers. injectMembers
 * then asks each provider for a value and writes it into the activity: the repository and app
 * manager go through the base activity's injector, and the other four fields are set through this
 * class's static setters. Those setters can also be called on their own to assign a single field
 * directly.
 */
package com.teldatix.store.view.order.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderContractActivity_MembersInjector
    implements MembersInjector<AddOrderContractActivity> {
  /**
   * Each provider is read once per injectMembers call, so whether the activity gets a shared or a
   * fresh instance depends on how the provider was bound, not on this class.
   */
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  private final Provider<PhotoUpLoadManager> photoUpLoadProvider;

  private final Provider<ImageCaptureManager> captureManagerProvider;

  public AddOrderContractActivity_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface and behaves exactly like the
   * constructor.
   */
  public static MembersInjector<AddOrderContractActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider,
      Provider<ImageCaptureManager> captureManagerProvider) {
    return new AddOrderContractActivity_MembersInjector(
        dataRepositoryProvider,
        appManagerProvider,
        userManagerProvider,
        eventBusProvider,
        photoUpLoadProvider,
        captureManagerProvider);
  }

  /**
   * Base-class fields are assigned before the activity's own four fields, so the repository and
   * app manager are already set when the rest are written; every field is overwritten on each
   * call.
   */
  @Override
  public void injectMembers(AddOrderContractActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPhotoUpLoad(instance, photoUpLoadProvider.get());
    injectCaptureManager(instance, captureManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this class from the same package;
   * passing null simply clears it.
   */
  public static void injectUserManager(
      AddOrderContractActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEventBus(
      AddOrderContractActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPhotoUpLoad(
      AddOrderContractActivity instance, PhotoUpLoadManager photoUpLoad) {
    instance.photoUpLoad = photoUpLoad;
  }

  public static void injectCaptureManager(
      AddOrderContractActivity instance, ImageCaptureManager captureManager) {
    instance.captureManager = captureManager;
  }
}
