/*
 * Supplies GeneralDataRepository by calling MainDataRepositoryModule's
 * provideGeneralDataRepository with a Context. get() passes the two fields set in the constructor
 * to provideInstance. That method fetches the Context and forwards it to the proxy method for the
 * module call and null check.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.GeneralDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls provideGeneralDataRepository again and holds no instance of its own.
 * Single-instance behaviour must come from the scope of the component wrapping this factory.
 */
public final class MainDataRepositoryModule_ProvideGeneralDataRepositoryFactory implements Factory<GeneralDataRepository> {
    private final MainDataRepositoryModule module;

    /**
     * Read lazily: get() is the first point at which a Context is requested, so building the
     * factory does not need one.
     */
    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideGeneralDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public GeneralDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    public static GeneralDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        return proxyProvideGeneralDataRepository(module, contextProvider.get());
    }

    public static MainDataRepositoryModule_ProvideGeneralDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideGeneralDataRepositoryFactory(module, contextProvider);
    }

    /**
     * Throws NullPointerException with the message below if the module hands back null. The
     * Context argument itself is forwarded without a check.
     */
    public static GeneralDataRepository proxyProvideGeneralDataRepository(MainDataRepositoryModule instance,
            Context context) {
        return Preconditions.checkNotNull(
                instance.provideGeneralDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
