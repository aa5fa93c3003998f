/*
 * Fills FragmentMoreOrder's injected fields: the main data repository and app manager through the
 * base fragment's injector helpers, then the event bus field directly.
 */
package com.teldatix.store.view.order.fragment;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.base.BaseMvpFragment_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMoreOrder_MembersInjector implements MembersInjector<FragmentMoreOrder> {
  private final Provider<MainDataRepository> mainDataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public FragmentMoreOrder_MembersInjector(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.mainDataRepositoryProvider = mainDataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FragmentMoreOrder> create(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new FragmentMoreOrder_MembersInjector(mainDataRepositoryProvider, appManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FragmentMoreOrder instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(instance, mainDataRepositoryProvider.get());
    BaseMvpFragment_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the field directly, which works because eventBus has package access and this class
   * shares the fragment's package.
   */
  public static void injectEventBus(FragmentMoreOrder instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
