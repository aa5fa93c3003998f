/*
 * Makes MerchantDataRepository available as a Provider. get() passes the stored module and Context
 * provider to provideInstance, which resolves a Context and calls the proxy. The proxy runs the
 * module's provideMerchantDataRepository and fails on a null result.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.MerchantDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls provideMerchantDataRepository again and holds no instance of its own.
 * Single-instance behaviour must come from the scope of the component wrapping this factory.
 */
public final class MainDataRepositoryModule_ProvideMerchantDataRepositoryFactory implements Factory<MerchantDataRepository> {
    /**
     * The module whose provideMerchantDataRepository builds each repository; it is set once in the
     * constructor.
     */
    private final MainDataRepositoryModule module;

    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideMerchantDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MerchantDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    /**
     * Asks contextProvider for a Context before calling the module, so any failure in resolving
     * the Context surfaces here before a repository is built.
     */
    public static MerchantDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        return proxyProvideMerchantDataRepository(module, contextProvider.get());
    }

    public static MainDataRepositoryModule_ProvideMerchantDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideMerchantDataRepositoryFactory(module, contextProvider);
    }

    /**
     * A null repository from the module throws NullPointerException with the message below.
     */
    public static MerchantDataRepository proxyProvideMerchantDataRepository(MainDataRepositoryModule instance,
            Context context) {
        return Preconditions.checkNotNull(
                instance.provideMerchantDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
