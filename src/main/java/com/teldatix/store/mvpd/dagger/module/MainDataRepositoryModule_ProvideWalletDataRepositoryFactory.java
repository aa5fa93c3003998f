/*
 * Creates WalletDataRepository values by resolving a Context and passing it to the module's
 * provideWalletDataRepository. get and provideInstance both end in
 * proxyProvideWalletDataRepository, which owns the module call and the null check, so every path
 * applies the same rule.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.WalletDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainDataRepositoryModule_ProvideWalletDataRepositoryFactory implements Factory<WalletDataRepository> {
    private final MainDataRepositoryModule module;

    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideWalletDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public WalletDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    public static WalletDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        return proxyProvideWalletDataRepository(module, contextProvider.get());
    }

    /**
     * Static alternative to the constructor; it stores the given module and provider without
     * resolving either.
     */
    public static MainDataRepositoryModule_ProvideWalletDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideWalletDataRepositoryFactory(module, contextProvider);
    }

    public static WalletDataRepository proxyProvideWalletDataRepository(MainDataRepositoryModule instance,
            Context context) {
        // Rejects a null repository with NullPointerException and the message below instead of
        // passing it on.
        return Preconditions.checkNotNull(
                instance.provideWalletDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
