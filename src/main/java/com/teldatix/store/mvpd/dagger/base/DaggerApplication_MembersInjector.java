/*
 * Supplies DaggerApplication with its push manager and user manager. injectMembers reads one value
 * from each Provider and assigns it through a static setter. ApplicationComponent declares
 * inject(DaggerApplication) as the members-injection entry point for that type, so these setters
 * run when that method is called on the application instance.
 */
package com.teldatix.store.mvpd.dagger.base;

import com.teldatix.store.manager.UmengPushManager;
import com.teldatix.store.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerApplication_MembersInjector implements MembersInjector<DaggerApplication> {
    private final Provider<UmengPushManager> umengPushManagerProvider;

    private final Provider<UserManager> userManagerProvider;

    public DaggerApplication_MembersInjector(
            Provider<UmengPushManager> umengPushManagerProvider,
            Provider<UserManager> userManagerProvider) {
        this.umengPushManagerProvider = umengPushManagerProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<DaggerApplication> create(
            Provider<UmengPushManager> umengPushManagerProvider,
            Provider<UserManager> userManagerProvider) {
        return new DaggerApplication_MembersInjector(umengPushManagerProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(DaggerApplication instance) {
        // The push manager is assigned before the user manager, and each provider's get() runs
        // once per injection.
        injectUmengPushManager(instance, umengPushManagerProvider.get());
        injectUserManager(instance, userManagerProvider.get());
    }

    public static void injectUmengPushManager(
            DaggerApplication instance, UmengPushManager umengPushManager) {
        instance.umengPushManager = umengPushManager;
    }

    public static void injectUserManager(DaggerApplication instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
