/*
 * Shows the user's IM groups in a vertical list, first from the IMGroup rows stored locally
 * through LitePal and then from a server sync run by GroupListPresenter. onActivityCreated builds
 * the adapter over the shared groupList, and loadCache then fills it from the database and starts
 * the sync. imGroupSyncSuccess replaces the list contents, switches between the list and the
 * empty-state text, and adds a footer with the group count. Two event subscriptions re-run the
 * sync; registration in onActivityCreated and unregistration in onDestroy must stay paired.
 * Tapping a row opens that group's conversation.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.im.IMGroupListEvent;
import com.teldatix.store.common.event.im.IMGroupUpdateDeatilEvent;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.rongcloud.adapter.GroupListAdapter;
import com.teldatix.store.view.rongcloud.bean.ImGroupSyncListData;
import com.teldatix.store.view.rongcloud.model.IMGroup;
import com.teldatix.store.view.rongcloud.presenter.GroupListPresenter;
import com.teldatix.store.view.rongcloud.view.GroupListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.eventbus.Subscribe;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

import rx.functions.Action1;

/**
 * Desc:群组列表
 */
@CreatePresenter(presenter = GroupListPresenter.class)
public class GroupListActivity extends BaseActivity implements GroupListView {

    @BindView(R.id.image_back)
    ImageView comeback;//返回
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.show_no_group)
    TextView mNoGroups;
    @BindView(R.id.rlv_group)
    RecyclerView rlvGroup;
    @Inject
    EventPosterHelper eventBus;
    @PresenterVariable
    GroupListPresenter groupListPresenter;
    @Inject
    UserManager userManager;
    /**
     * Handed to the adapter in onActivityCreated; later updates clear and refill this list in
     * place and then notify the adapter, rather than passing it a new list.
     */
    List<IMGroup> groupList = new ArrayList<>();
    GroupListAdapter groupListAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onActivityCreated, so the bus stops delivering group events
        // to this destroyed activity.
        eventBus.unRegister(this);
    }

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_group_list;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        eventBus.register(this);
        txtTitle.setText("群组");
        groupListAdapter = new GroupListAdapter();
        // The list is still empty here; loadCache fills it right after the adapter is attached.
        groupListAdapter.setNewData(groupList);
        groupListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IMGroup group = (IMGroup) adapter.getItem(position);
                // The numeric group id is turned into a String for the conversation call, and the
                // group name is passed along for display.
                SkipHelpUtils.startGroupConversation(getActivity(), String.valueOf(group.getGroupId()),
                        group.getGroupName());
            }
        });
        rlvGroup.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rlvGroup.setAdapter(groupListAdapter);
        // Must run after the adapter is assigned, because loadCache calls notifyDataSetChanged on
        // groupListAdapter.
        loadCache();
    }


    /**
     * 业务相关
     */

    private void loadCache() {
        // Shows whatever groups were stored earlier, so the list is not blank while the sync
        // request runs.
        List<IMGroup> list = DataSupport.findAll(IMGroup.class);
        // Appends rather than replaces; this is only called from onActivityCreated, when groupList
        // is still empty.
        groupList.addAll(list);
        groupListAdapter.notifyDataSetChanged();
        imGroupSync();
    }

    private void imGroupSync() {
        // Without a user there is no id to sync with, so the cached rows and the current
        // visibility stay as they are.
        if (userManager.getUser() != null) {
            groupListPresenter.imGroupSync(String.valueOf(userManager.getUser().getId()));
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap calls finish only once.
        RxView.clicks(comeback).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
    }

    /**
     * Builds a new footer view on each sync; padding is in pixels and text size is 16sp, centred
     * across the full width.
     */
    private TextView getFootGroupSizeView() {
        TextView footGroupSize = new TextView(this);
        footGroupSize.setPadding(10, 20, 10, 20);
        footGroupSize.setTextColor(getResources().getColor(R.color.remark_font));
        footGroupSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        footGroupSize.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        footGroupSize.setLayoutParams(lp);
        return footGroupSize;
    }

    /**
     * A group detail change triggers a full resync, not a local edit of one row.
     */
    @Subscribe
    public void onEventMainThread(IMGroupUpdateDeatilEvent response) {
        imGroupSync();
    }

    @Subscribe
    public void onEventMainThread(IMGroupListEvent response) {
        imGroupSync();
    }

    @Override
    public void imGroupSyncSuccess(ImGroupSyncListData imGroupSyncListData) {
        // The server result fully replaces the cached rows, including rows that came from the
        // database.
        groupList.clear();
        groupList.addAll(imGroupSyncListData.getGroupList());
        groupListAdapter.notifyDataSetChanged();
        // Old footers are removed first, so repeated syncs never stack several count footers.
        groupListAdapter.removeAllFooterView();
        // An empty result hides the list and shows the no-groups text; for example, 3 groups show
        // the list with the footer "3个群组".
        if (groupList.size() == 0) {
            rlvGroup.setVisibility(View.GONE);
            mNoGroups.setVisibility(View.VISIBLE);
        } else {
            rlvGroup.setVisibility(View.VISIBLE);
            mNoGroups.setVisibility(View.GONE);
            TextView footGroupSize = getFootGroupSizeView();
            footGroupSize.setText(groupList.size() + "个群组");
            groupListAdapter.addFooterView(footGroupSize);
        }
    }
}
