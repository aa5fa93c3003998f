/*
 * Input-panel plugin that lets the user pick a contact and send that contact's card into the
 * current conversation. onClick records the conversation type, target ID and fragment, then opens
 * the contact picker through the extension so the result is routed back here. onActivityResult
 * reads the chosen user, wraps it together with the current user into a card message and sends it
 * to the recorded target. The stored fields link the two calls, so onClick must run before a
 * result arrives.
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
import com.teldatix.store.view.rongcloud.activity.SelectUserFromContactsActivity;
import com.teldatix.store.view.rongcloud.bean.BusinessCardCustomMessageData;
import com.teldatix.store.view.rongcloud.message.BusinessCardCustomMessage;
import com.teldatix.store.view.rongcloud.model.IMUser;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class BusinessCardCustomPlugin implements IPluginModule {
    /**
     * Set in onClick and read later in onActivityResult and its send callback; null until the
     * first click.
     */
    Conversation.ConversationType conversationType;
    String targetId;
    Fragment fragment;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.ext_plugin_businesscard_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "个人名片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        fragment = currentFragment;
        Intent intent = new Intent(currentFragment.getActivity(), SelectUserFromContactsActivity.class);
        // Starting the picker through the extension, with request code 0, routes its result to
        // this plugin's onActivityResult.
        extension.startActivityForPluginResult(intent, 0, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any other result code, such as the user backing out of the picker, sends nothing.
        if (resultCode == Activity.RESULT_OK) {
            // The picker returns the chosen user as a Serializable extra under this key; both
            // sides must use the same key.
            IMUser imUser = (IMUser) intent.getSerializableExtra("SearchIMUserView.key");
            UserManager userManager = UserManager.getInstance();
            BusinessCardCustomMessage businessCardCustomMessage = BusinessCardCustomMessage.obtain(new BusinessCardCustomMessageData(imUser, userManager.getUser()));
            Message message = Message.obtain(targetId, conversationType, businessCardCustomMessage);
            // The second argument is passed as the message's push content, and the extra data is
            // null; only failure is acted on in the callback.
            RongIM.getInstance().sendMessage(message, "分享一个名片给你", null, new IRongCallback.ISendMessageCallback() {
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
