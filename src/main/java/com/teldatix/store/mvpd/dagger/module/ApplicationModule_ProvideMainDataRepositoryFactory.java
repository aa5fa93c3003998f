/*
 * Adapts ApplicationModule.provideMainDataRepository to a Factory: get reads a Context from the
 * stored provider, calls the module and rejects a null result. The factory caches nothing itself;
 * DaggerApplicationComponent wraps it in DoubleCheck so the repository is built once.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMainDataRepositoryFactory implements Factory<MainDataRepository> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideMainDataRepositoryFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public MainDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    public static MainDataRepository provideInstance(ApplicationModule module, Provider<Context> contextProvider) {
        // The context provider is read on every call, so the Context exists before the repository
        // is constructed.
        return proxyProvideMainDataRepository(module, contextProvider.get());
    }

    public static ApplicationModule_ProvideMainDataRepositoryFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideMainDataRepositoryFactory(module, contextProvider);
    }

    public static MainDataRepository proxyProvideMainDataRepository(ApplicationModule instance, Context context) {
        // A null from the module method throws NullPointerException with this message instead of
        // letting null reach callers.
        return Preconditions.checkNotNull(instance.provideMainDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
