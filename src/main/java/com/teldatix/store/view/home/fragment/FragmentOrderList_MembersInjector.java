/*
 * Supplies a FragmentOrderList with a data repository, an app manager and an event poster helper,
 * each from its own Provider. create and the constructor just keep the providers. injectMembers
 * later fetches one value from each provider, sets the two base-fragment fields through the base
 * class's static setters, and then sets the list fragment's own event helper field.
 */
package com.teldatix.store.view.home.fragment;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.base.BaseMvpFragment_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentOrderList_MembersInjector implements MembersInjector<FragmentOrderList> {
  private final Provider<MainDataRepository> mainDataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public FragmentOrderList_MembersInjector(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.mainDataRepositoryProvider = mainDataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FragmentOrderList> create(
      Provider<MainDataRepository> mainDataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new FragmentOrderList_MembersInjector(
        mainDataRepositoryProvider, appManagerProvider, eventBusProvider);
  }

  /**
   * Base-class fields are filled first. The event helper has to be in place before initView and
   * onDestroy run, because they call register and unRegister on it.
   */
  @Override
  public void injectMembers(FragmentOrderList instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(
        instance, mainDataRepositoryProvider.get());
    BaseMvpFragment_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this setter can be used with a helper that
   * already exists, without building an injector.
   */
  public static void injectEventBus(FragmentOrderList instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
