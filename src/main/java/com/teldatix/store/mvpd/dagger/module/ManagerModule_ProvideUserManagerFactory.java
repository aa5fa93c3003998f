/*
 * Supplies UserManager by passing the stored module from get through provideInstance to
 * proxyProvideUserManager, which calls provideUserManager and refuses null.
 */
package com.teldatix.store.mvpd.dagger.module;

import com.teldatix.store.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideUserManagerFactory implements Factory<UserManager> {
    private final ManagerModule module;

    public ManagerModule_ProvideUserManagerFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public UserManager get() {
        return provideInstance(module);
    }

    public static UserManager provideInstance(ManagerModule module) {
        return proxyProvideUserManager(module);
    }

    /**
     * Builds a factory around the given module without calling any of its methods yet.
     */
    public static ManagerModule_ProvideUserManagerFactory create(ManagerModule module) {
        return new ManagerModule_ProvideUserManagerFactory(module);
    }

    public static UserManager proxyProvideUserManager(ManagerModule instance) {
        // A null from provideUserManager throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideUserManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
