/*
 * Supplies PreferencesHelper by routing get through provideInstance to
 * proxyProvidePreferencesHelper, which calls the module's providePreferencesHelper and checks for
 * null.
 */
package com.teldatix.store.mvpd.dagger.module;

import com.teldatix.store.config.data.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
    private final ManagerModule module;

    public ManagerModule_ProvidePreferencesHelperFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public PreferencesHelper get() {
        return provideInstance(module);
    }

    /**
     * This static path works without a factory instance; nothing is cached, so each call reaches
     * PreferencesHelper.getInstance() through the module again.
     */
    public static PreferencesHelper provideInstance(ManagerModule module) {
        return proxyProvidePreferencesHelper(module);
    }

    public static ManagerModule_ProvidePreferencesHelperFactory create(ManagerModule module) {
        return new ManagerModule_ProvidePreferencesHelperFactory(module);
    }

    public static PreferencesHelper proxyProvidePreferencesHelper(ManagerModule instance) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.providePreferencesHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
