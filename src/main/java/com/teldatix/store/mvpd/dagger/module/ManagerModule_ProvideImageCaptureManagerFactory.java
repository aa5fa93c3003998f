/*
 * Supplies ImageCaptureManager by resolving a Context from its provider and passing it to the
 * module's provideImageCaptureManager, which constructs a new manager. get, provideInstance and
 * proxyProvideImageCaptureManager run in that order.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.manager.ImageCaptureManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideImageCaptureManagerFactory implements Factory<ImageCaptureManager> {
    private final ManagerModule module;

    private final Provider<Context> contextProvider;

    public ManagerModule_ProvideImageCaptureManagerFactory(ManagerModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ImageCaptureManager get() {
        return provideInstance(module, contextProvider);
    }

    public static ImageCaptureManager provideInstance(ManagerModule module, Provider<Context> contextProvider) {
        // The Context is resolved on each call, and because the module builds a new
        // ImageCaptureManager each time, every get yields a distinct object.
        return proxyProvideImageCaptureManager(module, contextProvider.get());
    }

    public static ManagerModule_ProvideImageCaptureManagerFactory create(
            ManagerModule module, Provider<Context> contextProvider) {
        return new ManagerModule_ProvideImageCaptureManagerFactory(module, contextProvider);
    }

    public static ImageCaptureManager proxyProvideImageCaptureManager(ManagerModule instance, Context context) {
        return Preconditions.checkNotNull(
                instance.provideImageCaptureManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
