/*
 * Fills a MessageDataRepository from four Providers: preferences helper, event poster, user
 * manager and app manager. The constructor and create only store the providers. No value is
 * fetched until injectMembers runs. At that point each provider is asked once, and the value is
 * written through the static helpers of BaseDataRepository_MembersInjector.
 */
package com.teldatix.store.mvpd.model.repository;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDataRepository_MembersInjector implements MembersInjector<MessageDataRepository> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<EventPosterHelper> mEventPosterProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored without being called, so building this object fetches none of the
   * dependencies.
   */
  public MessageDataRepository_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<EventPosterHelper> mEventPosterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mEventPosterProvider = mEventPosterProvider;
    this.userManagerProvider = userManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MessageDataRepository> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<EventPosterHelper> mEventPosterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageDataRepository_MembersInjector(mPreferencesHelperProvider, mEventPosterProvider, userManagerProvider, appManagerProvider);
  }

  /**
   * Each get() runs on every call, so a provider that does not cache returns a fresh object for
   * each repository injected. The order is fixed: preferences first and app manager last.
   */
  @Override
  public void injectMembers(MessageDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    BaseDataRepository_MembersInjector.injectMEventPoster(instance, mEventPosterProvider.get());
    BaseDataRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseDataRepository_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
