/*
 * Dagger members injector for ContactsActivity: it keeps one provider per injected field.
 * injectMembers fills the two fields declared on the base activity first, then eventBus. The
 * constructor and create only store the providers, and nothing is fetched until injection.
 */
package com.teldatix.store.view.rongcloud.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsActivity_MembersInjector implements MembersInjector<ContactsActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<EventPosterHelper> eventBusProvider;

  public ContactsActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ContactsActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new ContactsActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, eventBusProvider);
  }

  /**
   * Calls get on each provider at every injection, so whether activities share instances depends
   * on how each provider is scoped.
   */
  @Override
  public void injectMembers(ContactsActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the field directly, which is why eventBus in ContactsActivity is not private.
   */
  public static void injectEventBus(ContactsActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
