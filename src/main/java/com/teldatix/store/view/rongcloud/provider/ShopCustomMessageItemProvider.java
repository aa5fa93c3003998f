/*
 * Renders the bubble, the conversation-list summary and the click action for a shop-recommendation
 * custom message. Its merchant data is parsed from the message's JSON content on each call. The
 * view and summary logic matches the business-card provider, using the merchant's name and logo in
 * place of a user card. A click asks the host activity's SysPresenter for a page URL chosen by the
 * message's origin, then opens it through SkipHelpUtils. bindView and onItemClick depend on the
 * ViewHolder tag and the Context field set in newView.
 */
package com.teldatix.store.view.rongcloud.provider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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
import com.teldatix.store.mvpd.base.BaseMvpActivity;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.rongcloud.bean.ShopCustomMessageData;
import com.teldatix.store.view.rongcloud.message.ShopCustomMessage;
import com.blankj.utilcode.util.StringUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 描述：自定义推荐店铺类型的消息
 */
@ProviderTag(messageContent = ShopCustomMessage.class)
public class ShopCustomMessageItemProvider extends IContainerItemProvider.MessageProvider<ShopCustomMessage> {

    //context
    private Context context;

    @Override
    public void bindView(View v, int position, ShopCustomMessage content, final UIMessage message) {

        // The tag is cast directly, so v must come from newView.
        ViewHolder holder = (ViewHolder) v.getTag();
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.rcMessage.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        } else {
            holder.rcMessage.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }

        //获取自定义消息
        ShopCustomMessageData shopCustomMessageData = content.getShopCustomMessageDataFromJsonContent();
        // The views are filled only when the data and its merchant exist; the logo string is
        // loaded by GlideUitls into the image view.
        if (shopCustomMessageData != null && shopCustomMessageData.getMerchant() != null) {

            holder.rcMsgTvName.setText(shopCustomMessageData.getMerchant().getMerchantName());
            holder.rcNsgTvSource.setText("店铺");
            GlideUitls.load(context, shopCustomMessageData.getMerchant().getLogo(), holder.rcMsgTypeImage);
        }
    }

    @Override
    public Spannable getContentSummary(ShopCustomMessage data) {

        ShopCustomMessageData shopCustomMessageData = data.getShopCustomMessageDataFromJsonContent();
        // A summary requires a merchant, a sender and a non-empty merchant name; otherwise it is
        // an empty string.
        if (shopCustomMessageData != null && shopCustomMessageData.getMerchant() != null
                && shopCustomMessageData.getFromUser() != null && !StringUtils.isEmpty(shopCustomMessageData.getMerchant().getMerchantName())) {

            // Matching sender and current-user ids give the you-recommended text with the merchant
            // name alone. Otherwise the sender's nickname is included as well.
            if (shopCustomMessageData.getFromUser().getId() == UserManager.getInstance().getUser().getId()) {
                return new SpannableString(App.getContext().getString(R.string.you_recommended_to, shopCustomMessageData.getMerchant().getMerchantName()));
            }

            return new SpannableString(App.getContext().getString(R.string.whose_recommended_to_you, shopCustomMessageData.getFromUser().getNickname(), shopCustomMessageData.getMerchant().getMerchantName()));

        } else {

            return new SpannableString("");
        }
    }

    @Override
    public void onItemClick(View view, int position, ShopCustomMessage content, UIMessage message) {

        ShopCustomMessageData shopCustomMessageData = content.getShopCustomMessageDataFromJsonContent();
        // Navigation needs a BaseMvpActivity context because the page URL is fetched through its
        // presenter; any other context makes the click do nothing.
        if (shopCustomMessageData != null && shopCustomMessageData.getMerchant() != null && context instanceof BaseMvpActivity) {

            // The cast assumes the host activity's presenter is a SysPresenter; any other
            // presenter type throws ClassCastException here.
            final SysPresenter sysPresenter = (SysPresenter) ((BaseMvpActivity) context).getPresenter();
            // Origin 12 opens the merchant home page and origin 11 the merchant detail page; any
            // other origin value does nothing.
            if (shopCustomMessageData.getOrigin() == 12) {
                //店铺首页
                sysPresenter.loadAgreementByModuleAndType(
                        "merchant",
                        "home.index",
                        new SysPresenter.SysCallback() {
                            @Override
                            public void getUrl(String url) {

                                Bundle bundle = new Bundle();
                                // The merchant token travels to the opened page in the bundle
                                // under the key targetToken.
                                bundle.putString("targetToken", shopCustomMessageData.getMerchant().getToken());

                                SkipHelpUtils.go2Agreement((Activity) context, url, false, bundle);
                            }
                        });

            } else if (shopCustomMessageData.getOrigin() == 11) {
                //店铺详情
                sysPresenter.loadAgreementByModuleAndType(
                        "share",
                        "merchant.im",
                        new SysPresenter.SysCallback() {
                            @Override
                            public void getUrl(String url) {

                                // The merchant id is appended with no separator, so a returned url
                                // "abc" and merchant id 35 open "abc35".
                                url = url + shopCustomMessageData.getMerchant().getId();
                                // This overload passes no bundle, unlike the home-page branch.
                                SkipHelpUtils.go2Agreement((Activity) context, url, false);
                            }
                        });
            }
        }
    }

    @Override
    public View newView(Context context, ViewGroup group) {

        // Stored so bindView can load the logo and onItemClick can check and cast the host
        // activity; later newView calls replace it.
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_rongcloud_convertion_custom_message, null);
        ViewHolder vh = new ViewHolder(view);
        view.setTag(vh);
        return view;
    }

    /**
     * Holds the same four views as the business-card provider, since both inflate the same layout.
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
