/*
 * Produces UploadDataRepository values by handing a Context from its provider to the module's
 * provideUploadDataRepository. The instance method get and the static provideInstance share one
 * path into proxyProvideUploadDataRepository, which calls the module and checks the result.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.model.repository.UploadDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainDataRepositoryModule_ProvideUploadDataRepositoryFactory implements Factory<UploadDataRepository> {
    private final MainDataRepositoryModule module;

    private final Provider<Context> contextProvider;

    /**
     * The constructor only stores the two references; no Context is resolved and no module method
     * runs until get or provideInstance is called.
     */
    public MainDataRepositoryModule_ProvideUploadDataRepositoryFactory(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public UploadDataRepository get() {
        return provideInstance(module, contextProvider);
    }

    public static UploadDataRepository provideInstance(MainDataRepositoryModule module,
            Provider<Context> contextProvider) {
        return proxyProvideUploadDataRepository(module, contextProvider.get());
    }

    public static MainDataRepositoryModule_ProvideUploadDataRepositoryFactory create(
            MainDataRepositoryModule module, Provider<Context> contextProvider) {
        return new MainDataRepositoryModule_ProvideUploadDataRepositoryFactory(module, contextProvider);
    }

    public static UploadDataRepository proxyProvideUploadDataRepository(MainDataRepositoryModule instance,
            Context context) {
        // A null from provideUploadDataRepository raises NullPointerException with the message
        // below, so callers never receive null.
        return Preconditions.checkNotNull(
                instance.provideUploadDataRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
