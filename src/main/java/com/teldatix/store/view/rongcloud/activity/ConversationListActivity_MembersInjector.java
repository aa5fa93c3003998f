/*
 * Dagger members injector for ConversationListActivity with the same four providers as the
 * conversation screen's injector. The constructor and create only keep the providers.
 * injectMembers then pulls one value from each, filling the base activity's repository and app
 * manager before this activity's eventBus and userManager. No provider is read before that call.
 */
package com.teldatix.store.view.rongcloud.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationListActivity_MembersInjector implements MembersInjector<ConversationListActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<EventPosterHelper> eventBusProvider;
  private final Provider<UserManager> userManagerProvider;

  public ConversationListActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<UserManager> userManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ConversationListActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<UserManager> userManagerProvider) {
    return new ConversationListActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, eventBusProvider, userManagerProvider);
  }

  /**
   * The base-class fields are set through BaseMvpActivity_MembersInjector, and only then this
   * class's own fields.
   */
  @Override
  public void injectMembers(ConversationListActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Public static, so other generated code can inject just this field; it writes the field
   * directly, so the field cannot be private.
   */
  public static void injectEventBus(ConversationListActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Direct assignment of userManager, with the same visibility rule.
   */
  public static void injectUserManager(ConversationListActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
