/*
 * Shows one chat group's details and lets the user edit or act on it: its name, member grid,
 * announcement, do-not-disturb and pin switches, plus clearing history, dismissing or quitting.
 * onActivityCreated reads the group id from the "TargetId" extra, and when it is non-empty
 * getGroupInfo loads the group. Its callback then has GroupDetailPresenter fetch the member list,
 * which arrives in imGroupGetListSuccess and fills the grid. The imGroup field set by that first
 * callback is read by the click and event handlers, and several of them do nothing while it is
 * still null. After an IMGroupMemberListEvent, member avatars are downloaded and merged into one
 * image, which is uploaded; its URL is saved through GroupBaseInfoPresenter and the flow ends in
 * imGroupUpdateSuccess.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.im.IMFinishEvent;
import com.teldatix.store.common.event.im.IMGroupListEvent;
import com.teldatix.store.common.event.im.IMGroupMemberListEvent;
import com.teldatix.store.common.event.im.IMGroupUpdateAnnouncementEvent;
import com.teldatix.store.common.event.im.IMGroupUpdateDeatilEvent;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.GroupOperateType;
import com.teldatix.store.type.MemberType;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.rongcloud.RongCloudUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.rongcloud.adapter.MemberGridListAdapter;
import com.teldatix.store.view.rongcloud.model.IMGroup;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.teldatix.store.view.rongcloud.presenter.GroupBaseInfoPresenter;
import com.teldatix.store.view.rongcloud.presenter.GroupDetailPresenter;
import com.teldatix.store.view.rongcloud.view.GroupBaseInfoView;
import com.teldatix.store.view.rongcloud.view.GroupDetailView;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.eventbus.Subscribe;
import com.jakewharton.rxbinding.view.RxView;
import com.kyleduo.switchbutton.SwitchButton;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {
        GroupDetailPresenter.class,
        GroupBaseInfoPresenter.class
})
public class GroupDetailActivity extends BaseActivity implements GroupDetailView,
        GroupBaseInfoView, PhotoUpLoadManager.PhotoUploadListener {

    @BindView(R.id.image_back)
    ImageView comeback;

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.group_clean)
    LinearLayout groupClean;

    @BindView(R.id.group_member_size_item)
    RelativeLayout groupMemberSizeItem;

    @BindView(R.id.group_name)
    TextView mGroupName;

    @BindView(R.id.group_member_size)
    TextView mGroupMemberSize;

    @BindView(R.id.group_dismiss)
    TextView mDismissBtn;

    @BindView(R.id.group_quit)
    TextView mQuitBtn;

    @BindView(R.id.rlv_member)
    RecyclerView rlvMember;

    @BindView(R.id.ll_group_qrcode)
    LinearLayout llGroupQrcode;

    @BindView(R.id.ll_group_name)
    LinearLayout llGroupName;

    @BindView(R.id.iv_group_name_arrow)
    ImageView ivGroupNameArrow;

    @BindView(R.id.ll_group_announcement)
    LinearLayout llGroupAnnouncement;

    @BindView(R.id.tv_group_announcement_title)
    TextView tvGroupAnnouncementTitle;

    @BindView(R.id.tv_group_announcement)
    TextView tvGroupAnnouncement;

    @BindView(R.id.tv_group_announcement_not_setting)
    TextView tvGroupAnnouncementNotSetting;

    @BindView(R.id.sw_group_notfaction)
    SwitchButton notifactionSwitchButton;

    @BindView(R.id.sw_group_top)
    SwitchButton topSwitchButton;

    @BindView(R.id.sv_layout)
    ScrollView svLayout;

    // Holds the member tiles plus the trailing DELETE and ADD action tiles; imGroupGetListSuccess
    // replaces its whole list through setNewData.
    private MemberGridListAdapter memberGridListAdapter;

    @PresenterVariable
    GroupDetailPresenter groupDetailPresenter;

    @PresenterVariable
    GroupBaseInfoPresenter groupBaseInfoPresenter;

    // Group shown on screen. It stays null until the getGroupInfo callback delivers it, and later
    // events, member-list results and the avatar upload change it in place.
    private IMGroup imGroup;

    // Group id from the "TargetId" extra. It is used to load info and members and to remove the
    // RongIM conversation after a dismiss or quit.
    private String fromConversationId;

    // True only when a non-empty target id was passed; otherwise no group info is ever requested.
    private boolean isFromConversation;

    // Turned on when the member list reports the current user as group manager, and never turned
    // off again. It unlocks renaming, the dismiss button and the DELETE tile.
    private boolean isCreated = false;

    // Current user's id as a string, sent with the member-list, dismiss, quit and avatar-update
    // requests.
    private String userId;

    @Inject
    UserManager userManager;

    @Inject
    EventPosterHelper eventBus;

    @Inject
    PhotoUpLoadManager photoUpLoad;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated so the @Subscribe handlers stop
        // receiving events once the screen is gone.
        eventBus.unRegister(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_detail_group;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        // Registered before anything else so the @Subscribe handlers below receive events for this
        // screen's lifetime.
        eventBus.register(this);
        txtTitle.setText("群组信息");
        userId = String.valueOf(userManager.getUser().getId());
        fromConversationId = getIntent().getStringExtra("TargetId");
        // A missing or empty extra leaves isFromConversation false, so getGroupInfo is skipped and
        // the screen shows no group.
        if (!TextUtils.isEmpty(fromConversationId)) {
            isFromConversation = true;
        }
        if (isFromConversation) {
            getGroupInfo();
        }
        rlvMember.setHasFixedSize(true);
        // Four member tiles per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rlvMember.setLayoutManager(gridLayoutManager);
        memberGridListAdapter = new MemberGridListAdapter();
        rlvMember.setAdapter(memberGridListAdapter);
        memberGridListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tile kind decides the action: ADD opens friend selection to invite, DELETE
                // opens it to remove members, and any other tile opens that user's profile.
                IMUser imMember = (IMUser) adapter.getItem(position);
                if (imMember.getMemberType() == MemberType.ADD) {
                    SkipHelpUtils.go2SelectFriends(GroupDetailActivity.this, imGroup, GroupOperateType.JOIN);
                } else if (imMember.getMemberType() == MemberType.DELETE) {
                    SkipHelpUtils.go2SelectFriends(GroupDetailActivity.this, imGroup, GroupOperateType.REMOVE);

                } else {
                    SkipHelpUtils.go2IMUserDetails(GroupDetailActivity.this, (IMUser) adapter.getItem(position));
                }
            }
        });
        notifactionSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A toggle does nothing until the group is loaded. Checked maps to do-not-disturb
                // and unchecked to normal notifications.
                if (imGroup != null) {
                    if (isChecked) {
                        setConverstionNotif(Conversation.ConversationType.GROUP, String.valueOf(imGroup.getGroupId()), true);
                    } else {
                        setConverstionNotif(Conversation.ConversationType.GROUP, String.valueOf(imGroup.getGroupId()), false);
                    }
                }
            }
        });
        /**
         * 置顶
         */
        topSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked pins the group conversation to the top and unchecked unpins it; the
                // toggle is ignored while imGroup is null.
                if (imGroup != null) {
                    if (isChecked) {
                        setConversationTop(Conversation.ConversationType.GROUP, String.valueOf(imGroup.getGroupId()), true);
                    } else {
                        setConversationTop(Conversation.ConversationType.GROUP, String.valueOf(imGroup.getGroupId()), false);
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap runs the action once; every clickable row below uses the same guard.
        RxView.clicks(comeback)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
        /**
         * 清除群聊记录
         */
        RxView.clicks(groupClean).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A confirmation dialog comes first, and only its confirm button runs the clear.
                DialogUtils.getInstance().showCheckDialog(getActivity(), getString(R.string.alert_title), getString(R.string.comfirm_group_msg_clean), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (RongIM.getInstance() != null && imGroup != null) {
                            // Clears the locally stored messages of this group conversation and
                            // reports the result with a toast.
                            RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, String.valueOf(imGroup.getGroupId()), new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    ToastUtils.showShort(getString(R.string.clear_success));
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    ToastUtils.showShort(getString(R.string.clear_failure));
                                }
                            });
                            // Also asks the server to delete this group's history sent before the
                            // current time. With a null callback, the result of this call is not
                            // reported.
                            RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.GROUP,
                                    String.valueOf(imGroup.getGroupId()),
                                    System.currentTimeMillis(),
                                    null);
                        }
                    }
                });
            }
        });

        RxView.clicks(llGroupQrcode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (imGroup == null) {
                            return;
                        }
                        SkipHelpUtils.go2GroupQrcode(getActivity(), imGroup);
                    }
                });

        RxView.clicks(groupMemberSizeItem)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Opens the full member list and passes the current imGroup under the
                        // "IMGroup.key" extra.
                        Intent intent = new Intent(getActivity(), TotalGroupMemberActivity.class);
                        intent.putExtra("IMGroup.key", imGroup);
                        startActivity(intent);
                    }
                });

        RxView.clicks(llGroupName)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Only the group manager can open the rename screen; for other members the
                        // tap does nothing.
                        if (isCreated) {
                            Intent intent = new Intent(getActivity(), EditGroupNameActivity.class);
                            intent.putExtra("IMGroup.key", imGroup);
                            startActivity(intent);
                        }
                    }
                });

        RxView.clicks(mDismissBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Dismissing is offered only to the manager, whose dismiss button is the
                        // only one made visible. After confirmation, the presenter's reply arrives
                        // in imGroupDismissSuccess.
                        if (isCreated) {
                            DialogUtils.getInstance().showCheckDialog(getActivity(),
                                    getString(R.string.alert_title),
                                    getString(R.string.confirm_dismiss_group),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            groupDetailPresenter.imGroupDismiss(String.valueOf(imGroup.getGroupId()), userId);
                                        }
                                    });
                        }
                    }
                });

        RxView.clicks(mQuitBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // After confirmation, the presenter's reply arrives in imGroupQuitSuccess,
                        // which removes the local conversation and closes the screen.
                        if (imGroup == null) {
                            return;
                        }
                        DialogUtils.getInstance().showCheckDialog(getActivity(),
                                getString(R.string.alert_title),
                                getString(R.string.confirm_quit_group),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        groupDetailPresenter.imGroupQuit(String.valueOf(imGroup.getGroupId()), userId);
                                    }
                                });
                    }
                });
        RxView.clicks(llGroupAnnouncement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (imGroup == null) {
                            return;
                        }
                        // With no announcement yet, only a manager may write one. Other members
                        // get a dialog naming the contact user if there is one, or a generic tip.
                        // An existing announcement opens for everyone.
                        if (StringUtils.isEmpty(imGroup.getNotice())) {
                            if (imGroup.isGroupManager()) {
                                SkipHelpUtils.go2GroupAnnouncement(getActivity(), imGroup);
                            } else {
                                IMUser imMember = imGroup.getContactsUser();
                                String content = null;
                                if (imMember != null) {
                                    content = getString(R.string.tip_just_group_manager_edit_group_announcement, imMember.getNickname());
                                } else {
                                    content = getString(R.string.tip_just_group_manager_no_name_edit_group_announcement);

                                }
                                DialogUtils.getInstance().showSingleConfirmDialog(getActivity(),
                                        getString(R.string.alert_title),
                                        content,
                                        getString(R.string.ok),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        });
                            }
                        } else {
                            SkipHelpUtils.go2GroupAnnouncement(getActivity(), imGroup);
                        }
                    }
                });
    }

    // Loads the group by fromConversationId. The callback fills the name, refreshes RongIM's
    // cached group info, requests members without rebuilding the avatar, shows the announcement,
    // and copies RongIM's notification and pin states into the two switches. A null result stops
    // after clearing imGroup.
    private void getGroupInfo() {
        groupBaseInfoPresenter.imGroupGetInfo(fromConversationId, new GroupBaseInfoPresenter.GroupGetInfoListener() {
            @Override
            public void callback(IMGroup object) {
                imGroup = object;
                if (imGroup != null) {
                    mGroupName.setText(imGroup.getGroupName());
                }
                if (imGroup == null) {
                    return;
                }
                /**
                 * 获取群信息
                 */
                Group rongGroup = new Group(String.valueOf(imGroup.getGroupId()), imGroup.getGroupName(), Uri.parse(imGroup.getAvatar()));
                RongIM.getInstance().refreshGroupInfoCache(rongGroup);
                // false: this first member load only fills the grid. Rebuilding the avatar waits
                // for an IMGroupMemberListEvent.
                getGroupMembers(false);
                if (!StringUtils.isEmpty(imGroup.getNotice())) {
                    tvGroupAnnouncementNotSetting.setVisibility(View.GONE);
                    tvGroupAnnouncement.setVisibility(View.VISIBLE);
                    try {
                        // The notice is stored Base64-encoded and is decoded, then read as UTF-8,
                        // before display. An empty notice leaves both announcement views as the
                        // layout set them.
                        tvGroupAnnouncement.setText(new String(EncodeUtils.base64Decode(imGroup.getNotice()), "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                if (RongIM.getInstance() != null) {

                    /**
                     * 消息免打扰
                     */
                    RongIM.getInstance().getConversationNotificationStatus(
                            Conversation.ConversationType.GROUP,
                            String.valueOf(imGroup.getGroupId()),
                            new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                                @Override
                                public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                                    // DO_NOT_DISTURB maps to checked; any other status maps to
                                    // unchecked.
                                    if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                                        notifactionSwitchButton.setChecked(true);
                                    } else {
                                        notifactionSwitchButton.setChecked(false);
                                    }
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                }
                            });
                    /**
                     * 会话置顶
                     */
                    RongIM.getInstance().getConversation(Conversation.ConversationType.GROUP,
                            String.valueOf(imGroup.getGroupId()), new RongIMClient.ResultCallback<Conversation>() {
                                @Override
                                public void onSuccess(Conversation conversation) {
                                    // A null conversation leaves the pin switch as it was.
                                    if (conversation != null) {
                                        if (conversation.isTop()) {
                                            topSwitchButton.setChecked(true);
                                        } else {
                                            topSwitchButton.setChecked(false);
                                        }
                                    }
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {

                                }
                            });
                }
            }
        });
    }

    // The flag goes to the presenter with the request. imGroupGetListSuccess receives a flag of
    // the same name and rebuilds the group avatar when it is true.
    private void getGroupMembers(boolean isRefreshGroupAvatar) {
        groupDetailPresenter.imGroupGetList(fromConversationId, userId, isRefreshGroupAvatar);
    }

    @Subscribe
    public void onEventMainThread(IMGroupUpdateDeatilEvent event) {
        // Only the name is copied from the updated group; the other imGroup fields keep their
        // loaded values.
        IMGroup group = event.getImGroup();
        if (group != null) {
            imGroup.setGroupName(group.getGroupName());
            mGroupName.setText(imGroup.getGroupName());
        }
    }

    // Maps true to DO_NOT_DISTURB and false to NOTIFY, then sends that status to RongIM for the
    // given conversation. Success takes no action, whatever status comes back, while a failure
    // shows a toast.
    public void setConverstionNotif(final Conversation.ConversationType type, String targetId, final boolean state) {

        Conversation.ConversationNotificationStatus status = null;

        if (state) {
            status = Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
        } else {
            status = Conversation.ConversationNotificationStatus.NOTIFY;
        }

        RongIM.getInstance().setConversationNotificationStatus(
                type,
                targetId,
                status,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                        if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {

                        } else if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.NOTIFY) {

                        } else {
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        ToastUtils.showShort("设置失败");
                    }
                });
    }

    @Subscribe
    public void onEventMainThread(IMFinishEvent event) {
        // Any IMFinishEvent closes this screen.
        finish();
    }

    @Subscribe
    public void onEventMainThread(IMGroupMemberListEvent event) {
        // A member change reloads the list with avatar rebuilding on, because the merged avatar is
        // built from the member avatars.
        getGroupMembers(true);
    }

    @Subscribe
    public void onEventMainThread(IMGroupUpdateAnnouncementEvent event) {
        // An empty announcement shows the "not set" label; otherwise the announcement text view is
        // shown.
        if (StringUtils.isEmpty(event.getAnnouncement())) {
            tvGroupAnnouncementNotSetting.setVisibility(View.VISIBLE);
            tvGroupAnnouncement.setVisibility(View.GONE);
        } else {
            tvGroupAnnouncementNotSetting.setVisibility(View.GONE);
            tvGroupAnnouncement.setVisibility(View.VISIBLE);
        }
        // Stores the notice and its date on imGroup, decodes the notice for display (Base64, then
        // UTF-8), and persists the group with IMGroup.saveGroup.
        imGroup.setNotice(event.getAnnouncement());
        imGroup.setNoticeDate(event.getAnnouncementDate());
        try {
            tvGroupAnnouncement.setText(new String(EncodeUtils.base64Decode(imGroup.getNotice()), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        IMGroup.saveGroup(imGroup);
    }

    // Static, so it needs no activity instance. An empty target id or a missing RongIM instance
    // makes it do nothing, and only a failure is reported, with a toast.
    public static void setConversationTop(Conversation.ConversationType conversationType, String tergetId, boolean state) {
        if (!TextUtils.isEmpty(tergetId) && RongIM.getInstance() != null) {
            RongIM.getInstance().setConversationToTop(conversationType, tergetId, state, new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {

                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    ToastUtils.showShort("设置失败");
                }
            });
        }
    }

    // State for one avatar rebuild: the bitmaps collected so far, how many downloads were
    // expected, and how many have finished. imGroupGetListSuccess resets all three before it
    // starts the downloads.
    private List<Bitmap> tempBitmapList = new ArrayList<>();
    private int tempBitmapCount = 0;
    private AtomicInteger atomicInteger = new AtomicInteger();

    // Called once per finished download. A null bitmap is not collected but still counts as
    // finished, so the merged image uses only the bitmaps that arrived. When the finished count
    // reaches tempBitmapCount, for example the fifth call with five expected, RongCloudUtils
    // builds one image file and it is uploaded; the upload result comes back in
    // uploadImageSuccess.
    GlideUitls.ImageLoadingListener imageLoadingListener = new GlideUitls.ImageLoadingListener() {
        @Override
        public void downloadImage(Bitmap bitmap) {
            if (bitmap != null) {
                tempBitmapList.add(bitmap);
            }
            if (tempBitmapCount == atomicInteger.incrementAndGet()) {
                /**
                 * 所有的图片下载成功，开始组建成一张图片，上传到七牛
                 */
                RongCloudUtils.createGroupAvatar(getActivity(), tempBitmapList, new RongCloudUtils.UploadQiNiuListener() {
                    @Override
                    public void upload(String filePath) {
                        photoUpLoad.uploadToken(filePath, 0, GroupDetailActivity.this);
                    }
                });
            }
        }
    };

    // Sends the avatar URL now stored on imGroup to the server; success arrives in
    // imGroupUpdateSuccess.
    private void updateGroupInfo(IMGroup imGroup) {
        groupBaseInfoPresenter.imGroupUpdateAvatar(imGroup, userId, imGroup.getAvatar());
    }

    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void imGroupDismissSuccess(BaseResult baseResult) {
        // Removes the RongIM conversation for this group, returns result code 501 with an empty
        // intent to the caller, and closes the screen.
        RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, fromConversationId, null);
        setResult(501, new Intent());
        ToastUtils.showShort(R.string.dismiss_success);
        finish();
    }

    @Override
    public void imGroupQuitSuccess(BaseResult baseResult) {
        // Same cleanup as after a dismissal, with a different toast.
        RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, fromConversationId, null);
        setResult(501, new Intent());
        ToastUtils.showShort(R.string.quit_success);
        finish();
    }

    @Override
    public void imGroupGetListSuccess(IMGroup group, boolean isRefreshGroupAvatar) {

        // The grid gets a copy, so the action tiles appended below never enter imGroup's member
        // list.
        List<IMUser> memberList = new ArrayList<>();
        memberList.addAll(group.getMemberList());
        imGroup.setMemberList(group.getMemberList());
        imGroup.setGroupManager(group.isGroupManager());
        // The count covers real members only, because it is taken before the action tiles are
        // added. For example, 7 members show the label followed by "(7)", while an empty list
        // shows the label alone.
        if (memberList != null && memberList.size() > 0) {
            mGroupMemberSize.setText(getString(R.string.all_group_member) + "(" + memberList.size() + ")");
        } else {
            mGroupMemberSize.setText(getString(R.string.all_group_member));
        }
        // isCreated can only turn on here; a non-manager result leaves an earlier true in place.
        if (group.isGroupManager()) {
            isCreated = true;
        }
        if (isRefreshGroupAvatar) {
            List<IMUser> tempList;
            // The avatar is built from at most nine members: fewer than ten are all used,
            // otherwise the first nine. So 12 members give 9 downloads and 5 members give 5.
            if (memberList.size() < 10) {
                tempList = new ArrayList<>();
                tempList.addAll(memberList);
            } else {
                tempList = memberList.subList(0, 9);
            }
            // Resets the shared download state before new downloads start, so bitmaps and counts
            // from an earlier rebuild don't mix in.
            tempBitmapList.clear();
            tempBitmapCount = 0;
            atomicInteger.set(0);
            tempBitmapCount = tempList.size();
            for (IMUser imUser : tempList) {
                // Action tiles are skipped. A member with no avatar URL falls back to the path
                // from RongCloudUtils.getAvatarUri.
                if (imUser.getMemberType() != MemberType.ADD && imUser.getMemberType() != MemberType.DELETE) {
                    if (!TextUtils.isEmpty(imUser.getAvatar())) {
                        GlideUitls.syncDownload(getActivity(), imUser.getAvatar(), imageLoadingListener);
                    } else {
                        String avatarFilePath = RongCloudUtils.getAvatarUri(imUser);
                        GlideUitls.syncDownload(getActivity(), avatarFilePath, imageLoadingListener);
                    }
                }
            }
        }
        // The manager gets the DELETE tile and the dismiss button, and others get the quit button.
        // ADD is always appended last, so the grid ends with DELETE (for managers) followed by
        // ADD.
        if (isCreated) {
            memberList.add(new IMUser(MemberType.DELETE));
            mDismissBtn.setVisibility(View.VISIBLE);
            mQuitBtn.setVisibility(View.GONE);
        } else {
            mDismissBtn.setVisibility(View.GONE);
            mQuitBtn.setVisibility(View.VISIBLE);
        }
        memberList.add(new IMUser(MemberType.ADD));
        memberGridListAdapter.setNewData(memberList);
    }

    @Override
    public void showError(String msg) {
        // An error hides the whole scroll view of group details, not just the part that failed.
        super.showError(msg);
        svLayout.setVisibility(View.GONE);
    }

    @Override
    public void uploadImageSuccess(String photoName, String localPath, String photoUrl, int position) {
        // Stores the uploaded image's URL on imGroup and sends it to the server through
        // updateGroupInfo.
        imGroup.setAvatar(photoUrl);
        updateGroupInfo(imGroup);
    }

    @Override
    public void uploadFaild(int flag) {

    }

    @Override
    public void showUploadProgressUI(boolean isShow) {

    }

    @Override
    public void showUploadProgressRate(int flag, String localPath, double rate) {

    }

    @Override
    public void imGroupUpdateSuccess(BaseResult response) {
        // Puts the new avatar URL into RongIM's group cache and posts an IMGroupListEvent so that
        // group-list subscribers can reload.
        Group group = new Group(String.valueOf(imGroup.getGroupId()), imGroup.getGroupName(), Uri.parse(imGroup.getAvatar()));
        RongIM.getInstance().refreshGroupInfoCache(group);
        eventBus.postEventSafely(new IMGroupListEvent());
    }
}
