/*
 * Supplies AgentDataRepository instances by passing a Context into MainDataRepositoryModule's
 * provideAgentDataRepository. A request goes from get() to provideInstance, which pulls a Context
 * from the supplied provider. It then reaches the proxy method, which calls the module and rejects
 * a null result.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.AgentDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls provideAgentDataRepository again and holds no instance of its own.
 * Single-instance behaviour must come from the scope of the component wrapping this factory.
 */
public final class MainDataRepositoryModule_ProvideAgentDataRepositoryFactory implements Factory<AgentDataRepository> {
    private final MainDataRepositoryModule module;

    /**
     * Queried on every provideInstance call rather than once in the constructor, so the Context is
     * resolved only when a repository is requested.
     */
    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideAgentDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AgentDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    public static AgentDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        return proxyProvideAgentDataRepository(module, contextProvider.get());
    }

    public static MainDataRepositoryModule_ProvideAgentDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideAgentDataRepositoryFactory(module, contextProvider);
    }

    /**
     * The Context is passed through unchecked. Only the repository the module returns is
     * null-checked, and a null one throws NullPointerException with the message below.
     */
    public static AgentDataRepository proxyProvideAgentDataRepository(MainDataRepositoryModule instance,
            Context context) {
        return Preconditions.checkNotNull(
                instance.provideAgentDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
