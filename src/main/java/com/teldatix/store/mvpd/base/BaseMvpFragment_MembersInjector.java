/*
 * Fills a BaseMvpFragment's mainDataRepository and appManager fields, in the same way as the
 * activity-side injector but with its own field names. create only wraps the constructor.
 * injectMembers pulls one value from each Provider and hands it to the matching static setter.
 */
package com.teldatix.store.mvpd.base;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;
import com.teldatix.store.mvpd.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<P extends BasePresenter>
        implements MembersInjector<BaseMvpFragment<P>> {
    private final Provider<MainDataRepository> mainDataRepositoryProvider;

    private final Provider<AppManager> appManagerProvider;

    public BaseMvpFragment_MembersInjector(
            Provider<MainDataRepository> mainDataRepositoryProvider,
            Provider<AppManager> appManagerProvider) {
        this.mainDataRepositoryProvider = mainDataRepositoryProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static <P extends BasePresenter> MembersInjector<BaseMvpFragment<P>> create(
            Provider<MainDataRepository> mainDataRepositoryProvider,
            Provider<AppManager> appManagerProvider) {
        return new BaseMvpFragment_MembersInjector<P>(mainDataRepositoryProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(BaseMvpFragment<P> instance) {
        // A null from either provider is assigned as is, because nothing here checks it.
        injectMainDataRepository(instance, mainDataRepositoryProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static <P extends BasePresenter> void injectMainDataRepository(
            BaseMvpFragment<P> instance, MainDataRepository mainDataRepository) {
        // This is a plain field assignment from another class in the same package, so the
        // fragment's field needs at least package access. The static setters can also be called on
        // their own to set a single field.
        instance.mainDataRepository = mainDataRepository;
    }

    public static <P extends BasePresenter> void injectAppManager(
            BaseMvpFragment<P> instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
