/*
 * Supplies UmengPushManager by sending get through provideInstance to
 * proxyProvideUmengPushManager, which calls provideUmengPushManager and checks the result.
 */
package com.teldatix.store.mvpd.dagger.module;

import com.teldatix.store.manager.UmengPushManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideUmengPushManagerFactory implements Factory<UmengPushManager> {
    private final ManagerModule module;

    public ManagerModule_ProvideUmengPushManagerFactory(ManagerModule module) {
        this.module = module;
    }

    /**
     * The binding is unscoped: each call asks the module again, and this factory stores no earlier
     * result.
     */
    @Override
    public UmengPushManager get() {
        return provideInstance(module);
    }

    public static UmengPushManager provideInstance(ManagerModule module) {
        return proxyProvideUmengPushManager(module);
    }

    public static ManagerModule_ProvideUmengPushManagerFactory create(ManagerModule module) {
        return new ManagerModule_ProvideUmengPushManagerFactory(module);
    }

    public static UmengPushManager proxyProvideUmengPushManager(ManagerModule instance) {
        // Throws NullPointerException with the message below if the module hands back null.
        return Preconditions.checkNotNull(
                instance.provideUmengPushManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
