/*
 * Builds SysDataRepository objects for injection. get forwards the stored module and Context
 * provider to provideInstance, which resolves the Context and passes it to
 * proxyProvideSysDataRepository. create is the static entry point for constructing the factory.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.SysDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainDataRepositoryModule_ProvideSysDataRepositoryFactory implements Factory<SysDataRepository> {
    private final MainDataRepositoryModule module;

    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideSysDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SysDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    public static SysDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        // contextProvider.get() runs on every request, and nothing is cached, so repeated gets
        // call the module method again.
        return proxyProvideSysDataRepository(module, contextProvider.get());
    }

    public static MainDataRepositoryModule_ProvideSysDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideSysDataRepositoryFactory(module, contextProvider);
    }

    public static SysDataRepository proxyProvideSysDataRepository(MainDataRepositoryModule instance,
            Context context) {
        // Throws NullPointerException with the message below if the module returns null for this
        // non-nullable binding.
        return Preconditions.checkNotNull(
                instance.provideSysDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
