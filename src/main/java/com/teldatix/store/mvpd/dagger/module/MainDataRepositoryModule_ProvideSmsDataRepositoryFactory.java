/*
 * Makes SmsDataRepository injectable. get() hands the stored module and Context provider to
 * provideInstance, which resolves one Context and passes it to the proxy. There
 * provideSmsDataRepository is called and its result is checked for null.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.SmsDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls provideSmsDataRepository again and holds no instance of its own.
 * Single-instance behaviour must come from the scope of the component wrapping this factory.
 */
public final class MainDataRepositoryModule_ProvideSmsDataRepositoryFactory implements Factory<SmsDataRepository> {
    private final MainDataRepositoryModule module;

    /**
     * Asked for a Context on every request; the result is not stored in this factory.
     */
    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideSmsDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Delegates to the static provideInstance with this factory's fields, so injection through the
     * Provider and direct static use follow the same path.
     */
    @Override
    public SmsDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    public static SmsDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        return proxyProvideSmsDataRepository(module, contextProvider.get());
    }

    public static MainDataRepositoryModule_ProvideSmsDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideSmsDataRepositoryFactory(module, contextProvider);
    }

    /**
     * The Context reaches the module without a check, while a null repository throws
     * NullPointerException carrying the message below.
     */
    public static SmsDataRepository proxyProvideSmsDataRepository(MainDataRepositoryModule instance,
            Context context) {
        return Preconditions.checkNotNull(
                instance.provideSmsDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
