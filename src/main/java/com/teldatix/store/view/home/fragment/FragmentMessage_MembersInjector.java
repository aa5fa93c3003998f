/*
 * Supplies a FragmentMessage with four injected dependencies: a data repository, an app manager, a
 * user manager and an event poster helper, each drawn from its own Provider. The static create
 * factory and the constructor only store the providers, and nothing is fetched until injectMembers
 * runs. injectMembers first fills the fields inherited from the base MVP fragment through that
 * base class's static setters, then writes the two fields the fragment declares itself. The static
 * per-field setters can also be called on their own with a value that is already built.
 */
package com.teldatix.store.view.home.fragment;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpFragment_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMessage_MembersInjector implements MembersInjector<FragmentMessage> {
  private final Provider<MainDataRepository> mainDataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public FragmentMessage_MembersInjector(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.mainDataRepositoryProvider = mainDataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FragmentMessage> create(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new FragmentMessage_MembersInjector(
        mainDataRepositoryProvider, appManagerProvider, userManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FragmentMessage instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(
        instance, mainDataRepositoryProvider.get());
    BaseMvpFragment_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectUserManager(FragmentMessage instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEventBus(FragmentMessage instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
