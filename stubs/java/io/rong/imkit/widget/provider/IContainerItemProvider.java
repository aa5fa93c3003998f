package io.rong.imkit.widget.provider;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the RongCloud IM kit's item provider (not served here): builds and fills the view
 * of one list row.
 */
public interface IContainerItemProvider<T> {

    View newView(Context context, ViewGroup group);

    void bindView(View v, int position, T data);

    /**
     * Draws one message content type (named by its {@link io.rong.imkit.model.ProviderTag}) in the
     * conversation screen and gives its one-line summary for the conversation list.
     */
    abstract class MessageProvider<K extends MessageContent> implements IContainerItemProvider<UIMessage> {

        @SuppressWarnings("unchecked")
        @Override
        public final void bindView(View v, int position, UIMessage data) {
            bindView(v, position, (K) data.getContent(), data);
        }

        public abstract void bindView(View v, int position, K content, UIMessage message);

        public abstract Spannable getContentSummary(K data);

        public abstract void onItemClick(View view, int position, K content, UIMessage message);
    }

    /**
     * Draws the conversation-list rows of one conversation type (named by its
     * {@link io.rong.imkit.model.ConversationProviderTag}).
     */
    interface ConversationProvider<T> extends IContainerItemProvider<T> {

        String getTitle(String id);

        Uri getPortraitUri(String id);
    }
}
