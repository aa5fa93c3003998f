/*
 * Dagger members injector for WorkbenchActivity. injectMembers first fills the repository and app
 * manager through BaseMvpActivity_MembersInjector. It then sets the activity's own userManager,
 * eventBus and preferencesHelper fields through the three static helpers below. Each value is
 * taken from its provider at injection time, and create only forwards the five providers to the
 * constructor.
 */
package com.teldatix.store.view.home.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkbenchActivity_MembersInjector
    implements MembersInjector<WorkbenchActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the EventPosterHelper that is stored in the activity field named eventBus.
   */
  private final Provider<EventPosterHelper> eventBusProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public WorkbenchActivity_MembersInjector(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<WorkbenchActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventPosterHelper> eventBusProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new WorkbenchActivity_MembersInjector(
        dataRepositoryProvider,
        appManagerProvider,
        userManagerProvider,
        eventBusProvider,
        preferencesHelperProvider);
  }

  @Override
  public void injectMembers(WorkbenchActivity instance) {
    // Base fields go first, then the activity's three fields; each provider's get() runs once per
    // injectMembers call.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * These static helpers assign the package-visible fields directly, so one field can be injected
   * without an injector instance; the passed value is stored as is, null included.
   */
  public static void injectUserManager(WorkbenchActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEventBus(WorkbenchActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPreferencesHelper(WorkbenchActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
