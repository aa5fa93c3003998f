/*
 * Connects the RongIM chat kit to the app's own user and group data, as a single shared instance.
 * The constructor builds a MainDataRepository shared by a group presenter and a user presenter. It
 * then registers this object with the kit as its listener and info provider, registers the custom
 * message types and their templates, and replaces the default extension module. User and group
 * lookups try the local LitePal database first. On a miss they return null at once, fetch the data
 * remotely, save it, and push it into the kit's cache with refreshUserInfoCache or
 * refreshGroupInfoCache. onReceived handles group notifications: dismiss, kick, add and rename
 * update the local data and the kit's conversations, then post events through EventPosterHelper.
 */
package com.teldatix.store.view.rongcloud;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.teldatix.store.R;
import com.teldatix.store.common.event.im.IMGroupListEvent;
import com.teldatix.store.common.event.im.IMGroupMemberListEvent;
import com.teldatix.store.common.event.im.IMGroupUpdateDeatilEvent;
import com.teldatix.store.config.Constants;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;
import com.teldatix.store.util.LogUtils;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.rongcloud.RongCloudUtils;
import com.teldatix.store.view.rongcloud.message.BusinessCardCustomMessage;
import com.teldatix.store.view.rongcloud.message.ShopCustomMessage;
import com.teldatix.store.view.rongcloud.model.IMGroup;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.teldatix.store.view.rongcloud.plugin.AlasgaExtensionModule;
import com.teldatix.store.view.rongcloud.presenter.GroupBaseInfoPresenter;
import com.teldatix.store.view.rongcloud.presenter.UserBaseInfoPresenter;
import com.teldatix.store.view.rongcloud.provider.BusinessCardCustomMessageItemProvider;
import com.teldatix.store.view.rongcloud.provider.GroupCustomConversationProvider;
import com.teldatix.store.view.rongcloud.provider.ShopCustomMessageItemProvider;
import com.teldatix.store.view.user.bean.User;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupNotificationMessageData;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.GroupNotificationMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class SealAppContext implements RongIM.UserInfoProvider, RongIMClient.OnReceiveMessageListener, RongIM.GroupInfoProvider, RongIM.GroupUserInfoProvider, RongIMClient.ConnectionStatusListener, RongIM.LocationProvider, RongIM.ConversationClickListener, RongIM.IGroupMembersProvider {

    /**
     * Set only by init, and null until init has run.
     */
    private static SealAppContext mRongCloudInstance;
    private Context mContext;
    private static final int CLICK_CONVERSATION_USER_PORTRAIT = 1;

    private MainDataRepository mainDataRepository;
    private GroupBaseInfoPresenter groupBaseInfoPresenter;
    private UserBaseInfoPresenter userBaseInfoPresenter;

    public static final String UPDATE_RED_DOT = "update_red_dot";
    public static final String UPDATE_FRIEND = "update_friend";
    public static final String UPDATE_GROUP_NAME = "update_group_name";
    public static final String UPDATE_GROUP_MEMBER = "update_group_member";
    public static final String GROUP_DISMISS = "group_dismiss";
    private final static String TAG = "SealAppContext";

    public static void init(Context context) {
        // Only the first init call builds the instance. Later calls, even with a different
        // Context, are ignored.
        if (mRongCloudInstance == null) {
            synchronized (SealAppContext.class) {
                if (mRongCloudInstance == null) {
                    mRongCloudInstance = new SealAppContext(context);
                }
            }
        }
    }

    /**
     * Returns null if init has not been called yet.
     */
    public static SealAppContext getInstance() {
        return mRongCloudInstance;
    }

    public SealAppContext(Context mContext) {
        this.mContext = mContext;
        // Both presenters share one repository, so user and group fetches go through the same data
        // source.
        mainDataRepository = new MainDataRepository(mContext);
        groupBaseInfoPresenter = new GroupBaseInfoPresenter();
        userBaseInfoPresenter = new UserBaseInfoPresenter();
        groupBaseInfoPresenter.setMainDataRepository(mainDataRepository);
        userBaseInfoPresenter.setMainDataRepository(mainDataRepository);
        // Registration comes last so that the providers it hands to the kit already have their
        // presenters.
        initListener();
    }

    public Context getContext() {
        return mContext;
    }

    protected void initListener() {
        RongIM.setConnectionStatusListener(this);//设置连接状态监听器
        RongIM.setUserInfoProvider(this, false);//设置用户信息提供者
        RongIM.setGroupInfoProvider(this, false);
        RongIM.setConversationClickListener(this);//设置会话界面操作的监听器
        RongIM.getInstance().enableNewComingMessageIcon(true);
        RongIM.getInstance().enableUnreadMessageIcon(true);
        RongIM.getInstance().setGroupMembersProvider(this);
        RongIM.getInstance();
        RongIM.registerMessageTemplate(new ShopCustomMessageItemProvider());
        RongIM.getInstance();
        RongIM.registerMessageTemplate(new BusinessCardCustomMessageItemProvider());
        RongIM.getInstance().registerConversationTemplate(new GroupCustomConversationProvider());
        RongIM.getInstance();
        RongIM.setOnReceiveMessageListener(this);//设置消息接收监听器
        RongIM.registerMessageType(ShopCustomMessage.class);
        RongIM.registerMessageType(BusinessCardCustomMessage.class);
        // Replaces the kit's default extension module with AlasgaExtensionModule. See
        // setRCExtensionModule.
        setRCExtensionModule();
    }

    @Override
    public io.rong.imlib.model.Group getGroupInfo(String groupId) {
        io.rong.imlib.model.Group group = null;
        IMGroup imGroup = IMGroup.getIMGroupInfo(groupId);
        if (imGroup != null) {
            group = new io.rong.imlib.model.Group(
                    String.valueOf(imGroup.getGroupId()),
                    imGroup.getGroupName(),
                    !TextUtils.isEmpty(imGroup.getAvatar()) ? Uri.parse(imGroup.getAvatar()) : null);
        } else {
            groupBaseInfoPresenter.imGroupGetInfo(groupId, new GroupBaseInfoPresenter.GroupGetInfoListener() {
                @Override
                public void callback(IMGroup imGroup) {
                    IMGroup.saveGroup(imGroup);
                    io.rong.imlib.model.Group group = new io.rong.imlib.model.Group(
                            String.valueOf(imGroup.getGroupId()),
                            imGroup.getGroupName(),
                            Uri.parse(imGroup.getAvatar()));
                    RongIM.getInstance().refreshGroupInfoCache(group);
                }
            });
        }
        return group;
    }

    @Override
    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        // Provides no per-group user info: every group and user pair gets null.
        return null;
    }

    @Override
    public void getGroupMembers(String groupId, final RongIM.IGroupMemberCallback iGroupMemberCallback) {
        groupBaseInfoPresenter.imGroupGetList(groupId, String.valueOf(UserManager.getInstance().getUser().getId()), new GroupBaseInfoPresenter.GroupGetListListener() {
            @Override
            public void callback(IMGroup imGroup) {
                List<io.rong.imlib.model.UserInfo> userInfos = new ArrayList<>();
                if (imGroup != null) {
                    List<IMUser> memberList = imGroup.getMemberList();
                    for (IMUser member : memberList) {
                        if (member != null) {
                            io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(
                                    String.valueOf(member.getUserId()),
                                    member.getNickname(),
                                    Uri.parse(member.getAvatar()));
                            userInfos.add(userInfo);
                        }
                    }
                    iGroupMemberCallback.onGetGroupMembersResult(userInfos);
                }

            }
        });
    }

    @Override
    public UserInfo getUserInfo(String id) {

        UserInfo userInfo = null;
        UserManager userManager = UserManager.getInstance();
        User user = userManager.getUser();
        String currentID = String.valueOf(user.getId());
        if (id.equals("KEFU151936560541594")) {
            String mCacheDirectory = Constants.IMG_DIR;
            String defalutImagePath = mCacheDirectory + File.separator + "rc_cs_default_portrait" + ".jpg";
            // The default portrait is drawn from the drawable and saved as a JPEG under
            // Constants.IMG_DIR only if the file is absent. Save errors are printed and ignored,
            // and the returned Uri still points at that path.
            try {
                if (!FileUtils.isFileExists(defalutImagePath)) {
                    Bitmap bitmap = ImageUtils.drawable2Bitmap(mContext.getResources().getDrawable(R.drawable.rc_cs_default_portrait));
                    ImageUtils.save(bitmap, defalutImagePath, Bitmap.CompressFormat.JPEG);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            userInfo = new UserInfo(id, mContext.getString(R.string.chatservice), Uri.parse("file://" + defalutImagePath));
        } else if (id.equals(currentID)) {
            String avatarUri = RongCloudUtils.getAvatarUri(id, user.getNickname(), user.getAvatar());

            userInfo = new UserInfo(id, user.getNickname(), Uri.parse(avatarUri));
        } else if (!id.equals("-1")) {
            // Local LitePal lookup on the userid column. On a miss the method returns null now,
            // and the callback later saves the user and refreshes the kit's cache, preferring the
            // remark over the nickname.
            IMUser imUser = DataSupport.where("userid=?", id).findFirst(IMUser.class);//本地数据库查询
            if (imUser == null) {
                userBaseInfoPresenter.getInfo(id, new UserBaseInfoPresenter.UserGetInfoListener() {
                    @Override
                    public void callback(IMUser imUser) {
                        imUser.saveUser(imUser);
                        String nickname = imUser.getRemark();
                        if (TextUtils.isEmpty(nickname)) {
                            nickname = imUser.getNickname();
                        }
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(imUser.getUserId(), nickname, Uri.parse(RongCloudUtils.getAvatarUri(imUser))));
                    }
                });
            } else {
                userInfo = getUser(imUser);
            }
        }
        return userInfo;
    }

    /**
     * Builds the kit's UserInfo from a stored user. The display name is the remark, or the
     * nickname when the remark is null or empty. For example, a remark of "" falls back to the
     * nickname.
     */
    private UserInfo getUser(IMUser user) {
        String nickname = user.getRemark();
        if (TextUtils.isEmpty(nickname)) {
            nickname = user.getNickname();
        }
        String avatar = RongCloudUtils.getAvatarUri(user);
        UserInfo userInfo = new UserInfo(user.getUserId(), nickname, Uri.parse(avatar));
        return userInfo;
    }

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {

    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
        // 客服暂不需要点击事件
        if (conversationType == Conversation.ConversationType.CUSTOMER_SERVICE
                || conversationType == Conversation.ConversationType.PUBLIC_SERVICE
                || conversationType == Conversation.ConversationType.APP_PUBLIC_SERVICE) {
            return false;
        }
        if (userInfo != null) {
            SkipHelpUtils.go2IMUserDetails(context, userInfo.getUserId());
        }
        return true;
    }


    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
        return false;
    }

    /**
     * Message clicks, link clicks and long clicks all return false, and this class does no
     * handling of its own for them.
     */
    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s, Message message) {
        return false;
    }


    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    //定位
    @Override
    public void onStartLocation(Context context, RongIM.LocationProvider.LocationCallback locationCallback) {

    }

    @Override
    public boolean onReceived(Message message, int left) {

        MessageContent messageContent = message.getContent();
        if (messageContent instanceof GroupNotificationMessage) {

            GroupNotificationMessage groupNotificationMessage = (GroupNotificationMessage) messageContent;
            LogUtils.e("content", "onReceived:" + groupNotificationMessage.getOperation());
            String groupID = message.getTargetId();
            GroupNotificationMessageData groupNotificationMessageData = null;
            try {
                String currentID = RongIM.getInstance().getCurrentUserId();
                try {
                    groupNotificationMessageData = (RongCloudUtils.jsonToBean(groupNotificationMessage.getData()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The Create notification has an empty branch and takes no action.
                if (groupNotificationMessage.getOperation().equals("Create")) {
                } else if (groupNotificationMessage.getOperation().equals("Dismiss")) {
                    handleGroupDismiss(groupID);
                } else if (groupNotificationMessage.getOperation().equals("Kicked")) {
                    // Every target id equal to the current user removes this group's conversation.
                    // For example, with target ids ["12", "34"] and current id "34", the
                    // conversation is removed once. The member-list event is posted whether or not
                    // the current user was among those kicked.
                    if (groupNotificationMessageData != null) {
                        List<String> memberIdList = groupNotificationMessageData.getTargetUserIds();
                        if (memberIdList != null) {
                            for (String memberId : memberIdList) {
                                if (currentID.equals(memberId)) {
                                    RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, message.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                            Log.e(TAG, "Conversation remove successfully.");
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode e) {

                                        }
                                    });
                                }
                            }
                        }
                        EventPosterHelper.getInstance().postEventSafely(new IMGroupMemberListEvent());
                    }
                } else if (groupNotificationMessage.getOperation().equals("Add")) {
                    EventPosterHelper.getInstance().postEventSafely(new IMGroupMemberListEvent());
                } else if (groupNotificationMessage.getOperation().equals("Quit")) {
                    // 退群通知无需处理
                } else if (groupNotificationMessage.getOperation().equals("Rename")) {
                    // A rename is applied only when the group is already cached locally. The new
                    // name is saved, an update event is posted for open screens, and the kit's
                    // group cache is refreshed.
                    if (groupNotificationMessageData != null) {
                        String groupName = groupNotificationMessageData.getTargetGroupName();
                        IMGroup imGroup = IMGroup.getIMGroupInfo(groupID);
                        if (imGroup != null) {
                            imGroup.setGroupName(groupName);
                            IMGroup.saveGroup(imGroup);
                            io.rong.imlib.model.Group group = new io.rong.imlib.model.Group(groupID,
                                    groupNotificationMessageData.getTargetGroupName(), Uri.parse(imGroup.getAvatar()));
                            EventPosterHelper.getInstance().postEventSafely(new IMGroupUpdateDeatilEvent(imGroup));
                            RongIM.getInstance().refreshGroupInfoCache(group);
                        }
                    }
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts an async chain with the kit: get the conversation, then clear its messages, then
     * remove it. Kit errors are ignored. The local group row is deleted and the group-list event
     * posted right away, without waiting for that chain to finish.
     */
    private void handleGroupDismiss(final String groupID) {
        RongIM.getInstance().getConversation(Conversation.ConversationType.GROUP, groupID, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, groupID, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, groupID, null);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });

        IMGroup.deteleGroup(groupID);
        EventPosterHelper.getInstance().postEventSafely(new IMGroupListEvent());
    }


    /**
     * Finds the first DefaultExtensionModule among the kit's modules, unregisters it and registers
     * AlasgaExtensionModule in its place. If the list is null or holds no such module, nothing is
     * registered.
     */
    public void setRCExtensionModule() {
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new AlasgaExtensionModule());
            }
        }
    }

}
