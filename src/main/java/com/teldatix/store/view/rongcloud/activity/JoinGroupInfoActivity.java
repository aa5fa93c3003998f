/*
 * Shows a group's avatar, name and member count from an IMGroup passed in the starting Intent, and
 * lets the user either join the group or open its conversation. onActivityCreated reads the group
 * and uses isInGroup to choose which button is visible. The join button asks
 * JoinGroupInfoPresenter to add the current user, and the presenter's success callback
 * imGroupJoinSuccess posts an IMGroupMemberListEvent and opens the group conversation. The imGroup
 * field is set once in onActivityCreated and is read by the click handlers and the callback
 * afterwards.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.im.IMGroupMemberListEvent;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.rongcloud.model.IMGroup;
import com.teldatix.store.view.rongcloud.presenter.JoinGroupInfoPresenter;
import com.teldatix.store.view.rongcloud.view.JoinGroupInfoView;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {JoinGroupInfoPresenter.class})
public class JoinGroupInfoActivity extends BaseActivity implements JoinGroupInfoView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.image_back)
    ImageView imgBack;
    @BindView(R.id.aiv_avatar)
    ImageView aivAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_member_count)
    TextView tvMemberCount;
    @BindView(R.id.btn_join_group)
    Button btnJoinGroup;
    @BindView(R.id.btn_have_join_group)
    Button btnHaveJoinGroup;
    @BindView(R.id.ll_have_join_group)
    LinearLayout llHaveJoinGroup;
    @PresenterVariable
    JoinGroupInfoPresenter joinGroupInfoPresenter;
    @Inject
    UserManager userManager;
    @Inject
    EventPosterHelper eventBus;

    // Read from the Intent in onActivityCreated; the click handlers and imGroupJoinSuccess depend
    // on it having been set there.
    private IMGroup imGroup;

    @Override
    protected int getLayouResId() {
        return R.layout.activity_join_group_info;
    }

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        txtTitle.setText("加入群聊");

        // The extra must be present under "IMGroup.key"; if it is missing, imGroup is null and the
        // next line throws.
        imGroup = getIntent().getParcelableExtra("IMGroup.key");
        // A null or empty avatar URL shows the default group icon directly; otherwise the same
        // icon is passed to the loader as its placeholder.
        if (StringUtils.isEmpty(imGroup.getAvatar())){
            aivAvatar.setImageResource(R.mipmap.btn_message_group);
        }else {
            GlideUitls.load(this, imGroup.getAvatar(),aivAvatar,R.mipmap.btn_message_group);
        }
        tvUserName.setText(imGroup.getGroupName());
        // For a member count of 12 the text becomes "(共12人)".
        tvMemberCount.setText("(共"+String.valueOf(imGroup.getMemberCount())+"人)");
        // Exactly one of the joined row and the join button is shown, depending on whether the
        // user is already in the group.
        if (imGroup.isInGroup()){
            llHaveJoinGroup.setVisibility(View.VISIBLE);
            btnJoinGroup.setVisibility(View.GONE);
        }else{
            llHaveJoinGroup.setVisibility(View.GONE);
            btnJoinGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst lets the first click through and drops any further clicks for one second,
        // so a double tap does not act twice.
        RxView.clicks(imgBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) { finish(); }
        });
        RxView.clicks(btnJoinGroup).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The current user's id is sent both as the operator id and as the only entry in
                // the member array of the join request.
                Integer userId=userManager.getUser().getId();
                Integer[] memberArray = {userId};
                joinGroupInfoPresenter.imGroupJoin(String.valueOf(imGroup.getGroupId()),
                        String.valueOf(userId),memberArray);
            }
        });
        RxView.clicks(btnHaveJoinGroup).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // An existing member goes straight to the conversation, and this screen is closed
                // so that Back does not return to it.
                SkipHelpUtils.startGroupConversation(getActivity(),String.valueOf(imGroup.getGroupId()),imGroup.getGroupName());
                finish();
            }
        });
    }

    @Override
    public void imGroupJoinSuccess(BaseResult data) {
        // Posts the member-list event, then opens the conversation and closes this screen in the
        // same way as the joined button.
        eventBus.postEventSafely(new IMGroupMemberListEvent());
        SkipHelpUtils.startGroupConversation(getActivity(),String.valueOf(imGroup.getGroupId()),imGroup.getGroupName());
        finish();
    }

    @Override
    public void showProgressUI(boolean pullToRefresh) {
        // true shows the loading indicator and false hides it; nothing here limits its use to
        // pull-to-refresh.
        if (pullToRefresh){
            showLoading();
        }else{
            hideLoading();
        }
    }
}
