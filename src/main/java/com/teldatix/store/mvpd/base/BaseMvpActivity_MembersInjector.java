/*
 * Sets the repository and app-manager fields of a BaseMvpActivity. injectMembers asks each held
 * Provider for one object and passes it to a public static setter that writes the field directly.
 * The providers are fixed at construction, through either the constructor or create. get() is
 * called anew on every injectMembers call, so whether repeated injections share one object depends
 * on how each provider is scoped.
 */
package com.teldatix.store.mvpd.base;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;
import com.teldatix.store.mvpd.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpActivity_MembersInjector<P extends BasePresenter>
        implements MembersInjector<BaseMvpActivity<P>> {
    private final Provider<MainDataRepository> dataRepositoryProvider;

    private final Provider<AppManager> appManagerProvider;

    public BaseMvpActivity_MembersInjector(
            Provider<MainDataRepository> dataRepositoryProvider,
            Provider<AppManager> appManagerProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static <P extends BasePresenter> MembersInjector<BaseMvpActivity<P>> create(
            Provider<MainDataRepository> dataRepositoryProvider,
            Provider<AppManager> appManagerProvider) {
        return new BaseMvpActivity_MembersInjector<P>(dataRepositoryProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(BaseMvpActivity<P> instance) {
        // The repository is set first, then the app manager, and each provider is queried exactly
        // once per call.
        injectDataRepository(instance, dataRepositoryProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static <P extends BasePresenter> void injectDataRepository(
            BaseMvpActivity<P> instance, MainDataRepository dataRepository) {
        // Writes the field directly, so the field must not be private in BaseMvpActivity.
        instance.dataRepository = dataRepository;
    }

    public static <P extends BasePresenter> void injectAppManager(
            BaseMvpActivity<P> instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
