/*
 * Fills the four BaseDataRepository fields of a SoftwareDataRepository. The constructor only
 * stores the providers. injectMembers then asks the preferences helper, event poster, user manager
 * and app manager providers for values, in that order. It writes each value through the static
 * setters of BaseDataRepository_MembersInjector. Providers are queried on every call, so their
 * scoping decides whether injected objects are reused across repositories.
 */
package com.teldatix.store.mvpd.model.repository;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoftwareDataRepository_MembersInjector implements MembersInjector<SoftwareDataRepository> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<EventPosterHelper> mEventPosterProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public SoftwareDataRepository_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<EventPosterHelper> mEventPosterProvider, Provider<UserManager> userManagerProvider, Provider<AppManager> appManagerProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mEventPosterProvider = mEventPosterProvider;
    this.userManagerProvider = userManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same four providers in the same
   * order.
   */
  public static MembersInjector<SoftwareDataRepository> create(Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<EventPosterHelper> mEventPosterProvider, Provider<UserManager> userManagerProvider, Provider<AppManager> appManagerProvider) {
    return new SoftwareDataRepository_MembersInjector(mPreferencesHelperProvider, mEventPosterProvider, userManagerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SoftwareDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    BaseDataRepository_MembersInjector.injectMEventPoster(instance, mEventPosterProvider.get());
    BaseDataRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseDataRepository_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
