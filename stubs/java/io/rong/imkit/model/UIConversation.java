package io.rong.imkit.model;

import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * Stand-in for the RongCloud IM kit's conversation row model (not served here): a conversation with
 * the title, portrait and last-message summary the conversation list shows.
 */
public class UIConversation {

    private Conversation conversation;
    private String title;
    private Uri iconUrl;
    private Spannable content;

    /**
     * Title and portrait come from the kit's templates, caches and providers; the summary from the
     * message template of the last message (a text message shows its text).
     */
    @SuppressWarnings("unchecked")
    public static UIConversation obtain(Conversation conversation) {
        UIConversation ui = new UIConversation();
        ui.conversation = conversation;
        RongIM im = RongIM.getInstance();
        ui.title = im.getConversationTitle(conversation.getConversationType(), conversation.getTargetId());
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = im.getGroupInfo(conversation.getTargetId());
            ui.iconUrl = group == null ? null : group.getPortraitUri();
        } else {
            UserInfo user = im.getUserInfo(conversation.getTargetId());
            ui.iconUrl = user == null ? null : user.getPortraitUri();
        }
        MessageContent last = conversation.getLatestMessage() == null ? null : conversation.getLatestMessage().getContent();
        IContainerItemProvider.MessageProvider template = last == null ? null : im.getMessageTemplate(last.getClass());
        if (template != null) {
            ui.content = template.getContentSummary(last);
        } else {
            ui.content = new SpannableString(last instanceof TextMessage ? ((TextMessage) last).getContent() : "");
        }
        return ui;
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public String getUIConversationTitle() {
        return title;
    }

    public Uri getIconUrl() {
        return iconUrl;
    }

    public Spannable getConversationContent() {
        return content;
    }

    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }

    public long getUIConversationTime() {
        return conversation.getSentTime();
    }

    public boolean isTop() {
        return conversation.isTop();
    }
}
