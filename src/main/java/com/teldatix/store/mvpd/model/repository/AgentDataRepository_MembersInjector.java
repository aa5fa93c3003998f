/*
 * Injects the four dependencies declared on BaseDataRepository into an AgentDataRepository, taking
 * one value from each provider per injectMembers call. The writes go through the static setters of
 * BaseDataRepository_MembersInjector because the fields are declared on the base class.
 */
package com.teldatix.store.mvpd.model.repository;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentDataRepository_MembersInjector implements MembersInjector<AgentDataRepository> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<EventPosterHelper> mEventPosterProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AgentDataRepository_MembersInjector(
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
   * Static factory that forwards the four providers to the constructor in the same order.
   */
  public static MembersInjector<AgentDataRepository> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<EventPosterHelper> mEventPosterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new AgentDataRepository_MembersInjector(
        mPreferencesHelperProvider,
        mEventPosterProvider, 
        userManagerProvider, 
        appManagerProvider);
  }

  /**
   * Calls get() once on each provider, in the order preferences, event poster, user manager, app
   * manager, and assigns each result. Whether repositories share instances depends on the
   * providers passed in.
   */
  @Override
  public void injectMembers(AgentDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    BaseDataRepository_MembersInjector.injectMEventPoster(instance, mEventPosterProvider.get());
    BaseDataRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseDataRepository_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
