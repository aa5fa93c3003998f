/*
 * Supplies PhotoUpLoadManager by fetching a MainDataRepository from its provider and passing it to
 * providePhotoUpLoadManager, which wraps it in a new manager. The call path is get, then
 * provideInstance, then proxyProvidePhotoUpLoadManager, which applies the null check.
 */
package com.teldatix.store.mvpd.dagger.module;

import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvidePhotoUpLoadManagerFactory implements Factory<PhotoUpLoadManager> {
    private final ManagerModule module;

    /**
     * Resolved on each request, so the repository is obtained only when a manager is actually
     * asked for.
     */
    private final Provider<MainDataRepository> mainDataRepositoryProvider;

    public ManagerModule_ProvidePhotoUpLoadManagerFactory(ManagerModule module,
            Provider<MainDataRepository> mainDataRepositoryProvider) {
        this.module = module;
        this.mainDataRepositoryProvider = mainDataRepositoryProvider;
    }

    @Override
    public PhotoUpLoadManager get() {
        return provideInstance(module, mainDataRepositoryProvider);
    }

    public static PhotoUpLoadManager provideInstance(ManagerModule module,
            Provider<MainDataRepository> mainDataRepositoryProvider) {
        // Each call resolves the repository and builds a new PhotoUpLoadManager, since the module
        // method uses new; whether the repository itself is shared depends on its own binding.
        return proxyProvidePhotoUpLoadManager(module, mainDataRepositoryProvider.get());
    }

    public static ManagerModule_ProvidePhotoUpLoadManagerFactory create(ManagerModule module,
            Provider<MainDataRepository> mainDataRepositoryProvider) {
        return new ManagerModule_ProvidePhotoUpLoadManagerFactory(module, mainDataRepositoryProvider);
    }

    public static PhotoUpLoadManager proxyProvidePhotoUpLoadManager(ManagerModule instance,
            MainDataRepository dataRepository) {
        return Preconditions.checkNotNull(
                instance.providePhotoUpLoadManager(dataRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
