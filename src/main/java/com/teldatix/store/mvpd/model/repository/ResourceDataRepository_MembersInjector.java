/*
 * Fills a ResourceDataRepository from four Providers. It first sets the four base-class fields
 * through BaseDataRepository_MembersInjector, then sets the class's own userManager field. The
 * userManager provider's get() is therefore called twice for each injection.
 */
package com.teldatix.store.mvpd.model.repository;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceDataRepository_MembersInjector implements MembersInjector<ResourceDataRepository> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<EventPosterHelper> mEventPosterProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public ResourceDataRepository_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<EventPosterHelper> mEventPosterProvider,
      Provider<UserManager> userManagerProvider, Provider<AppManager> appManagerProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mEventPosterProvider = mEventPosterProvider;
    this.userManagerProvider = userManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ResourceDataRepository> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<EventPosterHelper> mEventPosterProvider,
      Provider<UserManager> userManagerProvider, Provider<AppManager> appManagerProvider) {
    return new ResourceDataRepository_MembersInjector(
        mPreferencesHelperProvider, mEventPosterProvider, userManagerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ResourceDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    BaseDataRepository_MembersInjector.injectMEventPoster(instance, mEventPosterProvider.get());
    BaseDataRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseDataRepository_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Runs after the base setters and fills the subclass's hiding userManager, the field
    // listByRoleId reads. It calls get() a second time, so whether it holds the same object as the
    // base field depends on the provider's scoping.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works because this class shares
   * ResourceDataRepository's package.
   */
  public static void injectUserManager(ResourceDataRepository instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
