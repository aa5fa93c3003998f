/*
 * Lists the staff roles for one role status in a list with pull-to-refresh and load-more. The
 * status comes from the "role_status" argument. Each gesture asks ResourcePresenter.listByRoleId
 * for that status, the current page and a page size of 10. listByRoleIdSuccess merges the result
 * into listRoleType for PositionRoleAdapter. initView starts a refresh at once, but the adapter is
 * only created in lazyLoadData, so a result can arrive before any adapter exists.
 */
package com.teldatix.store.view.staff.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.teldatix.store.R;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.view.base.fragment.BaseFragment;
import com.teldatix.store.view.base.presenter.ResourcePresenter;
import com.teldatix.store.view.base.view.ResourceView;
import com.teldatix.store.view.staff.adapter.PositionRoleAdapter;
import com.teldatix.store.view.staff.adapter.PositionRoleChildAdapter;
import com.teldatix.store.view.staff.bean.StaffRole;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {ResourcePresenter.class})
public class FragmentPositionRole extends BaseFragment implements PositionRoleChildAdapter.OnRoleItemCLick,ResourceView{


    // Null until lazyLoadData runs, which is why listByRoleIdSuccess checks it before notifying.
    PositionRoleAdapter positionRoleAdapter;
    RecyclerView recyclerView;
    TwinklingRefreshLayout twinklingRefreshLayout;
    // Shared with the adapter and changed in place, so rows added before the adapter exists still
    // appear once it is attached.
    List<StaffRole> listRoleType = new ArrayList<>();

    @PresenterVariable
    ResourcePresenter resourcePresenter;
    // Role status read from the arguments; every request uses it.
    int state;
    // Next page to request; it advances only after a non-empty result.
    int page = 1;
    boolean isRefresh = true;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected int getContentResource() {
        return R.layout.fragment_position_role;
    }

    @Override
    protected void initView(View childView) {
        recyclerView =(RecyclerView) childView.findViewById(R.id.recycle_role);
        twinklingRefreshLayout =(TwinklingRefreshLayout)childView.findViewById(R.id.twinklingRefreshLayout);

        // The arguments must be present; if the "role_status" key is missing, getInt returns 0.
        state = getArguments().getInt("role_status");
        twinklingRefreshLayout.setHeaderView(new RefreshHeaderView(getActivity()));
        twinklingRefreshLayout.setMaxHeadHeight(140);
        twinklingRefreshLayout.setBottomView(new RefreshButtonView(getActivity()));
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                // Page size is 10 for both refresh and load-more.
                resourcePresenter.listByRoleId(state,page,10);

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isRefresh = false;
                resourcePresenter.listByRoleId(state,page,10);
            }

        });

        // Fires onRefresh right away, so page 1 is requested as soon as the view is built.
        twinklingRefreshLayout.startRefresh();

    }


    @Override
    public void lazyLoadData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        positionRoleAdapter = new PositionRoleAdapter(getActivity(), listRoleType,this);
        recyclerView.setAdapter(positionRoleAdapter);
    }

    @Override
    public void onRoleItemClick(int parentPosition, int childPosition, boolean isChecked) {

    }

    @Override
    public void listByRoleIdSuccess(List<StaffRole> lisRoles) {
        // A refresh clears the old rows even when the new result is empty, which leaves an empty
        // list; a load-more keeps them.
        if(isRefresh){
            listRoleType.clear();
        }

        if(lisRoles != null && lisRoles.size() > 0){
            listRoleType.addAll(lisRoles);
            // Example: a refresh loads page 1 and sets page to 2; the next load-more asks for page
            // 2 with size 10.
            page ++;
        }
        if(positionRoleAdapter != null){
            positionRoleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgressUI(boolean isShow) {
        // Only the hide signal matters; isRefresh decides whether to finish the refresh header or
        // the load-more footer.
        if(!isShow){
            if(isRefresh){
                twinklingRefreshLayout.finishRefreshing();
            }else{
                twinklingRefreshLayout.finishLoadmore();
            }
        }
    }
}
