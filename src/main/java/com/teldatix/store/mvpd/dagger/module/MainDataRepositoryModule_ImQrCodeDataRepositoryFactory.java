/*
 * Adapts MainDataRepositoryModule.imQrCodeDataRepository to a Factory. Each get reads a Context
 * from the stored provider and calls that module method, so each call builds a new repository.
 * Nothing here caches, so sharing under @DataScope has to come from whatever wraps this factory.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.IMQrCodeDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainDataRepositoryModule_ImQrCodeDataRepositoryFactory implements Factory<IMQrCodeDataRepository> {
    private final MainDataRepositoryModule module;
    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ImQrCodeDataRepositoryFactory(MainDataRepositoryModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public IMQrCodeDataRepository get() {
        // This delegates to the static provideInstance, which callers holding only a module and a
        // provider can also call without creating a factory.
        return provideInstance(module, contextProvider);
    }

    public static IMQrCodeDataRepository provideInstance(MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return proxyImQrCodeDataRepository(module, contextProvider.get());
    }

    public static MainDataRepositoryModule_ImQrCodeDataRepositoryFactory create(MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ImQrCodeDataRepositoryFactory(module, contextProvider);
    }

    public static IMQrCodeDataRepository proxyImQrCodeDataRepository(MainDataRepositoryModule instance, Context context) {
        // A null from the module method becomes a NullPointerException with this message, so get
        // never returns null.
        return Preconditions.checkNotNull(instance.imQrCodeDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
