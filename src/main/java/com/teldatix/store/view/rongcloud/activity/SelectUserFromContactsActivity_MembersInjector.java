/*
 * Supplies SelectUserFromContactsActivity with its base-activity dependencies, a
 * MainDataRepository and an AppManager. It takes one value from each Provider and passes it to the
 * static setters of BaseMvpActivity_MembersInjector. Both providers are fixed at construction.
 */
package com.teldatix.store.view.rongcloud.activity;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectUserFromContactsActivity_MembersInjector implements MembersInjector<SelectUserFromContactsActivity> {
	  private final Provider<MainDataRepository> dataRepositoryProvider;

	  private final Provider<AppManager> appManagerProvider;

	  public SelectUserFromContactsActivity_MembersInjector(
	      Provider<MainDataRepository> dataRepositoryProvider,
	      Provider<AppManager> appManagerProvider) {
	    this.dataRepositoryProvider = dataRepositoryProvider;
	    this.appManagerProvider = appManagerProvider;
	  }

	  /**
	   * Static factory; it does nothing beyond calling the constructor with the same two
	   * providers.
	   */
	  public static MembersInjector<SelectUserFromContactsActivity> create(
	      Provider<MainDataRepository> dataRepositoryProvider,
	      Provider<AppManager> appManagerProvider) {
	    return new SelectUserFromContactsActivity_MembersInjector(dataRepositoryProvider, appManagerProvider);
	  }

	  @Override
	  public void injectMembers(SelectUserFromContactsActivity instance) {
	    // get() is called on each injection, so whether instances are shared depends on how the
	    // providers are bound.
	    BaseMvpActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
	    BaseMvpActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
	  }
	}
