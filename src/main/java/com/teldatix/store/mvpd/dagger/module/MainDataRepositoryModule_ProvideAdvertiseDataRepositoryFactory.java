/*
 * Adapts MainDataRepositoryModule.provideAdvertiseDataRepository to a Factory. create stores the
 * module and context provider, and each get goes through provideInstance, which fetches the
 * Context and calls the module method. The result is checked for null and not cached, so each get
 * yields a fresh repository unless the factory is wrapped in a caching provider.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.AdvertiseDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainDataRepositoryModule_ProvideAdvertiseDataRepositoryFactory implements Factory<AdvertiseDataRepository> {
    private final MainDataRepositoryModule module;
    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideAdvertiseDataRepositoryFactory(MainDataRepositoryModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public AdvertiseDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    public static AdvertiseDataRepository provideInstance(MainDataRepositoryModule module, Provider<Context> contextProvider) {
        // The Context is fetched first; if the provider throws, the module method is never
        // reached.
        return proxyProvideAdvertiseDataRepository(module, contextProvider.get());
    }

    public static MainDataRepositoryModule_ProvideAdvertiseDataRepositoryFactory create(MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideAdvertiseDataRepositoryFactory(module, contextProvider);
    }

    public static AdvertiseDataRepository proxyProvideAdvertiseDataRepository(MainDataRepositoryModule instance, Context context) {
        // A null result throws NullPointerException with this message, which names the rule that a
        // provision method without @Nullable must not return null.
        return Preconditions.checkNotNull(instance.provideAdvertiseDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
