/*
 * A Dagger members injector for EditStoreContactActivity. It stores four providers and, in
 * injectMembers, resolves each one and writes the result into the activity. The base-class
 * repository and app manager go through BaseMvpActivity_MembersInjector. eventBus and userManager
 * are set by the static helpers here, which can assign them because the fields have package access
 * and this class is in the same package.
 */
package com.teldatix.store.view.shop.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditStoreContactActivity_MembersInjector implements MembersInjector<EditStoreContactActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  private final Provider<UserManager> userManagerProvider;

  public EditStoreContactActivity_MembersInjector(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider, Provider<EventPosterHelper> eventBusProvider, Provider<UserManager> userManagerProvider) {  
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Returns a new injector holding the providers; no provider is called until injectMembers.
   */
  public static MembersInjector<EditStoreContactActivity> create(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider, Provider<EventPosterHelper> eventBusProvider, Provider<UserManager> userManagerProvider) {  
      return new EditStoreContactActivity_MembersInjector(dataRepositoryProvider, appManagerProvider, eventBusProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(EditStoreContactActivity instance) {  
    // Inherited fields are injected before the activity's own, and each provider is asked for a
    // value once per call.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Direct field assignment, usable on its own to supply only this dependency.
   */
  public static void injectEventBus(EditStoreContactActivity instance, EventPosterHelper eventBus) {  
    instance.eventBus = eventBus;
  }

  public static void injectUserManager(EditStoreContactActivity instance, UserManager userManager) {  
    instance.userManager = userManager;
  }
}
