/*
 * Adapts MainDataRepositoryModule.imUserDataRepository to a Factory. get reads a Context from the
 * stored provider on every call and hands it to that module method, so repeated calls produce
 * separate repositories. Any single-instance behaviour under @DataScope depends on the caching
 * provider that wraps this factory, not on this class.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.IMUserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainDataRepositoryModule_ImUserDataRepositoryFactory implements Factory<IMUserDataRepository> {
    private final MainDataRepositoryModule module;
    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ImUserDataRepositoryFactory(MainDataRepositoryModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public IMUserDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    public static IMUserDataRepository provideInstance(MainDataRepositoryModule module, Provider<Context> contextProvider) {
        // The Context is taken from the provider at call time, so the repository always receives
        // whatever that provider currently supplies.
        return proxyImUserDataRepository(module, contextProvider.get());
    }

    public static MainDataRepositoryModule_ImUserDataRepositoryFactory create(MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ImUserDataRepositoryFactory(module, contextProvider);
    }

    public static IMUserDataRepository proxyImUserDataRepository(MainDataRepositoryModule instance, Context context) {
        // Rejecting null here turns a module method that returns null into an immediate
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.imUserDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
