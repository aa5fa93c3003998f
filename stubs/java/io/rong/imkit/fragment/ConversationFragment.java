/*
 * Reads the conversation type and target id once per view creation, falls back to a private
 * conversation when no type name matches, builds the list and input bar in code, and reloads rows
 * on resume and on bus events for this conversation or any user info. Each refresh clears unread
 * status only while resumed, refetches the whole stored history, rebuilds every row without
 * reusing views, and scrolls to the last message. Unlike the kit's screen, which inflates its
 * layout from resources and loads older history in pages as the list scrolls up, nothing here is
 * paged.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the RongCloud IM kit's conversation screen (not served here): a plain fragment built
 * in code, a list of the conversation's messages held by the in-process client above the input area
 * ({@link RongExtension}: text box, send button, plugins). The conversation comes from
 * {@link #setUri} or else the hosting activity's intent (data uri
 * rong://&lt;package&gt;/conversation/&lt;type name&gt;?targetId=.., or the extras
 * "conversationType" and "targetId"). Messages with a registered message template are drawn by it,
 * text messages as text; each row shows its sender's name above. While shown, the conversation's
 * unread count is cleared.
 */
public class ConversationFragment extends Fragment {

    private Uri uri;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private RongExtension extension;
    private final List<UIMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private ListView listView;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intent intent = getActivity().getIntent();
        Uri data = uri != null ? uri : intent.getData();
        String typeName = data != null ? data.getLastPathSegment() : intent.getStringExtra("conversationType");
        targetId = data != null ? data.getQueryParameter("targetId") : intent.getStringExtra("targetId");
        conversationType = Conversation.ConversationType.PRIVATE;
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (type.getName().equalsIgnoreCase(typeName)) {
                conversationType = type;
            }
        }
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(getActivity());
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        extension = new RongExtension(getActivity());
        extension.setConversation(this, conversationType, targetId);
        root.addView(extension);
        EventBus.getDefault().register(this);
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        listView = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        extension.onActivityPluginResult(requestCode, resultCode, data);
    }

    public void onEventMainThread(Conversation changed) {
        if (changed.getConversationType() == conversationType && changed.getTargetId().equals(targetId)) {
            refresh();
        }
    }

    public void onEventMainThread(UserInfo changed) {
        refresh();
    }

    private void refresh() {
        if (listView == null) {
            return;
        }
        if (isResumed()) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
        }
        messages.clear();
        for (Message message : RongIMClient.getInstance().getHistoryMessages(conversationType, targetId)) {
            messages.add(UIMessage.obtain(message));
        }
        adapter.notifyDataSetChanged();
        listView.setSelection(messages.size() - 1);
    }

    /**
     * One row per message, built new each time: the sender's name, then the content.
     */
    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public UIMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return getItem(position).getMessage().getMessageId();
        }

        @SuppressWarnings("unchecked")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Context context = getActivity();
            final UIMessage item = getItem(position);
            final Message message = item.getMessage();
            final RongIM.ConversationClickListener listener = RongIM.getInstance().getConversationClickListener();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(24, 12, 24, 12);
            row.setGravity(item.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);

            final UserInfo sender = RongIM.getInstance().getUserInfo(message.getSenderUserId());
            TextView name = new TextView(context);
            name.setText(sender != null && sender.getName() != null ? sender.getName() : message.getSenderUserId());
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onUserPortraitClick(context, conversationType, sender, targetId);
                    }
                }
            });
            row.addView(name);

            final IContainerItemProvider.MessageProvider template = RongIM.getInstance().getMessageTemplate(item.getContent().getClass());
            View content;
            if (template != null) {
                content = template.newView(context, row);
                template.bindView(content, position, item);
            } else {
                TextView text = new TextView(context);
                text.setTextSize(16);
                text.setText(item.getContent() instanceof TextMessage ? ((TextMessage) item.getContent()).getContent() : "");
                content = text;
            }
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((listener == null || !listener.onMessageClick(context, v, message)) && template != null) {
                        template.onItemClick(v, position, item.getContent(), item);
                    }
                }
            });
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return listener != null && listener.onMessageLongClick(context, v, message);
                }
            });
            row.addView(content);
            return row;
        }
    }
}
