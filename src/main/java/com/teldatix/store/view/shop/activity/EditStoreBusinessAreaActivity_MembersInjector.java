/*
 * A Dagger members injector for EditStoreBusinessAreaActivity. It keeps one Provider per injected
 * dependency and, in injectMembers, takes a value from each and writes it into the activity. The
 * two base-class dependencies go through BaseMvpActivity_MembersInjector, then this class's static
 * helpers set eventBus and userManager. Those fields have package access, and this class sits in
 * the same package, which is why it can write them directly.
 */
package com.teldatix.store.view.shop.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditStoreBusinessAreaActivity_MembersInjector implements MembersInjector<EditStoreBusinessAreaActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EventPosterHelper> eventBusProvider;

  private final Provider<UserManager> userManagerProvider;

  public EditStoreBusinessAreaActivity_MembersInjector(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider, Provider<EventPosterHelper> eventBusProvider, Provider<UserManager> userManagerProvider) {  
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory wrapping the constructor; the providers are only stored here, so no dependency
   * is resolved until injectMembers runs.
   */
  public static MembersInjector<EditStoreBusinessAreaActivity> create(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider, Provider<EventPosterHelper> eventBusProvider, Provider<UserManager> userManagerProvider) {  
      return new EditStoreBusinessAreaActivity_MembersInjector(dataRepositoryProvider, appManagerProvider, eventBusProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(EditStoreBusinessAreaActivity instance) {  
    // Base-class fields are filled first, then the subclass's own; each Provider.get() is called
    // once per injection.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the field directly, so a caller can set this single dependency without going through
   * the full set of providers.
   */
  public static void injectEventBus(EditStoreBusinessAreaActivity instance, EventPosterHelper eventBus) {  
    instance.eventBus = eventBus;
  }

  public static void injectUserManager(EditStoreBusinessAreaActivity instance, UserManager userManager) {  
    instance.userManager = userManager;
  }
}
