/*
 * Dagger member injector for BrowserActivity. The constructor only stores one Provider per
 * dependency, and create is the factory the component calls. injectMembers asks each provider for
 * a value and writes it into the activity. The repository and app manager fields belong to the
 * base MVP activity, so they are set through that class's injector helpers. The user manager,
 * event bus and capture manager are set through the static setters below.
 */
package com.teldatix.store.view.base.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  private final Provider<ImageCaptureManager> captureManagerProvider;

  public BrowserActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<ImageCaptureManager> captureManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.captureManagerProvider = captureManagerProvider;
  }

  public static MembersInjector<BrowserActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<ImageCaptureManager> captureManagerProvider) {
    return new BrowserActivity_MembersInjector(
        dataRepositoryProvider,
        appManagerProvider,
        userManagerProvider,
        eventBusProvider,
        captureManagerProvider);
  }

  /**
   * Base-class fields are filled before the activity's own. Every provider's get() is called again
   * on each injection, so whether two activities share an instance depends on how that provider is
   * scoped.
   */
  @Override
  public void injectMembers(BrowserActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectCaptureManager(instance, captureManagerProvider.get());
  }

  /**
   * These static setters let other generated injectors set a single field. They write the field
   * directly, so userManager, eventBus and captureManager must not be private.
   */
  public static void injectUserManager(BrowserActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
  public static void injectEventBus(BrowserActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
  public static void injectCaptureManager(BrowserActivity instance, ImageCaptureManager captureManager) {
    instance.captureManager = captureManager;
  }
}
