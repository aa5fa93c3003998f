/*
 * Lists the merchant's staff in a paged pull-to-refresh list. A pull-down sets page to 1 and
 * requests it, a pull-up requests the current page, and an "EVENT_ADD_STAFF" bus event reloads
 * from page 1. listMerchantStaffSuccess then replaces or appends rows and advances page, while
 * showProgressUI closes whichever spinner isRefresh marks as open. Only managers see the add
 * button that opens AddStaffPositionActivity. The activity registers on the event bus in
 * onActivityCreated and unregisters in onDestroy.
 */
package com.teldatix.store.view.staff.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.staff.adapter.StaffAadapter;
import com.teldatix.store.view.staff.bean.StaffInfo;
import com.teldatix.store.view.staff.bean.StaffListResult;
import com.teldatix.store.view.staff.presenter.MerchantStaffPresenter;
import com.teldatix.store.view.staff.view.StaffListView;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

//店员列表
@CreatePresenter(presenter = MerchantStaffPresenter.class)
public class StaffListActivity extends BaseActivity implements StaffListView {
    @Inject
    UserManager userManager;

    @Inject
    EventPosterHelper eventBus;

    @BindView(R.id.image_back)
    ImageView imageView;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @BindView(R.id.recycle_staff)
    RecyclerView recycle_staff;
    @BindView(R.id.img_right)
    ImageView img_right;

    @PresenterVariable
    MerchantStaffPresenter merchantStaffPresenter;
    StaffAadapter staffAadapter;

    /**
     * The adapter is built with this list, and updates change it in place and then call
     * notifyDataSetChanged.
     */
    List<StaffInfo> listStaffInfo = new ArrayList<>();

    /**
     * page is the next page to request, not the last one loaded: it starts at 1 and rises only
     * after a non-empty result. isRefresh records whether the running request came from a
     * pull-down (true) or a load-more (false).
     */
    int page = 1;
    boolean isRefresh = true;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means the bus no longer delivers events to this activity once it is
        // being destroyed.
        eventBus.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_staff;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        eventBus.register(this);
        txtTitle.setText("店员");
        // Non-managers keep the layout's default visibility for this button; only managers get it
        // shown with the add icon.
        if(userManager.isManager()){
            img_right.setVisibility(View.VISIBLE);
            img_right.setImageResource(R.mipmap.icon_add_blue);
        }
        twinklingRefreshLayout.setHeaderView(new RefreshHeaderView(this));
        twinklingRefreshLayout.setMaxHeadHeight(140);
        twinklingRefreshLayout.setBottomView(new RefreshButtonView(this));//设置底部加载更多样式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_staff.setLayoutManager(linearLayoutManager);
        staffAadapter = new StaffAadapter(this, listStaffInfo);
        recycle_staff.setAdapter(staffAadapter);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                staffListRequest();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more leaves page alone because it already points past the last loaded page.
                // For example, after pages 1 and 2 load, page is 3, so the next pull-up asks for
                // page 3.
                isRefresh = false;
                staffListRequest();
            }
        });
        // No direct request is made here; the first page loads through the refresh listener's
        // onRefresh path.
        twinklingRefreshLayout.startRefresh();

    }
    @Override
    protected void initListener() {
        RxView.clicks(imageView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        RxView.clicks(img_right).throttleFirst(1,TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent=new Intent(StaffListActivity.this,AddStaffPositionActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * A MessageTag whose tagStr is "EVENT_ADD_STAFF" reloads from page 1 so a newly added member
     * appears. Setting isRefresh lets showProgressUI close the refresh header afterwards.
     */
    public void onEventMainThread(MessageTag event){
        if(event.tagStr.equals("EVENT_ADD_STAFF")){
            page=1;
            isRefresh=true;
            staffListRequest();
        }
    }


    public void staffListRequest(){
        merchantStaffPresenter.listMerchantStaff(String.valueOf(page));
    }

    @Override
    public void listMerchantStaffSuccess(StaffListResult staffListResult) {
        // An empty result on page 1 means there is no staff at all; on a later page it means the
        // list has ended. Either way, the rows and page stay unchanged, and rows are cleared only
        // once new ones are in hand, so an empty refresh keeps the old list.
        if (staffListResult != null && staffListResult.getList().size() > 0) {
            if (page == 1) {
                listStaffInfo.clear();
            }
            page++;
            listStaffInfo.addAll(staffListResult.getList());
            staffAadapter.notifyDataSetChanged();
        } else {
            if (page == 1) {
                ToastUtils.showShort("暂无数据");
            } else {
                ToastUtils.showShort("没有更多数据");
            }
        }
    }

    @Override
    public void showProgressUI(boolean isShow) {
        // Only the hide signal matters here: depending on isRefresh, it ends either the pull-down
        // animation or the load-more animation.
        if (!isShow) {
            if (isRefresh) {
                twinklingRefreshLayout.finishRefreshing();
            } else {
                twinklingRefreshLayout.finishLoadmore();
            }
        }

    }
}
