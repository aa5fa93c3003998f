/*
 * Builds MessageDataRepository instances for injection. get() forwards the stored module and
 * Context provider to provideInstance. That method resolves a Context and calls the proxy, where
 * provideMessageDataRepository runs on the module and a null result is rejected.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.MessageDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls provideMessageDataRepository again and holds no instance of its own.
 * Single-instance behaviour must come from the scope of the component wrapping this factory.
 */
public final class MainDataRepositoryModule_ProvideMessageDataRepositoryFactory implements Factory<MessageDataRepository> {
    private final MainDataRepositoryModule module;

    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideMessageDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Holds no state beyond the two constructor arguments, so repeated calls differ only in what
     * the module and the Context provider return.
     */
    @Override
    public MessageDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    public static MessageDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        return proxyProvideMessageDataRepository(module, contextProvider.get());
    }

    public static MainDataRepositoryModule_ProvideMessageDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideMessageDataRepositoryFactory(module, contextProvider);
    }

    /**
     * The Context goes to the module unchecked. The returned repository must be non-null, or
     * NullPointerException is thrown with the message below.
     */
    public static MessageDataRepository proxyProvideMessageDataRepository(MainDataRepositoryModule instance,
            Context context) {
        return Preconditions.checkNotNull(
                instance.provideMessageDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
