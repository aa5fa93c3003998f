/*
 * Fills the injectable fields of an OrderDataRepository from four Providers kept at construction.
 * injectMembers calls get() on each provider once and passes the value to the matching static
 * setter on BaseDataRepository_MembersInjector. All injected state therefore lives in the base
 * class; OrderDataRepository declares no injectable field of its own.
 */
package com.teldatix.store.mvpd.model.repository;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDataRepository_MembersInjector implements MembersInjector<OrderDataRepository> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<EventPosterHelper> mEventPosterProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderDataRepository_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<EventPosterHelper> mEventPosterProvider,
      Provider<UserManager> userManagerProvider, Provider<AppManager> appManagerProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mEventPosterProvider = mEventPosterProvider;
    this.userManagerProvider = userManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor. It only stores the providers, so no
   * dependency is created until injectMembers runs.
   */
  public static MembersInjector<OrderDataRepository> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<EventPosterHelper> mEventPosterProvider,
      Provider<UserManager> userManagerProvider, Provider<AppManager> appManagerProvider) {
    return new OrderDataRepository_MembersInjector(
        mPreferencesHelperProvider, mEventPosterProvider, userManagerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(OrderDataRepository instance) {
    // The setters run in the order preferences, event poster, user manager, app manager. The
    // userManager set here is the one every OrderDataRepository request reads its token from.
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    BaseDataRepository_MembersInjector.injectMEventPoster(instance, mEventPosterProvider.get());
    BaseDataRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseDataRepository_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
