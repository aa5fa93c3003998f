/*
 * Supplies MerchantTopCoverDataRepository by feeding a Context to MainDataRepositoryModule's
 * provideMerchantTopCoverDataRepository. Control flows from get() to provideInstance, which pulls
 * the Context from the provider. It then passes to the proxy, which calls the module and checks
 * the returned repository for null.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.MerchantTopCoverDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls provideMerchantTopCoverDataRepository again and holds no instance of its own.
 * Single-instance behaviour must come from the scope of the component wrapping this factory.
 */
public final class MainDataRepositoryModule_ProvideMerchantTopCoverDataRepositoryFactory implements Factory<MerchantTopCoverDataRepository> {
    private final MainDataRepositoryModule module;

    /**
     * Holds a Provider instead of a Context, so the Context is resolved each time a repository is
     * requested rather than when the factory is built.
     */
    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideMerchantTopCoverDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MerchantTopCoverDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    public static MerchantTopCoverDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        return proxyProvideMerchantTopCoverDataRepository(module, contextProvider.get());
    }

    /**
     * Equivalent to the constructor; both references are kept as given.
     */
    public static MainDataRepositoryModule_ProvideMerchantTopCoverDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideMerchantTopCoverDataRepositoryFactory(module, contextProvider);
    }

    /**
     * On a null module result, checkNotNull throws NullPointerException with the message below.
     */
    public static MerchantTopCoverDataRepository proxyProvideMerchantTopCoverDataRepository(MainDataRepositoryModule instance,
            Context context) {
        return Preconditions.checkNotNull(
                instance.provideMerchantTopCoverDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
