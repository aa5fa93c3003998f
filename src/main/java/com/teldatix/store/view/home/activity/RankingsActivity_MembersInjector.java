/*
 * Fills a RankingsActivity's injected fields. It keeps two providers from construction, and each
 * injectMembers call passes one value from each to the base MVP activity's static setters.
 */
package com.teldatix.store.view.home.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingsActivity_MembersInjector implements MembersInjector<RankingsActivity> {
  private final Provider<MainDataRepository> dataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public RankingsActivity_MembersInjector(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider) {  
      this.dataRepositoryProvider = dataRepositoryProvider;
      this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory that mirrors the constructor and returns the result as Dagger's MembersInjector
   * interface.
   */
  public static MembersInjector<RankingsActivity> create(Provider<MainDataRepository> dataRepositoryProvider, Provider<AppManager> appManagerProvider) {  
      return new RankingsActivity_MembersInjector(dataRepositoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RankingsActivity instance) {  
    // The data repository is injected before the app manager, through setters declared for the
    // base MVP activity.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
  }
}
