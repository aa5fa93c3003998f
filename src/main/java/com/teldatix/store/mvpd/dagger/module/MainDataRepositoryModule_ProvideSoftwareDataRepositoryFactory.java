/*
 * Supplies SoftwareDataRepository through MainDataRepositoryModule's
 * provideSoftwareDataRepository. A call enters at get() and moves to provideInstance, where a
 * Context is taken from the provider. It ends in the proxy, which invokes the module and refuses
 * to return null.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.SoftwareDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls provideSoftwareDataRepository again and holds no instance of its own.
 * Single-instance behaviour must come from the scope of the component wrapping this factory.
 */
public final class MainDataRepositoryModule_ProvideSoftwareDataRepositoryFactory implements Factory<SoftwareDataRepository> {
    private final MainDataRepositoryModule module;

    /**
     * Read at request time rather than stored as a Context, so building the factory does not
     * resolve the Context.
     */
    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideSoftwareDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SoftwareDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    /**
     * Static form of get(). It performs one contextProvider.get() per call before the module runs.
     */
    public static SoftwareDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        return proxyProvideSoftwareDataRepository(module, contextProvider.get());
    }

    public static MainDataRepositoryModule_ProvideSoftwareDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideSoftwareDataRepositoryFactory(module, contextProvider);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with the message below when the
     * module yields null. The Context argument is not checked.
     */
    public static SoftwareDataRepository proxyProvideSoftwareDataRepository(MainDataRepositoryModule instance,
            Context context) {
        return Preconditions.checkNotNull(
                instance.provideSoftwareDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
