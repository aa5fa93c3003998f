/*
 * Builds CategoryDataRepository objects for injection. get() hands the stored module and Context
 * provider to provideInstance, which takes one Context and passes it to the proxy. The proxy runs
 * the module's provideCategoryDataRepository and checks its result for null.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.CategoryDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls provideCategoryDataRepository again and holds no instance of its own.
 * Single-instance behaviour must come from the scope of the component wrapping this factory.
 */
public final class MainDataRepositoryModule_ProvideCategoryDataRepositoryFactory implements Factory<CategoryDataRepository> {
    private final MainDataRepositoryModule module;

    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideCategoryDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CategoryDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    /**
     * Static, so a caller holding only the module and a Context provider can build a repository
     * without creating a factory. Each call asks the provider for a Context again.
     */
    public static CategoryDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        return proxyProvideCategoryDataRepository(module, contextProvider.get());
    }

    public static MainDataRepositoryModule_ProvideCategoryDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideCategoryDataRepositoryFactory(module, contextProvider);
    }

    /**
     * A null return from the module throws NullPointerException with the message below instead of
     * reaching the injected field.
     */
    public static CategoryDataRepository proxyProvideCategoryDataRepository(MainDataRepositoryModule instance,
            Context context) {
        return Preconditions.checkNotNull(
                instance.provideCategoryDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
