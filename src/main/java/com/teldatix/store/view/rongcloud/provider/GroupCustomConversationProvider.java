/*
 * Builds and fills one group row of an IMKit conversation list. newView inflates
 * item_group_conversation and stores a ViewHolder as the row's tag, and bindView reads that tag
 * back, so bindView expects rows made by newView. For the title and avatar, bindView asks getTitle
 * and getPortraitUri, which both call IMGroup.getIMGroupInfo with the conversation's target id.
 * When these return null, bindView falls back to the UIConversation's own title and icon.
 */
package com.teldatix.store.view.rongcloud.provider;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.view.rongcloud.model.IMGroup;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 描述：会话列表中群组会话的行：群头像、群名、最后一条消息和未读数。
 * 群名和头像优先取本地保存的群信息（IMGroup），没有时用会话自带的。
 */
@ConversationProviderTag(conversationType = "group")
public class GroupCustomConversationProvider implements IContainerItemProvider.ConversationProvider<UIConversation> {

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_conversation, group, false);
        // Keeping the holder on the tag lets each rebind of a recycled row skip the four
        // findViewById lookups.
        view.setTag(new ViewHolder(view));
        return view;
    }

    /**
     * The group icon is shown when the group has no avatar; the unread count is hidden at zero.
     */
    @Override
    public void bindView(View v, int position, UIConversation data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        String groupId = data.getConversationTargetId();
        String title = getTitle(groupId);
        // An empty saved name still wins here, because only null falls back to the conversation's
        // title.
        holder.tvName.setText(title != null ? title : data.getUIConversationTitle());
        holder.tvContent.setText(data.getConversationContent());

        Uri portrait = getPortraitUri(groupId);
        // The avatar is tried in this order: the saved group avatar, then the conversation's icon
        // URL, then the bundled group image.
        if (portrait == null) {
            portrait = data.getIconUrl();
        }
        if (portrait == null) {
            holder.aivAvatar.setImageResource(R.mipmap.btn_message_group);
        } else {
            GlideUitls.load(v.getContext(), portrait.toString(), holder.aivAvatar);
        }

        int unread = data.getUnReadMessageCount();
        if (unread > 0) {
            holder.tvUnread.setVisibility(View.VISIBLE);
            // Counts above 99 are capped: 5 shows "5", 99 shows "99" and 100 shows "99+".
            holder.tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        } else {
            // The badge is hidden on every bind, because a recycled row may still show an earlier
            // count.
            holder.tvUnread.setVisibility(View.GONE);
        }
    }

    /**
     * The locally saved group name, or null when the group is not saved here.
     */
    @Override
    public String getTitle(String groupId) {
        IMGroup imGroup = IMGroup.getIMGroupInfo(groupId);
        return imGroup != null ? imGroup.getGroupName() : null;
    }

    @Override
    public Uri getPortraitUri(String groupId) {
        IMGroup imGroup = IMGroup.getIMGroupInfo(groupId);
        // Returns null when there is no saved group or its avatar is null or empty, so bindView
        // moves on to the conversation icon; any other string is passed to Uri.parse without
        // checks.
        return imGroup != null && !TextUtils.isEmpty(imGroup.getAvatar()) ? Uri.parse(imGroup.getAvatar()) : null;
    }

    protected class ViewHolder {
        private ImageView aivAvatar;
        private TextView tvName;
        private TextView tvContent;
        private TextView tvUnread;

        public ViewHolder(View view) {
            aivAvatar = (ImageView) view.findViewById(R.id.aiv_avatar);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvUnread = (TextView) view.findViewById(R.id.tv_unread);
        }
    }
}
