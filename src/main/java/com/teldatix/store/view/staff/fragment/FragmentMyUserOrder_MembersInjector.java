/*
 * Fills FragmentMyUserOrder's injected fields. The repository and app manager go through
 * BaseMvpFragment_MembersInjector, and the event helper is assigned directly to the eventBus
 * field. Each injectMembers call asks each of the three providers once.
 */
package com.teldatix.store.view.staff.fragment;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.base.BaseMvpFragment_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMyUserOrder_MembersInjector implements MembersInjector<FragmentMyUserOrder> {
  private final Provider<MainDataRepository> mainDataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public FragmentMyUserOrder_MembersInjector(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.mainDataRepositoryProvider = mainDataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FragmentMyUserOrder> create(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new FragmentMyUserOrder_MembersInjector(mainDataRepositoryProvider, appManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FragmentMyUserOrder instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(instance, mainDataRepositoryProvider.get());
    BaseMvpFragment_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // eventBus must be set before initView registers it, so injection has to run before the view
    // is built.
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; this works because eventBus is
   * package-visible in the same package.
   */
  public static void injectEventBus(FragmentMyUserOrder instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
