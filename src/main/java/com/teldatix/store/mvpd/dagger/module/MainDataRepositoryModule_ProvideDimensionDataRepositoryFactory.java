/*
 * Bridges MainDataRepositoryModule's provideDimensionDataRepository to the Provider interface. A
 * request travels from get() to provideInstance, where the Context provider is asked for a
 * Context. It then reaches proxyProvideDimensionDataRepository, which invokes the module and
 * refuses null. The module and Context provider are fixed at construction and never replaced.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.DimensionDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls provideDimensionDataRepository again and holds no instance of its own.
 * Single-instance behaviour must come from the scope of the component wrapping this factory.
 */
public final class MainDataRepositoryModule_ProvideDimensionDataRepositoryFactory implements Factory<DimensionDataRepository> {
    private final MainDataRepositoryModule module;

    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideDimensionDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DimensionDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    public static DimensionDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        return proxyProvideDimensionDataRepository(module, contextProvider.get());
    }

    /**
     * Static entry point that wraps the constructor. Both arguments are stored as given, with no
     * null check here.
     */
    public static MainDataRepositoryModule_ProvideDimensionDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideDimensionDataRepositoryFactory(module, contextProvider);
    }

    /**
     * Only the module's result is checked: a null repository throws NullPointerException carrying
     * the message below.
     */
    public static DimensionDataRepository proxyProvideDimensionDataRepository(MainDataRepositoryModule instance,
            Context context) {
        return Preconditions.checkNotNull(
                instance.provideDimensionDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
