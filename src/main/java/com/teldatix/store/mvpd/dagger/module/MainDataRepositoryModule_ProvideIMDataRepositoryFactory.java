/*
 * Produces IMGroupDataRepository objects through MainDataRepositoryModule's
 * provideIMDataRepository, which takes a Context. A request runs from get() into provideInstance,
 * which takes a Context from the provider. It then moves on into the proxy, which calls the module
 * and turns a null result into an exception.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.IMGroupDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls provideIMDataRepository again and holds no instance of its own.
 * Single-instance behaviour must come from the scope of the component wrapping this factory.
 */
public final class MainDataRepositoryModule_ProvideIMDataRepositoryFactory implements Factory<IMGroupDataRepository> {
    private final MainDataRepositoryModule module;

    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideIMDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public IMGroupDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    /**
     * One Context is fetched per call and handed straight to the module. The Context is not kept
     * between calls, so the provider decides whether repeated calls see the same one.
     */
    public static IMGroupDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        return proxyProvideIMDataRepository(module, contextProvider.get());
    }

    public static MainDataRepositoryModule_ProvideIMDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideIMDataRepositoryFactory(module, contextProvider);
    }

    /**
     * Preconditions.checkNotNull raises NullPointerException with the message below when the
     * module returns null. The Context argument is not checked.
     */
    public static IMGroupDataRepository proxyProvideIMDataRepository(MainDataRepositoryModule instance,
            Context context) {
        return Preconditions.checkNotNull(
                instance.provideIMDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
