/*
 * Produces OrderDataRepository through MainDataRepositoryModule's provideOrderDataRepository. A
 * request runs from get() to provideInstance, which pulls one Context from the provider. It then
 * moves to the proxy method, which calls the module and throws if it returns null.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.OrderDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls provideOrderDataRepository again and holds no instance of its own.
 * Single-instance behaviour must come from the scope of the component wrapping this factory.
 */
public final class MainDataRepositoryModule_ProvideOrderDataRepositoryFactory implements Factory<OrderDataRepository> {
    /**
     * Set once in the constructor and never reassigned, so every request calls
     * provideOrderDataRepository on this same module.
     */
    private final MainDataRepositoryModule module;

    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideOrderDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public OrderDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    public static OrderDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        return proxyProvideOrderDataRepository(module, contextProvider.get());
    }

    /**
     * Static shortcut for the constructor. Neither argument is checked for null here, so a null
     * provider or module only fails once get() runs.
     */
    public static MainDataRepositoryModule_ProvideOrderDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideOrderDataRepositoryFactory(module, contextProvider);
    }

    /**
     * Only the module's return value is checked: a null repository throws NullPointerException
     * with the message below.
     */
    public static OrderDataRepository proxyProvideOrderDataRepository(MainDataRepositoryModule instance,
            Context context) {
        return Preconditions.checkNotNull(
                instance.provideOrderDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
