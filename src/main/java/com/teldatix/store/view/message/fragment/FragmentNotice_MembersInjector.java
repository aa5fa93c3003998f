/*
 * Dagger injector that puts one value from each of four providers into a FragmentNotice. create
 * only wraps the providers. Every injectMembers call asks each provider again, so whether
 * instances are shared depends on how those providers are scoped. The two static inject methods
 * can also be called alone to set a single field.
 */
package com.teldatix.store.view.message.fragment;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpFragment_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for FragmentNotice. It fills the base fragment's fields, then userManager
 * and eventBus.
 */
public final class FragmentNotice_MembersInjector implements MembersInjector<FragmentNotice> {
  /**
   * The providers are kept rather than their values, so nothing is fetched until injectMembers
   * runs.
   */
  private final Provider<MainDataRepository> mainDataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public FragmentNotice_MembersInjector(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.mainDataRepositoryProvider = mainDataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FragmentNotice> create(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new FragmentNotice_MembersInjector(
        mainDataRepositoryProvider, appManagerProvider, userManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FragmentNotice instance) {
    // Base-class fields first, then the two fields FragmentNotice declares itself.
    BaseMvpFragment_MembersInjector.injectMainDataRepository(
        instance, mainDataRepositoryProvider.get());
    // The base helpers set the fields BaseMvpFragment declares; this class only handles the two
    // FragmentNotice adds.
    BaseMvpFragment_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the fields directly, so userManager and eventBus must stay non-private and in this
   * package.
   */
  public static void injectUserManager(FragmentNotice instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * No null check here; whatever the provider returns is stored, and initView registers with it as
   * is.
   */
  public static void injectEventBus(FragmentNotice instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
