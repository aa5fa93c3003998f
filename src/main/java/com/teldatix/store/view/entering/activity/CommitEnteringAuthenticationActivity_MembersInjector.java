/*
 * Fills the dependency fields of a CommitEnteringAuthenticationActivity from five providers that
 * the injector holds from construction onward. The constructor or create stores the providers.
 * injectMembers then pulls one value from each provider and writes it into the activity. It sets
 * the two fields owned by the base MVP activity first, through BaseMvpActivity_MembersInjector,
 * and then the three fields declared on this activity, through the static inject methods below.
 * Each static setter can also be called on its own to set a single field.
 */
package com.teldatix.store.view.entering.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommitEnteringAuthenticationActivity_MembersInjector implements MembersInjector<CommitEnteringAuthenticationActivity> {
  /**
   * Providers are kept rather than values, so each value is read when injectMembers runs, not when
   * this injector is built.
   */
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageCaptureManager> captureManagerProvider;

  private final Provider<PhotoUpLoadManager> photoUpLoadProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public CommitEnteringAuthenticationActivity_MembersInjector(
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
   * Works the same as calling the constructor, but hands the injector back typed as
   * MembersInjector for the activity.
   */
  public static MembersInjector<CommitEnteringAuthenticationActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageCaptureManager> captureManagerProvider,
      Provider<PhotoUpLoadManager> photoUpLoadProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new CommitEnteringAuthenticationActivity_MembersInjector(
        dataRepositoryProvider,
        appManagerProvider,
        captureManagerProvider,
        photoUpLoadProvider,
        eventBusProvider);
  }

  @Override
  public void injectMembers(CommitEnteringAuthenticationActivity instance) {
    // Every value comes from its own get call, made in the order written. If a provider throws,
    // the fields after it stay unset while the earlier ones are already assigned.
    BaseMvpActivity_MembersInjector.injectDataRepository(
        instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    // The activity's own fields are set only after both base-class fields.
    injectCaptureManager(instance, captureManagerProvider.get());
    injectPhotoUpLoad(instance, photoUpLoadProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectCaptureManager(
      CommitEnteringAuthenticationActivity instance, ImageCaptureManager captureManager) {
    // Writes the field directly, so the field must be visible within this package rather than
    // private.
    instance.captureManager = captureManager;
  }

  public static void injectPhotoUpLoad(
      CommitEnteringAuthenticationActivity instance, PhotoUpLoadManager photoUpLoad) {
    instance.photoUpLoad = photoUpLoad;
  }

  public static void injectEventBus(
      CommitEnteringAuthenticationActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
