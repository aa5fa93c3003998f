/*
 * Dagger members injector that fills the dependencies of a SetPayPasswordActivity once the
 * activity exists. The repository and app manager go through the base MVP activity's injector, and
 * the event poster is assigned straight to the activity's own field. The three providers are
 * stored once, but get() is called on every injectMembers run. Whether that returns a shared or a
 * fresh object depends on how the bindings are scoped.
 */
package com.teldatix.store.view.home.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPayPasswordActivity_MembersInjector
    implements MembersInjector<SetPayPasswordActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public SetPayPasswordActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<SetPayPasswordActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new SetPayPasswordActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, eventBusProvider);
  }

  /**
   * Base-class fields are set before the subclass field, so the base members are already filled
   * when the event poster is assigned.
   */
  @Override
  public void injectMembers(SetPayPasswordActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the package-visible field directly; no provider is involved, so a caller can pass any
   * instance.
   */
  public static void injectEventBus(
      SetPayPasswordActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
