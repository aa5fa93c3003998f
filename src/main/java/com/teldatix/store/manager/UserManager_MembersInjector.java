/*
 * Fills UserManager's two injectable fields from providers. injectMembers gets a value from each
 * provider when it is called and assigns the fields directly, which works because they are
 * package-private. The static inject methods let a caller set either field from a value it already
 * has, without a provider.
 */
package com.teldatix.store.manager;

import com.teldatix.store.config.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserManager_MembersInjector implements MembersInjector<UserManager> {
  private final Provider<UmengPushManager> umengPushManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public UserManager_MembersInjector(
      Provider<UmengPushManager> umengPushManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.umengPushManagerProvider = umengPushManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<UserManager> create(
      Provider<UmengPushManager> umengPushManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserManager_MembersInjector(umengPushManagerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(UserManager instance) {
    // Sets the push manager first and the app manager second. Each call gets from the provider
    // again, so how many instances exist depends on the providers.
    injectUmengPushManager(instance, umengPushManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectUmengPushManager(
      UserManager instance, UmengPushManager umengPushManager) {
    instance.umengPushManager = umengPushManager;
  }

  public static void injectAppManager(UserManager instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
