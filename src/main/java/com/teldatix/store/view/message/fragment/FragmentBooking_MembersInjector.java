/*
 * Dagger members injector that fills a FragmentBooking's injected fields from three providers.
 * create builds it from the providers. injectMembers calls each provider's get() at injection
 * time: the repository and app manager go through the base fragment's injector, and the event bus
 * through injectEventBus.
 */
package com.teldatix.store.view.message.fragment;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.base.BaseMvpFragment_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBooking_MembersInjector implements MembersInjector<FragmentBooking> {
  private final Provider<MainDataRepository> mainDataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public FragmentBooking_MembersInjector(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.mainDataRepositoryProvider = mainDataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FragmentBooking> create(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new FragmentBooking_MembersInjector(
        mainDataRepositoryProvider, appManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FragmentBooking instance) {
    // The base-class fields are set before eventBus, so all three are in place together when
    // injectMembers returns.
    BaseMvpFragment_MembersInjector.injectMainDataRepository(
        instance, mainDataRepositoryProvider.get());
    BaseMvpFragment_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the field directly, which works because eventBus in FragmentBooking is not private and
   * both classes share a package.
   */
  public static void injectEventBus(FragmentBooking instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
