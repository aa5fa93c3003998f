/*
 * Input-panel plugin that lets the user pick one of their shops and share it into the current
 * conversation. onClick records the conversation type, target ID and fragment, then opens the shop
 * picker through the extension so the result is routed back here. onActivityResult takes the
 * chosen shop, builds a shop message from its merchant data plus the current user and sends it to
 * the recorded target. The stored fields link the two calls, so onClick must run before a result
 * arrives.
 */
package com.teldatix.store.view.rongcloud.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.teldatix.store.R;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.view.rongcloud.activity.SelectShopListActivity;
import com.teldatix.store.view.rongcloud.bean.ShopCustomMessageData;
import com.teldatix.store.view.rongcloud.message.ShopCustomMessage;
import com.teldatix.store.view.shop.bean.UserShop;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ShopCustomPlugin implements IPluginModule {
    /**
     * Set in onClick and read later in onActivityResult and its send callback; null until the
     * first click.
     */
    Conversation.ConversationType conversationType;
    String targetId;
    Fragment fragment;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.ext_plugin_shop_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "店铺";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        fragment = currentFragment;
        Intent intent = new Intent(currentFragment.getActivity(), SelectShopListActivity.class);
        // Starting the picker through the extension, with request code 0, routes its result to
        // this plugin's onActivityResult.
        extension.startActivityForPluginResult(intent, 0, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any other result code, such as the user cancelling, sends nothing.
        if (resultCode == Activity.RESULT_OK) {
            // The shop picker returns a UserShop as a Serializable extra under this key.
            UserShop userShop = (UserShop) intent.getSerializableExtra("im_shopinfo");
            UserManager userManager = UserManager.getInstance();
            // The shop's token is copied onto its merchant extension before that object is
            // wrapped, so the token travels inside the message data.
            userShop.getMerchantExt().setToken(userShop.getToken());
            ShopCustomMessage shopCustomMessage = ShopCustomMessage.obtain(new ShopCustomMessageData(userShop.getMerchantExt(), userManager.getUser()));
            Message message = Message.obtain(targetId, conversationType, shopCustomMessage);
            // The second argument is passed as the message's push content, and the extra data is
            // null; only failure is acted on in the callback.
            RongIM.getInstance().sendMessage(message, "分享一个店铺信息给你", null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    // getActivity() is null once the fragment is detached, in which case the
                    // failure toast is skipped.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        Toast.makeText(activity, "消息发送失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
