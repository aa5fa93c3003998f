/*
 * Supplies EventPosterHelper by passing the stored module through provideInstance to
 * proxyProvideEventPosterHelper, which calls provideEventPosterHelper and rejects null.
 */
package com.teldatix.store.mvpd.dagger.module;

import com.teldatix.store.manager.EventPosterHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideEventPosterHelperFactory implements Factory<EventPosterHelper> {
    private final ManagerModule module;

    public ManagerModule_ProvideEventPosterHelperFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public EventPosterHelper get() {
        return provideInstance(module);
    }

    public static EventPosterHelper provideInstance(ManagerModule module) {
        return proxyProvideEventPosterHelper(module);
    }

    public static ManagerModule_ProvideEventPosterHelperFactory create(ManagerModule module) {
        return new ManagerModule_ProvideEventPosterHelperFactory(module);
    }

    public static EventPosterHelper proxyProvideEventPosterHelper(ManagerModule instance) {
        // NullPointerException with this message is thrown when the module returns null.
        return Preconditions.checkNotNull(
                instance.provideEventPosterHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
