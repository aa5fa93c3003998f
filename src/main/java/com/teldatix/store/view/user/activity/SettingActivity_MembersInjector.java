/*
 * Fills the four injectable fields that SettingActivity and its base class need from four
 * providers. The constructor, or create, stores the providers. injectMembers sets the base-class
 * repository and app manager through BaseMvpActivity_MembersInjector, then sets SettingActivity's
 * own preferencesHelper, appManager and eventBus through the static helpers below, in that order.
 */
package com.teldatix.store.view.user.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  public SettingActivity_MembersInjector(Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<MainDataRepository> dataRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<EventPosterHelper> eventBusProvider) {
    return new SettingActivity_MembersInjector(
        dataRepositoryProvider, appManagerProvider, preferencesHelperProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    // SettingActivity declares its own appManager field, so it is filled apart from the base one.
    // Each fill calls get() again, so both fields hold the same object only if the provider is
    // scoped to return a single instance.
    injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Each static helper assigns one field directly, so these fields in SettingActivity must stay
   * non-private and visible to this package.
   */
  public static void injectPreferencesHelper(
      SettingActivity instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAppManager(SettingActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectEventBus(SettingActivity instance, EventPosterHelper eventBus) {
    instance.eventBus = eventBus;
  }
}
