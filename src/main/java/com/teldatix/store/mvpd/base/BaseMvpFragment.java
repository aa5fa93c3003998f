/*
 * Fragment counterpart of BaseMvpActivity: the same createPresenters runs in onCreate with the
 * host activity as context, and saved state and onDestroy are forwarded to each presenter.
 */
package com.teldatix.store.mvpd.base;

import android.os.Bundle;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.dagger.base.DaggerFragment;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;
import com.teldatix.store.mvpd.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * MVP的Fragment基类，Presenter的创建与销毁同BaseMvpActivity
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends DaggerFragment implements BaseMvpView {

    @Inject
    MainDataRepository mainDataRepository;

    @Inject
    AppManager appManager;

    private List<BasePresenter> presenters = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate injects mainDataRepository, which the presenters are given here.
        super.onCreate(savedInstanceState);
        // The fragment is attached by the time onCreate runs, so getActivity() here gives the host
        // activity used as the presenters' context.
        presenters = BaseMvpActivity.createPresenters(this, getActivity(), mainDataRepository, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (BasePresenter presenter : presenters) {
            presenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        // Presenters are told after the fragment's own onDestroy, the same order the activity
        // uses.
        super.onDestroy();
        for (BasePresenter presenter : presenters) {
            presenter.onDestroyPresenter();
        }
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void complete() {
    }

    @Override
    public void showProgressUI(boolean show) {
    }
}
