package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.StatisticDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls provideStatisticDataRepository again and holds no instance of its own.
 * Single-instance behaviour must come from the scope of the component wrapping this factory.
 */
public final class MainDataRepositoryModule_ProvideStatisticDataRepositoryFactory implements Factory<StatisticDataRepository> {
    private final MainDataRepositoryModule module;

    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideStatisticDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public StatisticDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    public static StatisticDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        // contextProvider is asked for the Context on every request.
        return proxyProvideStatisticDataRepository(module, contextProvider.get());
    }

    public static MainDataRepositoryModule_ProvideStatisticDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideStatisticDataRepositoryFactory(module, contextProvider);
    }

    public static StatisticDataRepository proxyProvideStatisticDataRepository(MainDataRepositoryModule instance,
            Context context) {
        // If the module returns null, this throws NullPointerException with the message below
        // instead of injecting null.
        return Preconditions.checkNotNull(
                instance.provideStatisticDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
