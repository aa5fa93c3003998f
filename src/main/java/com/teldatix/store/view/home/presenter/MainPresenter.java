/*
 * Empty presenter for MainView; all of its behaviour comes from BasePresenter.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.home.view.MainView;

public class MainPresenter extends BasePresenter<MainView> {
}
