/*
 * Sets the four shared dependencies of a DimensionDataRepository from providers. The constructor,
 * or create, stores one provider per dependency. injectMembers then calls get() on each provider
 * and hands the value to the matching static setter of BaseDataRepository_MembersInjector, which
 * writes the field declared on the base repository.
 */
package com.teldatix.store.mvpd.model.repository;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DimensionDataRepository_MembersInjector implements MembersInjector<DimensionDataRepository> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<EventPosterHelper> mEventPosterProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public DimensionDataRepository_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<EventPosterHelper> mEventPosterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mEventPosterProvider = mEventPosterProvider;
    this.userManagerProvider = userManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<DimensionDataRepository> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<EventPosterHelper> mEventPosterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new DimensionDataRepository_MembersInjector(
        mPreferencesHelperProvider,
        mEventPosterProvider,
        userManagerProvider,
        appManagerProvider);
  }

  @Override
  public void injectMembers(DimensionDataRepository instance) {
    // Each line fills one base-class field; userManager is the one DimensionDataRepository reads
    // to build its token parameter.
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    BaseDataRepository_MembersInjector.injectMEventPoster(instance, mEventPosterProvider.get());
    BaseDataRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseDataRepository_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
