/*
 * Fills the injected fields of a JoinGroupInfoActivity from four Providers kept since
 * construction. injectMembers sets the base activity's repository and app manager through
 * BaseMvpActivity_MembersInjector, then sets the activity's userManager and eventBus fields, in
 * that order. Each call asks every Provider for one value.
 */
package com.teldatix.store.view.rongcloud.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinGroupInfoActivity_MembersInjector
    implements MembersInjector<JoinGroupInfoActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the EventPosterHelper that the activity uses to post the member-list event after a
   * successful join.
   */
  private final Provider<EventPosterHelper> eventBusProvider;

  public JoinGroupInfoActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory; the arguments follow the constructor order.
   */
  public static MembersInjector<JoinGroupInfoActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new JoinGroupInfoActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, userManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(JoinGroupInfoActivity instance) {
    // Inherited fields are assigned before the activity's own two fields.
    BaseMvpActivity_MembersInjector.injectDataRepository(
        instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Both static setters write package-visible fields directly, so those fields must not become
   * private.
   */
  public static void injectUserManager(JoinGroupInfoActivity instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * The activity reads eventBus only in imGroupJoinSuccess.
   */
  public static void injectEventBus(JoinGroupInfoActivity instance,
      EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
