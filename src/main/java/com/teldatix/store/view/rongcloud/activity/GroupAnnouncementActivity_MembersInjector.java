/*
 * Fills the injectable fields of a GroupAnnouncementActivity from three providers. The two
 * base-class fields are set through BaseMvpActivity_MembersInjector, and the activity's own
 * eventBus through injectEventBus.
 */
package com.teldatix.store.view.rongcloud.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupAnnouncementActivity_MembersInjector implements MembersInjector<GroupAnnouncementActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public GroupAnnouncementActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<GroupAnnouncementActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new GroupAnnouncementActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(GroupAnnouncementActivity instance) {
    // Each injection calls get on every provider once, in this order: repository, app manager,
    // then event helper.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it can also be used outside injectMembers.
   */
  public static void injectEventBus(GroupAnnouncementActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
