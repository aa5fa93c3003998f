/*
 * Fills RegisterActivity's injected fields from three providers. The data repository and the app
 * manager are fields of the base MVP activity and are set through that class's static helpers,
 * while evntBus is assigned here. Each injectMembers call asks every provider for a fresh get(),
 * so whether instances are shared depends on how the providers are scoped.
 */
package com.teldatix.store.view.home.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector
    implements MembersInjector<RegisterActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> evntBusProvider;

  public RegisterActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> evntBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.evntBusProvider = evntBusProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> evntBusProvider) {
    return new RegisterActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, evntBusProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The base-class fields are injected before the field this subclass declares.
    BaseMvpActivity_MembersInjector.injectDataRepository(
        instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEvntBus(instance, evntBusProvider.get());
  }

  /**
   * Static so that a caller can set only this field. It writes the package-visible field directly,
   * which works because this class is in the activity's package.
   */
  public static void injectEvntBus(
      RegisterActivity instance, EventPosterHelper evntBus) {
    instance.evntBus = evntBus;
  }
}
