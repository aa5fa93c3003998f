/*
 * Fills the four @Inject targets of a SpecialServiceActivity from Dagger Providers. Two of them,
 * the data repository and the app manager, belong to the base activity and are set through
 * BaseMvpActivity_MembersInjector. The other two, eventBus and userManager, are written directly
 * into the activity's own fields. injectMembers calls these setters in a fixed order, base fields
 * first.
 */
package com.teldatix.store.view.shop.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialServiceActivity_MembersInjector implements MembersInjector<SpecialServiceActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only stores the providers; get() is deferred until injectMembers.
   */
  public SpecialServiceActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider, Provider<UserManager> userManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SpecialServiceActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider, Provider<UserManager> userManagerProvider) {
    return new SpecialServiceActivity_MembersInjector(dataRepositoryProvider, appManagerProvider,
        eventBusProvider, userManagerProvider);
  }

  /**
   * One get() per provider on every call; the values reach the activity before any of its code can
   * read those fields.
   */
  @Override
  public void injectMembers(SpecialServiceActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Direct field write, so eventBus and userManager must stay non-private and in this package.
   */
  public static void injectEventBus(SpecialServiceActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserManager(SpecialServiceActivity instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
