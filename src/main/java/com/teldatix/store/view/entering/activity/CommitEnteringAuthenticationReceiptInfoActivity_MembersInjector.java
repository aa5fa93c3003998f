/*
 * Supplies the dependencies of the receipt-info activity through Dagger. The six providers are
 * captured once at construction, and each injectMembers call pulls one value from each provider
 * and writes it into the activity. The two values declared by the base activity are set through
 * BaseMvpActivity_MembersInjector. The four declared on this activity are set by the static inject
 * methods here, which assign the fields directly and so need those fields visible within this
 * package. Whether repeated injections share instances depends on how each provider was built.
 */
package com.teldatix.store.view.entering.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field. The providers are only read when injectMembers runs, not
 * when the injector is built.
 */
public final class CommitEnteringAuthenticationReceiptInfoActivity_MembersInjector implements MembersInjector<CommitEnteringAuthenticationReceiptInfoActivity> {
    private final Provider<MainDataRepository> dataRepositoryProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageCaptureManager> captureManagerProvider;
    private final Provider<PhotoUpLoadManager> photoUpLoadProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<EventPosterHelper> eventBusProvider;


    public CommitEnteringAuthenticationReceiptInfoActivity_MembersInjector(Provider<MainDataRepository> dataRepositoryProvider,
                                                                           Provider<AppManager> appManagerProvider,
                                                                           Provider<ImageCaptureManager> captureManagerProvider,
                                                                           Provider<PhotoUpLoadManager> photoUpLoadProvider,
                                                                           Provider<UserManager> userManagerProvider,
                                                                           Provider<EventPosterHelper> eventBusProvider) {
        // Only stores the providers; no dependency is created yet.
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appManagerProvider = appManagerProvider;
        this.captureManagerProvider = captureManagerProvider;
        this.photoUpLoadProvider = photoUpLoadProvider;
        this.userManagerProvider = userManagerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Factory that passes the six providers through to the constructor unchanged and in the same
     * order.
     */
    public static MembersInjector<CommitEnteringAuthenticationReceiptInfoActivity> create(Provider<MainDataRepository> dataRepositoryProvider,
                                                                                         Provider<AppManager> appManagerProvider,
                                                                                         Provider<ImageCaptureManager> captureManagerProvider,
                                                                                         Provider<PhotoUpLoadManager> photoUpLoadProvider,
                                                                                         Provider<UserManager> userManagerProvider,
                                                                                         Provider<EventPosterHelper> eventBusProvider) {
        return new CommitEnteringAuthenticationReceiptInfoActivity_MembersInjector(dataRepositoryProvider, appManagerProvider, captureManagerProvider, photoUpLoadProvider, userManagerProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(CommitEnteringAuthenticationReceiptInfoActivity instance) {
        // Base-class fields are filled before this activity's own, so the repository and app
        // manager are already in place when the later setters run. Each provider's get() is called
        // exactly once per injection.
        BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
        BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The activity's own fields follow in declaration order. These setters assign whatever
        // they receive, with no check.
        injectCaptureManager(instance, captureManagerProvider.get());
        injectPhotoUpLoad(instance, photoUpLoadProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }


    /**
     * Public and static so that this one field can be set on an existing activity without calling
     * the other providers.
     */
    public static void injectCaptureManager(CommitEnteringAuthenticationReceiptInfoActivity instance, ImageCaptureManager captureManager) {
        instance.captureManager = captureManager;
    }

    /**
     * Same direct assignment for the photo upload manager; it overwrites any earlier value.
     */
    public static void injectPhotoUpLoad(CommitEnteringAuthenticationReceiptInfoActivity instance, PhotoUpLoadManager photoUpLoad) {
        instance.photoUpLoad = photoUpLoad;
    }

    /**
     * Sets the user manager field directly; calling it again replaces the previous instance.
     */
    public static void injectUserManager(CommitEnteringAuthenticationReceiptInfoActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    /**
     * Sets the event helper field, stored on the activity under the name eventBus.
     */
    public static void injectEventBus(CommitEnteringAuthenticationReceiptInfoActivity instance, EventPosterHelper eventBus) {
        instance.eventBus = eventBus;
    }
}
