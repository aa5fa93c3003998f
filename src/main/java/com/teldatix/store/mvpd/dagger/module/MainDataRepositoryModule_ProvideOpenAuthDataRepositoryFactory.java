/*
 * Exposes MainDataRepositoryModule's provideOpenAuthDataRepository as a Provider of
 * OpenAuthDataRepository. Each get() goes to provideInstance, which takes a Context from the
 * Context provider. It then reaches the proxy method, which calls the module with that Context and
 * enforces a non-null result.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.OpenAuthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls provideOpenAuthDataRepository again and holds no instance of its own.
 * Single-instance behaviour must come from the scope of the component wrapping this factory.
 */
public final class MainDataRepositoryModule_ProvideOpenAuthDataRepositoryFactory implements Factory<OpenAuthDataRepository> {
    private final MainDataRepositoryModule module;

    /**
     * Consulted on each request, not at construction, so creating the factory needs no Context.
     */
    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideOpenAuthDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public OpenAuthDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    /**
     * Static form of get() that needs no factory instance. It makes one contextProvider.get() call
     * per repository.
     */
    public static OpenAuthDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        return proxyProvideOpenAuthDataRepository(module, contextProvider.get());
    }

    public static MainDataRepositoryModule_ProvideOpenAuthDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideOpenAuthDataRepositoryFactory(module, contextProvider);
    }

    /**
     * Preconditions.checkNotNull turns a null return from the module into a NullPointerException
     * carrying the message below.
     */
    public static OpenAuthDataRepository proxyProvideOpenAuthDataRepository(MainDataRepositoryModule instance,
            Context context) {
        return Preconditions.checkNotNull(
                instance.provideOpenAuthDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
