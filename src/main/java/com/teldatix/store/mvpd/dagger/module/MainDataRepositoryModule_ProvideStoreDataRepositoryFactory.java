/*
 * Supplies StoreDataRepository instances by resolving a Context from its provider and passing it
 * to the module's provideStoreDataRepository. Calls run from get to provideInstance to
 * proxyProvideStoreDataRepository, so every path ends in the same null check.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.StoreDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainDataRepositoryModule_ProvideStoreDataRepositoryFactory implements Factory<StoreDataRepository> {
    private final MainDataRepositoryModule module;

    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideStoreDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public StoreDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    public static StoreDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        // The Context is requested from its provider on each call, and no result is kept, so each
        // get reaches the module method again.
        return proxyProvideStoreDataRepository(module, contextProvider.get());
    }

    public static MainDataRepositoryModule_ProvideStoreDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideStoreDataRepositoryFactory(module, contextProvider);
    }

    public static StoreDataRepository proxyProvideStoreDataRepository(MainDataRepositoryModule instance,
            Context context) {
        // If the module returns null, this throws NullPointerException carrying the message below,
        // so the null never enters the graph.
        return Preconditions.checkNotNull(
                instance.provideStoreDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
