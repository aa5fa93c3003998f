/*
 * Wraps the chat SDK calls the app needs: connecting with a token, opening a private or
 * customer-service conversation, and configuring the conversation list screen. Every method is
 * static and keeps no state of its own; each reads the SDK through RongIM.getInstance() or the
 * fragment it is given.
 */
package com.teldatix.store.view.rongcloud.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.teldatix.store.config.App;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.util.DeviceUtil;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.rongcloud.adapter.ConversationListAdapterEx;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;

public class RongIMMamager {

    /**
     * 连接服务器
     */
    public static void connectRongIM(Context context,final String rCloudToken) {


        // When the SDK already reports CONNECTED, the call does nothing.
        if (!RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            Log.e("packageName",context.getApplicationInfo().packageName);
            Log.e("currentPackageName",DeviceUtil.getPackageInfo(context).packageName);
            // Connects only when the application's package name equals the one DeviceUtil reports
            // for this context; otherwise nothing happens. The connect outcome is only logged and
            // nothing is returned to the caller.
            if (context.getApplicationInfo().packageName.equals(DeviceUtil.getPackageInfo(context).packageName)){
                RongIM.connect(rCloudToken, new RongIMClient.ConnectCallback() {
                    @Override
                    public void onTokenIncorrect() {
                        Log.d(RongIMMamager.class.getSimpleName(), "--onTokenIncorrect");
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d(RongIMMamager.class.getSimpleName(), "--onSuccess,"+s);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Log.d(RongIMMamager.class.getSimpleName(), "--onError,"+errorCode.getMessage());
                    }
                });
            }
        }
    }

    /**
     * 开始聊天
     *
     * @param uid   聊天的uid
     * @param title 聊天的title
     */
    public static void startConversation(Context context, String uid, String title,String portraitUri) {
        // Without a logged-in user, no chat opens and a toast asks the user to log in.
        if(UserManager.getInstance().getUser()!=null){
            // A non-empty uid other than the customer-service id opens a private chat titled with
            // title. A null or empty uid, or the service id itself, opens the customer-service
            // chat instead.
            if(!TextUtils.isEmpty(uid) && !RongIMConst.RCIM_CUSTOMER_ID.equals(uid)){
                RongIM.getInstance().startConversation(context,Conversation.ConversationType.PRIVATE, uid, title);
            } else {
                CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder().nickName("示例家居").build();

                RongIM.getInstance().startCustomerServiceChat(context, RongIMConst.RCIM_CUSTOMER_ID,  "在线客服", csInfo);
            }
        }else {
            ToastUtils.showShort("请先登陆");
        }

    }

    /**
     * 设置会话列表界面，拉取会话列表的URI
     */
    public static void setUri(ConversationListFragment fragment) {
        // Installs the app's own list adapter on the fragment.
        fragment.setAdapter(new ConversationListAdapterEx(RongContext.getInstance()));
        // The URI names the conversationlist path under this app's package. Each query parameter
        // says whether that conversation type is shown aggregated, so private and group chats
        // appear one per row while service chats are grouped.
        Uri uri = Uri.parse("rong://" + App.getApp().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话是否聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//群组
                .appendQueryParameter(Conversation.ConversationType.CUSTOMER_SERVICE.getName(), "true")//设置在线客服会话是否聚合显示
                .build();

        fragment.setUri(uri);
    }
}
