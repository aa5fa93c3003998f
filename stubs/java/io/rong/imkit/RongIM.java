package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import io.rong.eventbus.EventBus;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the RongCloud IM kit's entry point (not served here). The IM cloud can't be had; the
 * data (connection, conversations, messages) lives in the in-process {@link RongIMClient}, see
 * there for how a token names its user. This class keeps what the app hands the kit: the user and
 * group info providers with their caches, the click and receive listeners, the message
 * and conversation templates and the unread count observers.
 * <p>
 * The start... calls open the app's own conversation screen (class {@value #CONVERSATION_ACTIVITY})
 * with the data uri rong://&lt;package&gt;/conversation/&lt;type name&gt;?targetId=..&amp;title=..
 * and the same values as the extras "targetId", "title" and "conversationType" (the type's
 * getName()), plus any bundle passed. Callbacks answer at once on the calling thread.
 */
public class RongIM {

    public static final String CONVERSATION_ACTIVITY = "com.teldatix.store.view.rongcloud.activity.ConversationActivity";

    private static final RongIM INSTANCE = new RongIM();
    private static UserInfoProvider userInfoProvider;
    private static GroupInfoProvider groupInfoProvider;
    private static ConversationClickListener conversationClickListener;
    private static final Map<Class<?>, IContainerItemProvider.MessageProvider> messageTemplates = new HashMap<>();

    private IGroupMembersProvider groupMembersProvider;
    private final Map<String, IContainerItemProvider.ConversationProvider> conversationTemplates = new HashMap<>();
    private final Map<String, UserInfo> userCache = new HashMap<>();
    private final Map<String, Group> groupCache = new HashMap<>();
    // 打开会话时给的标题，没有用户/群信息时显示
    private final Map<String, String> titles = new HashMap<>();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> unreadObservers = new LinkedHashMap<>();

    private RongIM() {
        EventBus.getDefault().register(this);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        RongContext.init(context);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
        INSTANCE.notifyUnreadObservers();
    }

