/*
 * Supplies an OpenAuthDataRepository with the same four dependencies as the message repository:
 * preferences helper, event poster, user manager and app manager. Each one comes from its own
 * Provider. The static create method only wraps the constructor. injectMembers pulls one value
 * from each provider and writes it with the shared BaseDataRepository_MembersInjector helpers.
 */
package com.teldatix.store.mvpd.model.repository;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenAuthDataRepository_MembersInjector implements MembersInjector<OpenAuthDataRepository> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<EventPosterHelper> mEventPosterProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps references to the providers only; no dependency is created until injection.
   */
  public OpenAuthDataRepository_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<EventPosterHelper> mEventPosterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mEventPosterProvider = mEventPosterProvider;
    this.userManagerProvider = userManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<OpenAuthDataRepository> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<EventPosterHelper> mEventPosterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new OpenAuthDataRepository_MembersInjector(mPreferencesHelperProvider, mEventPosterProvider, userManagerProvider, appManagerProvider);
  }

  /**
   * Calls get() on each provider every time, in a fixed order. The user manager set here is what
   * the repository later reads its user token from.
   */
  @Override
  public void injectMembers(OpenAuthDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    BaseDataRepository_MembersInjector.injectMEventPoster(instance, mEventPosterProvider.get());
    BaseDataRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseDataRepository_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
