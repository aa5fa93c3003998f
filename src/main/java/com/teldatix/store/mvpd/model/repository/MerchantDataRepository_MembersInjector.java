/*
 * Fills four helper fields of a MerchantDataRepository (preferences, event poster, user manager
 * and app manager) from stored providers. injectMembers does not write the fields itself; it hands
 * each value to a static setter on BaseDataRepository_MembersInjector. The static create method
 * only forwards the providers to the constructor.
 */
package com.teldatix.store.mvpd.model.repository;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantDataRepository_MembersInjector
    implements MembersInjector<MerchantDataRepository> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<EventPosterHelper> mEventPosterProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public MerchantDataRepository_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<EventPosterHelper> mEventPosterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mEventPosterProvider = mEventPosterProvider;
    this.userManagerProvider = userManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MerchantDataRepository> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<EventPosterHelper> mEventPosterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new MerchantDataRepository_MembersInjector(
        mPreferencesHelperProvider,
        mEventPosterProvider,
        userManagerProvider,
        appManagerProvider);
  }

  /**
   * Providers are resolved one at a time, in this order. If one get throws, the helpers before it
   * are already set and the rest are not; a null provider fails here with a NullPointerException,
   * not at construction.
   */
  @Override
  public void injectMembers(MerchantDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    BaseDataRepository_MembersInjector.injectMEventPoster(instance, mEventPosterProvider.get());
    BaseDataRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseDataRepository_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