    public void disconnect() {
        logout();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
        notifyUnreadObservers();
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    /**
     * The kit keeps every answer in its memory cache whatever isCacheUserInfo says.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public void setGroupMembersProvider(IGroupMembersProvider provider) {
        groupMembersProvider = provider;
    }

    /**
     * Message contents stay objects inside this process, so a registered type needs no decoder.
     */
    public static void registerMessageType(Class<? extends MessageContent> type) {
    }

    /**
     * A template without its {@link ProviderTag} names no type and is not used.
     */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag != null) {
            messageTemplates.put(tag.messageContent(), provider);
        }
    }

    public IContainerItemProvider.MessageProvider getMessageTemplate(Class<?> contentType) {
        return messageTemplates.get(contentType);
    }

    /**
     * A template without its {@link ConversationProviderTag} names no type and is not used.
     */
    public void registerConversationTemplate(IContainerItemProvider.ConversationProvider provider) {
        ConversationProviderTag tag = provider.getClass().getAnnotation(ConversationProviderTag.class);
        if (tag != null) {
            conversationTemplates.put(tag.conversationType(), provider);
        }
    }

    public IContainerItemProvider.ConversationProvider getConversationTemplate(Conversation.ConversationType type) {
        return conversationTemplates.get(type.getName());
    }

    /**
     * Unread icons belong to the real conversation screen; the stand-in screen has none.
     */
    public void enableNewComingMessageIcon(boolean enable) {
    }

    public void enableUnreadMessageIcon(boolean enable) {
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userCache.put(userInfo.getUserId(), userInfo);
        EventBus.getDefault().post(userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        groupCache.put(group.getId(), group);
        EventBus.getDefault().post(group);
    }

    /**
     * From the cache, else from the app's provider (which may answer later through
     * refreshUserInfoCache); null when neither knows the user.
     */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = userCache.get(userId);
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null) {
                userCache.put(userId, info);
            }
        }
        return info;
    }

    public Group getGroupInfo(String groupId) {
        Group group = groupCache.get(groupId);
        if (group == null && groupInfoProvider != null) {
            group = groupInfoProvider.getGroupInfo(groupId);
            if (group != null) {
                groupCache.put(groupId, group);
            }
        }
        return group;
    }

    /**
     * The conversation template's title, else the user or group name, else the title the
     * conversation was opened with, else the target id.
     */
    public String getConversationTitle(Conversation.ConversationType type, String targetId) {
        String title = null;
        IContainerItemProvider.ConversationProvider template = getConversationTemplate(type);
        if (template != null) {
            title = template.getTitle(targetId);
        }
        if (title == null && type == Conversation.ConversationType.GROUP) {
            Group group = getGroupInfo(targetId);
            title = group == null ? null : group.getName();
        } else if (title == null) {
            UserInfo info = getUserInfo(targetId);
            title = info == null ? null : info.getName();
        }
        if (title == null) {
            title = titles.get(type.getName() + ":" + targetId);
        }
        return title == null ? targetId : title;
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        startConversation(context, type, targetId, title, null);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title, Bundle bundle) {
        if (title != null) {
            titles.put(type.getName() + ":" + targetId, title);
        }
        Uri.Builder builder = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) {
            builder.appendQueryParameter("title", title);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
        intent.setClassName(context.getPackageName(), CONVERSATION_ACTIVITY);
        intent.putExtra("targetId", targetId);
        intent.putExtra("title", title);
        intent.putExtra("conversationType", type.getName());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetUserId, title);
    }

    public void startGroupChat(Context context, String targetGroupId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetGroupId, title);
    }

    /**
     * The customer-service desk is part of the cloud; its conversation opens like any other and
     * keeps what the user sends.
     */
    public void startCustomerServiceChat(Context context, String customerServiceId, String title, CSCustomServiceInfo customServiceInfo) {
        startConversation(context, Conversation.ConversationType.CUSTOMER_SERVICE, customerServiceId, title);
    }

    /**
     * A group message sent also reaches the group's other members, as the app's group members
     * provider names them (when it answers).
     */
    public void sendMessage(final Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
        if (message.getConversationType() != Conversation.ConversationType.GROUP || getCurrentUserId() == null || groupMembersProvider == null) {
            return;
        }
        groupMembersProvider.getGroupMembers(message.getTargetId(), new IGroupMemberCallback() {
            @Override
            public void onGetGroupMembersResult(List<UserInfo> members) {
                for (UserInfo member : members) {
                    if (!member.getUserId().equals(message.getSenderUserId())) {
                        RongIMClient.getInstance().storeReceived(member.getUserId(), message);
                    }
                }
            }
        });
    }

    public void getConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Conversation> callback) {
        callback.onSuccess(RongIMClient.getInstance().getConversation(type, targetId));
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        answer(RongIMClient.getInstance().removeConversation(type, targetId), callback);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        answer(RongIMClient.getInstance().clearMessages(type, targetId), callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, RongIMClient.ResultCallback<Boolean> callback) {
        answer(RongIMClient.getInstance().setConversationToTop(type, targetId, isTop), callback);
    }

    private static void answer(boolean done, RongIMClient.ResultCallback<Boolean> callback) {
        if (callback == null) {
            return;
        }
        if (done) {
            callback.onSuccess(true);
        } else {
            callback.onError(RongIMClient.ErrorCode.NOT_CONNECTED);
        }
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        callback.onSuccess(RongIMClient.getInstance().getConversationNotificationStatus(type, targetId));
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status);
        if (callback != null) {
            callback.onSuccess(status);
        }
    }

    public int getUnreadCount(Conversation.ConversationType... types) {
        return RongIMClient.getInstance().getUnreadCount(types);
    }

    /**
     * The observer hears the current count at once and again after every change.
     */
    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        unreadObservers.put(observer, types);
        observer.onCountChanged(getUnreadCount(types));
    }

    private void notifyUnreadObservers() {
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> entry : unreadObservers.entrySet()) {
            entry.getKey().onCountChanged(getUnreadCount(entry.getValue()));
        }
    }

    /**
     * Posted by the client whenever a conversation changes.
     */
    public void onEvent(Conversation changed) {
        notifyUnreadObservers();
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface GroupUserInfoProvider {
        GroupUserInfo getGroupUserInfo(String groupId, String userId);
    }

    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    public interface IGroupMembersProvider {
        void getGroupMembers(String groupId, IGroupMemberCallback callback);
    }

    public interface LocationProvider {

        /**
         * Where a chosen location would be answered; the location picker is not modelled.
         */
        interface LocationCallback {
        }

        void onStartLocation(Context context, LocationCallback callback);
    }

    /**
     * Each method returns true when the app handled the click itself.
     */
    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }
}
