/*
 * Lists every member of the group passed in as the parcelable extra "IMGroup.key", shows the
 * member count in the title, and opens a member's detail screen on tap. All list setup happens in
 * onActivityCreated and only when the extra is present. Without the extra, no adapter is attached
 * and the title is left as the layout sets it. initListener only wires the back button.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.rongcloud.adapter.TotalGroupMemeberAdapter;
import com.teldatix.store.view.rongcloud.model.IMGroup;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class TotalGroupMemberActivity extends BaseActivity {
    @BindView(R.id.image_back)
    ImageView comeback;
    @BindView(R.id.rlv_total_member)
    RecyclerView mTotalRecylerView;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    private TotalGroupMemeberAdapter totalGroupMemeberAdapter;
    /**
     * Read once from the intent at creation; null when the caller did not supply the extra.
     */
    private IMGroup imGroup;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_total_member;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        imGroup = getIntent().getParcelableExtra("IMGroup.key");
        if (imGroup != null) {
            List<IMUser> imMemberList = imGroup.getMemberList();
            // The count comes from the member list size, e.g. 12 members gives "群成员(12)".
            txtTitle.setText("群成员(" + imMemberList.size() + ")");
            // Tells the RecyclerView its own size does not change with adapter contents, so item
            // changes skip a full relayout.
            mTotalRecylerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mTotalRecylerView.setLayoutManager(linearLayoutManager);
            totalGroupMemeberAdapter = new TotalGroupMemeberAdapter();
            // Data is set before the adapter is attached, so the first layout pass already has
            // every member.
            totalGroupMemeberAdapter.setNewData(imMemberList);
            mTotalRecylerView.setAdapter(totalGroupMemeberAdapter);
            totalGroupMemeberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The listener's adapter parameter is the same member adapter, and each item
                    // is an IMUser from the group's member list.
                    IMUser imUser = (IMUser) adapter.getItem(position);
                    SkipHelpUtils.go2IMUserDetails(getActivity(), imUser);
                }
            });
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Back closes the screen, with clicks throttled to one per second.
        RxView.clicks(comeback).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }
}
