/*
 * Shows one staff member's details together with the roles found for that member's role id. The
 * staff id comes from the "staff_id" argument. When MerchantStaffPresenter delivers the staff
 * info, getStaffInfoSuccess stores it, and refreshDate passes it to the adapter and asks
 * ResourcePresenter for roles by its role id. listByRoleIdSuccess then puts those roles into
 * listRoleType. Only pull-to-refresh is enabled; load-more is switched off.
 */
package com.teldatix.store.view.staff.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.view.base.fragment.BaseFragment;
import com.teldatix.store.view.base.presenter.ResourcePresenter;
import com.teldatix.store.view.base.view.ResourceView;
import com.teldatix.store.view.staff.adapter.PositionRoleChildAdapter;
import com.teldatix.store.view.staff.adapter.StaffInfoFragmentAdapter;
import com.teldatix.store.view.staff.bean.StaffInfoResult;
import com.teldatix.store.view.staff.bean.StaffRole;
import com.teldatix.store.view.staff.presenter.MerchantStaffPresenter;
import com.teldatix.store.view.staff.view.StaffInfoView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {ResourcePresenter.class,MerchantStaffPresenter.class})
public class FragmentStaffInfo extends BaseFragment implements PositionRoleChildAdapter.OnRoleItemCLick, ResourceView,StaffInfoView {





    StaffInfoFragmentAdapter staffInfoFragmentAdapter;
    @BindView(R.id.recycle_role)
    RecyclerView recyclerView;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    // Shared with the adapter and refilled in place by listByRoleIdSuccess.
    List<StaffRole> listRoleType = new ArrayList<>();
    @PresenterVariable
    ResourcePresenter resourcePresenter;
    @PresenterVariable
    MerchantStaffPresenter merchantStaffPresenter;

    // Stays at 1: nothing here advances it, and a refresh only sets it back to 1.
    int page = 1;


    private String staffId;

    // Null until getStaffInfoSuccess runs; initView builds the adapter with this null value, and
    // upDateStaffResult later gives it the real one.
    StaffInfoResult staffInfoResult;



    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getContentResource() {
        return R.layout.fragment_staff_userinfo;
    }

    @Override
    protected void initView(View childView) {
        // The arguments must be present; if the "staff_id" key is missing, getString returns null.
        staffId = getArguments().getString("staff_id");
        twinklingRefreshLayout.setHeaderView(new RefreshHeaderView(getActivity()));
        twinklingRefreshLayout.setMaxHeadHeight(140);
        twinklingRefreshLayout.setBottomView(new RefreshButtonView(getActivity()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created here rather than in lazyLoadData, so refreshDate and
        // listByRoleIdSuccess can use it as soon as the view is built.
        staffInfoFragmentAdapter = new StaffInfoFragmentAdapter(getActivity(), listRoleType,staffInfoResult);
        recyclerView.setAdapter(staffInfoFragmentAdapter);
        twinklingRefreshLayout.setEnableLoadmore(false);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                // A refresh reloads the staff info only after a first result has been stored;
                // before that, it just closes the header.
                if(staffInfoResult != null){
                    merchantStaffPresenter.getInfo(staffId);
                }else{
                    twinklingRefreshLayout.finishRefreshing();
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }

        });
        twinklingRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void onRoleItemClick(int parentPosition, int childPosition, boolean isChecked) {

    }

    public void refreshDate(StaffInfoResult staffInfoResult) {

        if(staffInfoResult != null){
            // Callers must pass a result whose merchantStaffExt is set, which getStaffInfoSuccess
            // checks first; the roles are requested with the current page and a size argument of
            // 0.
            resourcePresenter.listByRoleId(staffInfoResult.getMerchantStaffExt().getRoleId(),page,0);
            staffInfoFragmentAdapter.upDateStaffResult(staffInfoResult);
        }

    }

    @Override
    public void getStaffInfoSuccess(StaffInfoResult staffInfoResult) {
        // The result is stored even when it is null or has no staff details, and that stored value
        // decides whether later refreshes fetch again.
        this.staffInfoResult = staffInfoResult;
        if(staffInfoResult != null && staffInfoResult.getMerchantStaffExt() != null){
            refreshDate(staffInfoResult);
        }


    }

    @Override
    public void showProgressUI(boolean isShow) {
        // With load-more disabled, hiding the progress always finishes the refresh header.
        if(!isShow){
            twinklingRefreshLayout.finishRefreshing();
        }
    }

    @Override
    public void listByRoleIdSuccess(List<StaffRole> staffRoleList) {
        // Each result replaces the whole role list; a null or empty result leaves the list empty.
        listRoleType.clear();
        if(staffRoleList != null && staffRoleList.size() > 0){
            listRoleType.addAll(staffRoleList);
        }
        staffInfoFragmentAdapter.notifyDataSetChanged();

    }

}
