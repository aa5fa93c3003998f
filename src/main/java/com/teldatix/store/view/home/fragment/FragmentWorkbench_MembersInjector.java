/*
 * Fills a FragmentWorkbench's injected fields from four providers. injectMembers first sets the
 * repository and app manager through the base fragment's setters, then writes the user manager and
 * event helper straight into the fragment's own fields through the two static methods below. Every
 * call takes a fresh value from each provider in that order.
 */
package com.teldatix.store.view.home.fragment;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpFragment_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentWorkbench_MembersInjector implements MembersInjector<FragmentWorkbench> {
  private final Provider<MainDataRepository> mainDataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Feeds the fragment's eventBus field through injectEventBus.
   */
  private final Provider<EventPosterHelper> eventBusProvider;

  public FragmentWorkbench_MembersInjector(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.mainDataRepositoryProvider = mainDataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FragmentWorkbench> create(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new FragmentWorkbench_MembersInjector(
        mainDataRepositoryProvider, appManagerProvider, userManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FragmentWorkbench instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(
        instance, mainDataRepositoryProvider.get());
    BaseMvpFragment_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    // These setters are public and static, so they can be called without an instance of this
    // class, just as the base setters are used above.
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the field directly, so userManager must stay non-private and in this package for this
   * to compile.
   */
  public static void injectUserManager(FragmentWorkbench instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Same direct assignment as injectUserManager; eventBus likewise cannot be private.
   */
  public static void injectEventBus(FragmentWorkbench instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
