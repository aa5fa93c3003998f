/*
 * A Dagger members injector for EditStoreBusinessHoursActivity. The constructor stores four
 * providers, and injectMembers resolves each one and assigns the result. The repository and app
 * manager are written through BaseMvpActivity_MembersInjector. eventBus and userManager are
 * written by the static helpers here, which can reach those package-access fields because this
 * class shares the activity's package.
 */
package com.teldatix.store.view.shop.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditStoreBusinessHoursActivity_MembersInjector implements MembersInjector<EditStoreBusinessHoursActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  private final Provider<UserManager> userManagerProvider;

  public EditStoreBusinessHoursActivity_MembersInjector(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider, Provider<EventPosterHelper> eventBusProvider, Provider<UserManager> userManagerProvider) {  
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Factory that only stores the providers; nothing is fetched from them until injectMembers is
   * called on an activity.
   */
  public static MembersInjector<EditStoreBusinessHoursActivity> create(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider, Provider<EventPosterHelper> eventBusProvider, Provider<UserManager> userManagerProvider) {  
      return new EditStoreBusinessHoursActivity_MembersInjector(dataRepositoryProvider, appManagerProvider, eventBusProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(EditStoreBusinessHoursActivity instance) {  
    // Superclass dependencies come first, then the activity's own two fields, with one get() per
    // provider per call.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Sets the field directly, so a caller can supply just this dependency without building the
   * whole injector.
   */
  public static void injectEventBus(EditStoreBusinessHoursActivity instance, EventPosterHelper eventBus) {  
    instance.eventBus = eventBus;
  }

  public static void injectUserManager(EditStoreBusinessHoursActivity instance, UserManager userManager) {  
    instance.userManager = userManager;
  }
}
