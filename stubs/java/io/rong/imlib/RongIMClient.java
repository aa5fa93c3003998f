package io.rong.imlib;

import android.text.TextUtils;

import io.rong.eventbus.EventBus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the RongCloud IM library client (not served here). The IM cloud can't be had, so
 * this is a small working replacement that keeps everything in this process: the connection, and
 * for every user who connected here, that user's conversations and messages.
 * <p>
 * Token: the app gets its token from its own server and hands it over unread. This client reads
 * the user id out of the token: the text before the first ':' (the whole token when it has none),
 * so a server issuing "&lt;userId&gt;:&lt;anything&gt;" connects that user. An empty token is
 * reported as incorrect.
 * <p>
 * A private message sent here is also stored, as received and unread, in the target user's own
 * conversations, so two users of one process can talk; a group message sent through the kit
 * ({@code RongIM}) is stored so in every other member's, as the app's group members provider names
 * them ({@link #storeReceived}). {@link #deliver} takes a message arriving from outside (a test or
 * the server stand-in) for the connected user. Every change is announced by posting the changed
 * {@link Conversation} on {@link EventBus#getDefault()}; the kit's views and unread observers listen
 * there. Calls answer at once on the calling thread.
 */
public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static OnReceiveMessageListener receiveMessageListener;
    private static ConnectionStatusListener connectionStatusListener;

    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String currentUserId;
    private int nextMessageId = 1;
    // 用户ID -> (会话key -> 会话 / 消息)
    private final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private final Map<String, Map<String, List<Message>>> messages = new HashMap<>();
    private final Map<String, Conversation.ConversationNotificationStatus> notificationStatus = new HashMap<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onTokenIncorrect();
            return;
        }
        int sep = token.indexOf(':');
        INSTANCE.currentUserId = sep > 0 ? token.substring(0, sep) : token;
        INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        callback.onSuccess(INSTANCE.currentUserId);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    /**
     * Ends the connection; the stored conversations stay for the user's next connect.
     */
    public void logout() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(newStatus);
        }
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    private Map<String, Conversation> conversationsOf(String userId) {
        if (!conversations.containsKey(userId)) {
            conversations.put(userId, new HashMap<String, Conversation>());
            messages.put(userId, new HashMap<String, List<Message>>());
        }
        return conversations.get(userId);
    }

    /**
     * The connected user's conversations of the given types (all when none given), pinned ones
     * first, then the latest first.
     */
    public List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        if (currentUserId == null) {
            return list;
        }
        for (Conversation conversation : conversationsOf(currentUserId).values()) {
            if (types.length == 0 || contains(types, conversation.getConversationType())) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                if (a.isTop() != b.isTop()) {
                    return a.isTop() ? -1 : 1;
                }
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        return list;
    }

    private static boolean contains(Conversation.ConversationType[] types, Conversation.ConversationType type) {
        for (Conversation.ConversationType t : types) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    public Conversation getConversation(Conversation.ConversationType type, String targetId) {
        return currentUserId == null ? null : conversationsOf(currentUserId).get(key(type, targetId));
    }

    /**
     * The connected user's messages in one conversation, oldest first.
     */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        if (currentUserId == null) {
            return new ArrayList<>();
        }
        conversationsOf(currentUserId);
        List<Message> list = messages.get(currentUserId).get(key(type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    public int getUnreadCount(Conversation.ConversationType... types) {
        int count = 0;
        for (Conversation conversation : getConversationList(types)) {
            count += conversation.getUnreadMessageCount();
        }
        return count;
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (currentUserId == null) {
            if (callback != null) {
                callback.onError(message, ErrorCode.NOT_CONNECTED);
            }
            return;
        }
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        store(currentUserId, message);
        if (callback != null) {
            callback.onAttached(message);
        }
        // 单聊消息同时进入对方的会话（对方下次连接时可见）
        if (message.getConversationType() == Conversation.ConversationType.PRIVATE && !currentUserId.equals(message.getTargetId())) {
            storeReceived(message.getTargetId(), message);
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    /**
     * Stores a copy of a sent message, as received and unread, in the conversations of one who
     * receives it: the other side of a private chat, another member of a group.
     */
    public void storeReceived(String receiverId, Message sent) {
        String targetId = sent.getConversationType() == Conversation.ConversationType.PRIVATE ? sent.getSenderUserId() : sent.getTargetId();
        Message copy = Message.obtain(targetId, sent.getConversationType(), sent.getContent());
        copy.setSenderUserId(sent.getSenderUserId());
        copy.setMessageDirection(Message.MessageDirection.RECEIVE);
        store(receiverId, copy);
    }

    /**
     * Takes a message arriving for the connected user (its target id is the other side: the
     * sender for a private chat, the group for a group chat), stores it and hands it to the
     * receive listener. Ignored while no user is connected.
     */
    public void deliver(Message message) {
        if (currentUserId == null) {
            return;
        }
        if (message.getSenderUserId() == null) {
            message.setSenderUserId(message.getTargetId());
        }
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        store(currentUserId, message);
        if (receiveMessageListener != null) {
            receiveMessageListener.onReceived(message, 0);
        }
    }

    private void store(String owner, Message message) {
        message.setMessageId(nextMessageId++);
        message.setSentTime(System.currentTimeMillis());
        int flag = flagOf(message.getContent());
        if ((flag & MessageTag.ISPERSISTED) == 0) {
            return;
        }
        String key = key(message.getConversationType(), message.getTargetId());
        Conversation conversation = conversationsOf(owner).get(key);
        if (conversation == null) {
            conversation = new Conversation(message.getConversationType(), message.getTargetId());
            conversations.get(owner).put(key, conversation);
            messages.get(owner).put(key, new ArrayList<Message>());
        }
        messages.get(owner).get(key).add(message);
        conversation.setLatestMessage(message);
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && (flag & MessageTag.ISCOUNTED) != 0) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
        EventBus.getDefault().post(conversation);
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISPERSISTED : tag.flag();
    }

    public boolean removeConversation(Conversation.ConversationType type, String targetId) {
        if (currentUserId == null) {
            return false;
        }
        Conversation removed = conversationsOf(currentUserId).remove(key(type, targetId));
        messages.get(currentUserId).remove(key(type, targetId));
        if (removed != null) {
            EventBus.getDefault().post(removed);
        }
        return true;
    }

    public boolean clearMessages(Conversation.ConversationType type, String targetId) {
        cleanHistory(type, targetId, Long.MAX_VALUE);
        return currentUserId != null;
    }

    /**
     * There is no server copy here: the stored history up to recordTime is what gets cleaned.
     */
    public void cleanRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime, OperationCallback callback) {
        cleanHistory(type, targetId, recordTime);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private void cleanHistory(Conversation.ConversationType type, String targetId, long upTo) {
        Conversation conversation = getConversation(type, targetId);
        if (conversation == null) {
            return;
        }
        List<Message> list = messages.get(currentUserId).get(key(type, targetId));
        for (Iterator<Message> it = list.iterator(); it.hasNext(); ) {
            if (it.next().getSentTime() <= upTo) {
                it.remove();
            }
        }
        conversation.setLatestMessage(list.isEmpty() ? null : list.get(list.size() - 1));
        conversation.setUnreadMessageCount(0);
        EventBus.getDefault().post(conversation);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        Conversation conversation = getConversation(type, targetId);
        if (conversation != null && conversation.getUnreadMessageCount() > 0) {
            conversation.setUnreadMessageCount(0);
            EventBus.getDefault().post(conversation);
        }
    }

    /**
     * Pinning a conversation that holds no message yet creates it.
     */
    public boolean setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop) {
        if (currentUserId == null) {
            return false;
        }
        Conversation conversation = getConversation(type, targetId);
        if (conversation == null) {
            conversation = new Conversation(type, targetId);
            conversationsOf(currentUserId).put(key(type, targetId), conversation);
            messages.get(currentUserId).put(key(type, targetId), new ArrayList<Message>());
        }
        conversation.setTop(isTop);
        EventBus.getDefault().post(conversation);
        return true;
    }

    public Conversation.ConversationNotificationStatus getConversationNotificationStatus(Conversation.ConversationType type, String targetId) {
        Conversation.ConversationNotificationStatus s = notificationStatus.get(currentUserId + "/" + key(type, targetId));
        return s == null ? Conversation.ConversationNotificationStatus.NOTIFY : s;
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId, Conversation.ConversationNotificationStatus s) {
        notificationStatus.put(currentUserId + "/" + key(type, targetId), s);
    }

    public enum ErrorCode {
        NOT_CONNECTED(30001, "IM 未连接");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface ConnectionStatusListener {

        enum ConnectionStatus {
            CONNECTED, CONNECTING, DISCONNECTED
        }

        void onChanged(ConnectionStatus status);
    }

    /**
     * Returns true when the message was handled by the listener.
     */
    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }
}
