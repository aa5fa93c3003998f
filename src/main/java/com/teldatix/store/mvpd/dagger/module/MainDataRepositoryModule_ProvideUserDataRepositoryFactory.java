/*
 * Provides UserDataRepository for injection through a chain of get, provideInstance and
 * proxyProvideUserDataRepository. The Context is resolved in the middle step and the module is
 * called in the last. create builds an instance that holds the module and the Context provider.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainDataRepositoryModule_ProvideUserDataRepositoryFactory implements Factory<UserDataRepository> {
    private final MainDataRepositoryModule module;

    private final Provider<Context> contextProvider;

    public MainDataRepositoryModule_ProvideUserDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    public static UserDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        // A fresh Context lookup happens on each call and no repository is cached, so each request
        // reaches the module method anew.
        return proxyProvideUserDataRepository(module, contextProvider.get());
    }

    public static MainDataRepositoryModule_ProvideUserDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideUserDataRepositoryFactory(module, contextProvider);
    }

    public static UserDataRepository proxyProvideUserDataRepository(MainDataRepositoryModule instance,
            Context context) {
        // NullPointerException with this message is thrown if the module returns null.
        return Preconditions.checkNotNull(
                instance.provideUserDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
