/*
 * Supplies AddFriendsActivity with a data repository and an app manager through the field-setting
 * helpers of BaseMvpActivity_MembersInjector. The constructor or create only keeps the two
 * providers. The objects themselves are fetched only when injectMembers runs.
 */
package com.teldatix.store.view.rongcloud.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendsActivity_MembersInjector implements MembersInjector<AddFriendsActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddFriendsActivity_MembersInjector(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider) {  
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AddFriendsActivity> create(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider) {  
      return new AddFriendsActivity_MembersInjector(dataRepositoryProvider, appManagerProvider);
  }

  /**
   * Calls get() on each provider on every injection, so whether instances are shared depends on
   * how the providers were bound.
   */
  @Override
  public void injectMembers(AddFriendsActivity instance) {  
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }



}
