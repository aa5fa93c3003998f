/*
 * Supplies ResourceDataRepository by calling MainDataRepositoryModule's
 * provideResourceDataRepository with a Context. get() passes its two stored references to
 * provideInstance, which fetches the Context and forwards it to the proxy. The proxy calls the
 * module and rejects a null result.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.ResourceDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls provideResourceDataRepository again and holds no instance of its own.
 * Single-instance behaviour must come from the scope of the component wrapping this factory.
 */
public final class MainDataRepositoryModule_ProvideResourceDataRepositoryFactory implements Factory<ResourceDataRepository> {
    private final MainDataRepositoryModule module;

    /**
     * Kept as a Provider, so no Context is needed until the first request reaches provideInstance.
     */
    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideResourceDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ResourceDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    /**
     * Fetches the Context first, then calls the module. A failure in the Context provider stops
     * the call before the module runs.
     */
    public static ResourceDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        return proxyProvideResourceDataRepository(module, contextProvider.get());
    }

    public static MainDataRepositoryModule_ProvideResourceDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideResourceDataRepositoryFactory(module, contextProvider);
    }

    /**
     * A null from the module throws NullPointerException with the message below.
     */
    public static ResourceDataRepository proxyProvideResourceDataRepository(MainDataRepositoryModule instance,
            Context context) {
        return Preconditions.checkNotNull(
                instance.provideResourceDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
