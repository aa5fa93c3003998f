package com.teldatix.store.mvpd.dagger.module;

import com.teldatix.store.mvpd.dagger.base.DaggerApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls provideApplication again. The component wraps this factory in DoubleCheck, so
 * the application is resolved once per component.
 */
public final class ApplicationModule_ProvideApplicationFactory implements Factory<DaggerApplication> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public DaggerApplication get() {
        return provideInstance(module);
    }

    public static DaggerApplication provideInstance(ApplicationModule module) {
        return proxyProvideApplication(module);
    }

    public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideApplicationFactory(module);
    }

    public static DaggerApplication proxyProvideApplication(ApplicationModule instance) {
        // A null from provideApplication throws NullPointerException instead of being injected.
        return Preconditions.checkNotNull(
                instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
