/*
 * Renders the chat bubble, the conversation-list summary and the click action for a business-card
 * custom message. Its user card is parsed from the message's JSON content on every call. newView
 * inflates the custom-message layout, caches its views in a ViewHolder stored as the view's tag,
 * and saves the Context in a field. bindView and onItemClick read that tag and field, so they rely
 * on newView having run first. getContentSummary uses the application context and needs no view.
 */
package com.teldatix.store.view.rongcloud.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.config.App;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.rongcloud.RongCloudUtils;
import com.teldatix.store.view.rongcloud.bean.BusinessCardCustomMessageData;
import com.teldatix.store.view.rongcloud.message.BusinessCardCustomMessage;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.blankj.utilcode.util.StringUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 描述：自定义推荐名片类型的消息
 */
@ProviderTag(messageContent = BusinessCardCustomMessage.class)
public class BusinessCardCustomMessageItemProvider extends IContainerItemProvider.MessageProvider<BusinessCardCustomMessage> {

    //context
    private Context context;

    @Override
    public void bindView(View v, int position, BusinessCardCustomMessage content, UIMessage message) {

        // The tag is cast directly, so v must be a view that newView created.
        ViewHolder holder = (ViewHolder) v.getTag();
        // Sent messages get the right-hand bubble, and every other direction gets the left-hand
        // one.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.rcMessage.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        } else {
            holder.rcMessage.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }

        //获取自定义消息
        BusinessCardCustomMessageData businessCardCustomMessageData = content.getBusinessCardCustomMessageDataFromJsonContent();
        // The views are filled only when both the parsed data and its card are present.
        if (businessCardCustomMessageData != null && businessCardCustomMessageData.getBusinessCard() != null) {

            IMUser imUser = businessCardCustomMessageData.getBusinessCard();
            holder.rcMsgTvName.setText(imUser.getNickname());
            holder.rcNsgTvSource.setText("个人名片");
            // The avatar URI is derived from the card's user by RongCloudUtils and loaded with the
            // Context saved in newView.
            GlideUitls.load(context, RongCloudUtils.getAvatarUri(imUser), holder.rcMsgTypeImage);
        }
    }

    @Override
    public Spannable getContentSummary(BusinessCardCustomMessage data) {

        BusinessCardCustomMessageData businessCardCustomMessageData = data.getBusinessCardCustomMessageDataFromJsonContent();
        // A summary needs the card, the sender and a non-empty card nickname; if any of these is
        // missing, the summary is an empty string.
        if (businessCardCustomMessageData != null && businessCardCustomMessageData.getBusinessCard() != null
                && businessCardCustomMessageData.getFromUser() != null
                && !StringUtils.isEmpty(businessCardCustomMessageData.getBusinessCard().getNickname())) {

            // Sender 7 with current user 7 picks the you-recommended text, which names only the
            // card. Sender 7 with current user 9 falls through to the text naming both the sender
            // and the card.
            if (businessCardCustomMessageData.getFromUser().getId() == UserManager.getInstance().getUser().getId()) {
                return new SpannableString(App.getContext()
                        .getString(R.string.you_recommended_to, businessCardCustomMessageData.getBusinessCard().getNickname()));
            }

            return new SpannableString(App.getContext()
                    .getString(R.string.whose_recommended_to_you,
                            businessCardCustomMessageData.getFromUser().getNickname(),
                            businessCardCustomMessageData.getBusinessCard().getNickname()));

        } else {

            return new SpannableString("");
        }
    }

    @Override
    public void onItemClick(View view, int position, BusinessCardCustomMessage content, UIMessage message) {

        BusinessCardCustomMessageData businessCardCustomMessageData = content.getBusinessCardCustomMessageDataFromJsonContent();
        // When parsed data exists, its card is passed to the IM user details screen using the
        // Context saved by newView.
        if (businessCardCustomMessageData != null) {
            //个人名片详情
            SkipHelpUtils.go2IMUserDetails(context, businessCardCustomMessageData.getBusinessCard());
        }
    }

    @Override
    public View newView(Context context, ViewGroup group) {

        // Kept for image loading and click navigation; each newView call overwrites it with the
        // latest context.
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_rongcloud_convertion_custom_message, null);
        ViewHolder vh = new ViewHolder(view);
        view.setTag(vh);
        return view;
    }

    /**
     * Caches the four views found once per inflated row, so bindView does not search the layout
     * again.
     */
    protected class ViewHolder {

        //容器view
        private LinearLayout rcMessage;
        //名片
        private TextView rcMsgTvName;
        //名片来源
        private TextView rcNsgTvSource;
        //用户的title头像
        private ImageView rcMsgTypeImage;

        public ViewHolder(View view) {

            rcMessage = (LinearLayout) view.findViewById(R.id.rc_message);

            rcMsgTypeImage = (ImageView) view.findViewById(R.id.rc_msg_type_image);
            rcMsgTvName = (TextView) view.findViewById(R.id.rc_msg_tv_name);
            rcNsgTvSource = (TextView) view.findViewById(R.id.rc_msg_tv_source);
        }
    }
}
