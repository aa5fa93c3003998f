/*
 * Dagger members injector for ConversationActivity that keeps four providers. injectMembers sets
 * the base activity's data repository and app manager, then the activity's own eventBus and
 * userManager fields. create is a static factory that does the same as the constructor. The
 * providers are only read when injectMembers runs.
 */
package com.teldatix.store.view.rongcloud.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<EventPosterHelper> eventBusProvider;
  private final Provider<UserManager> userManagerProvider;

  public ConversationActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<UserManager> userManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ConversationActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<UserManager> userManagerProvider) {
    return new ConversationActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, eventBusProvider, userManagerProvider);
  }

  /**
   * Each get runs once per injection, so every new activity instance receives whatever the
   * providers hand out at that moment, shared or fresh according to their scope.
   */
  @Override
  public void injectMembers(ConversationActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Static so a single field can be set on its own; it assigns directly, so the target field must
   * not be private.
   */
  public static void injectEventBus(ConversationActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Same direct assignment, for the userManager field.
   */
  public static void injectUserManager(ConversationActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
