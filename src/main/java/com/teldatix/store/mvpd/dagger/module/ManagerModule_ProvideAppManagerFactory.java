/*
 * Supplies AppManager to the graph by calling the module's provideAppManager through get,
 * provideInstance and proxyProvideAppManager in turn, with no other dependencies involved.
 */
package com.teldatix.store.mvpd.dagger.module;

import com.teldatix.store.config.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideAppManagerFactory implements Factory<AppManager> {
    private final ManagerModule module;

    public ManagerModule_ProvideAppManagerFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public AppManager get() {
        return provideInstance(module);
    }

    /**
     * This static entry point skips building a factory; each call invokes the module method again.
     */
    public static AppManager provideInstance(ManagerModule module) {
        return proxyProvideAppManager(module);
    }

    public static ManagerModule_ProvideAppManagerFactory create(ManagerModule module) {
        return new ManagerModule_ProvideAppManagerFactory(module);
    }

    public static AppManager proxyProvideAppManager(ManagerModule instance) {
        // A null from provideAppManager, which returns AppManager.getInstance(), throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideAppManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
