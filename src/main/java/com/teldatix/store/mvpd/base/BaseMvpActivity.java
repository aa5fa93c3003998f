/*
 * Activity base for the MVP screens: once the parent onCreate has run, createPresenters builds the
 * presenters listed in the class's @CreatePresenter, gives each the repository, attaches the
 * activity, fills the @PresenterVariable fields and then calls onCreatePresenter. The list lives
 * as long as the activity, and state saving and onDestroy are forwarded to every presenter in it.
 * BaseMvpFragment reuses the same createPresenters.
 */
package com.teldatix.store.mvpd.base;

import android.content.Context;
import android.os.Bundle;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.dagger.base.DaggerActivity;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * MVP的Activity基类：创建@CreatePresenter指定的Presenter，注入数据仓库并绑定界面，
 * 填入@PresenterVariable字段，界面销毁时解绑
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends DaggerActivity implements BaseMvpView {

    @Inject
    MainDataRepository dataRepository;

    @Inject
    AppManager appManager;

    private List<BasePresenter> presenters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate injects dataRepository, which the presenters are given here.
        super.onCreate(savedInstanceState);
        presenters = createPresenters(this, this, dataRepository, savedInstanceState);
    }

    /**
     * 第一个Presenter（@CreatePresenter中排第一的）
     */
    @SuppressWarnings("unchecked")
    public P getPresenter() {
        // The cast is unchecked: the first class in @CreatePresenter must be a P, or the caller
        // fails with ClassCastException.
        return presenters.isEmpty() ? null : (P) presenters.get(0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (BasePresenter presenter : presenters) {
            presenter.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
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

    /**
     * Creates the presenters the view's @CreatePresenter names, in that order, and puts each into
     * the view's @PresenterVariable field of its type. Shared with BaseMvpFragment.
     */
    @SuppressWarnings("unchecked")
    static List<BasePresenter> createPresenters(Object view, Context context,
                                                MainDataRepository repository, Bundle savedInstanceState) {
        List<BasePresenter> presenters = new ArrayList<>();
        CreatePresenter createPresenter = view.getClass().getAnnotation(CreatePresenter.class);
        if (createPresenter == null) {
            return presenters;
        }
        try {
            for (Class<?> presenterClass : createPresenter.presenter()) {
                // newInstance needs an accessible no-argument constructor; when it fails, the
                // exception is rethrown below as a RuntimeException.
                BasePresenter presenter = (BasePresenter) presenterClass.newInstance();
                presenter.setMainDataRepository(repository);
                presenter.attachView(context, view);
                presenters.add(presenter);
            }
            // Only fields declared on the concrete view class are scanned, not inherited ones;
            // each gets the first presenter, in @CreatePresenter order, that is an instance of the
            // field's type.
            for (Field field : view.getClass().getDeclaredFields()) {
                if (field.isAnnotationPresent(PresenterVariable.class)) {
                    for (BasePresenter presenter : presenters) {
                        if (field.getType().isInstance(presenter)) {
                            field.setAccessible(true);
                            field.set(view, presenter);
                            break;
                        }
                    }
                }
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create presenters of " + view.getClass().getName(), e);
        }
        // Runs after every presenter is created and every field is set, so each presenter's setup
        // sees the view's @PresenterVariable fields already filled.
        for (BasePresenter presenter : presenters) {
            presenter.onCreatePresenter(savedInstanceState);
        }
        return presenters;
    }
}
