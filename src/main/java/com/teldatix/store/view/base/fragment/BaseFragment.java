/*
 * Base for fragments that inflate a layout, bind views with ButterKnife and load data lazily.
 * onCreateView binds the views, then runs initView and initListener. lazyLoadData runs once when
 * onActivityCreated and a visible mark have both happened, in either order. It runs again after
 * the view is destroyed and rebuilt. Loading indicators are passed on to the host when it is a
 * BaseActivity.
 */
package com.teldatix.store.view.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldatix.store.mvpd.base.BaseMvpFragment;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.activity.BaseActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：加载布局并绑定控件，界面可见时懒加载一次数据
 */
public abstract class BaseFragment extends BaseMvpFragment<BasePresenter> {
    /**
     * The same main-looper handler the activities post to.
     */
    public static final Handler MAIN_THREAD = BaseActivity.MAIN_THREAD;

    /**
     * 宿主Activity，onAttach时设置
     */
    protected Activity mContext;

    private Unbinder unbinder;
    /**
     * True from onActivityCreated until onDestroyView.
     */
    private boolean isViewCreated = false;
    /**
     * Stops repeated visibility changes from loading the data again.
     */
    private boolean isLoaded = false;
    /**
     * 是否对用户可见：ViewPager 经 setUserVisibleHint 设置，直接添加的由 setFragmentVisible 设置；
     * 默认不可见，未标记可见的 Fragment 不懒加载（例如首页的消息页由其子页自行加载）
     */
    private boolean isFragmentVisible = false;

    protected abstract int getContentResource();

    protected abstract void initView(View childView);

    /**
     * 懒加载：视图建好且对用户可见时调用一次（视图重建后再调用一次）
     */
    public abstract void lazyLoadData();

    protected void initListener() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        View view = inflater.inflate(getContentResource(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initListener();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; tryLazyLoad then waits for
        // onActivityCreated.
        isFragmentVisible = isVisibleToUser;
        tryLazyLoad();
    }

    /**
     * 直接添加（不经ViewPager）的Fragment在添加前标记是否可见
     */
    public void setFragmentVisible(boolean visible) {
        // Goes through setUserVisibleHint so both paths set the same flag.
        setUserVisibleHint(visible);
    }

    private void tryLazyLoad() {
        // ViewPager pages get their visibility through setUserVisibleHint; fragments shown
        // directly are marked through setFragmentVisible before they are added.
        if (isViewCreated && isFragmentVisible && !isLoaded) {
            isLoaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // Resetting isLoaded lets a rebuilt view load its data again.
        isLoaded = false;
        if (unbinder != null) {
            // Clears the bound view fields once the view is gone; unbinder is null if onCreateView
            // never ran.
            unbinder.unbind();
        }
    }

    public void showLoading() {
        // Does nothing when the host is another kind of activity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }
}
