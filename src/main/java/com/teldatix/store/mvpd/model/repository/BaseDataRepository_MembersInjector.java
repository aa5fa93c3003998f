/*
 * Writes the four injected helpers into a BaseDataRepository. injectMembers resolves each provider
 * once and hands the value to the static inject methods. The subclass injectors in this package
 * call those same static methods, so each field is assigned in one place. Each static method is a
 * plain field assignment with no null check.
 */
package com.teldatix.store.mvpd.model.repository;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDataRepository_MembersInjector implements MembersInjector<BaseDataRepository> {
  /**
   * There is one provider for each injected field of BaseDataRepository, listed in the order the
   * fields are declared.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<EventPosterHelper> mEventPosterProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public BaseDataRepository_MembersInjector(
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
   * Factory that forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<BaseDataRepository> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<EventPosterHelper> mEventPosterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new BaseDataRepository_MembersInjector(
        mPreferencesHelperProvider,
        mEventPosterProvider, 
        userManagerProvider, 
        appManagerProvider);
  }

  /**
   * Resolves and assigns preferences, event poster, user manager and app manager in that order. If
   * a provider throws, the fields after it are left unset.
   */
  @Override
  public void injectMembers(BaseDataRepository instance) {
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMEventPoster(instance, mEventPosterProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The fields are package-private, so these direct writes only compile from within
   * com.teldatix.store.mvpd.model.repository.
   */
  public static void injectMPreferencesHelper(BaseDataRepository instance, PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMEventPoster(BaseDataRepository instance, EventPosterHelper mEventPoster) {
    instance.mEventPoster = mEventPoster;
  }

  public static void injectUserManager(BaseDataRepository instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAppManager(BaseDataRepository instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
