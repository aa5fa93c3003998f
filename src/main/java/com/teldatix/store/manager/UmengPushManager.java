/*
 * Wraps the Umeng PushAgent in an eagerly created singleton. initUpush must run first, because it
 * sets the agent that initUpushMessageHandler uses without a null check. The alias methods do
 * nothing until then. Each incoming notification is displayed, and its bizType is posted as an
 * event on the main thread. Clicks that carry a custom action are parsed and routed to screens.
 * The current alias is also kept in PreferencesHelper, which lets UserManager tell when it
 * changes.
 */
package com.teldatix.store.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.home.activity.WorkbenchActivity;
import com.teldatix.store.view.message.bean.PushMessage;
import com.teldatix.store.view.rongcloud.utils.RongIMMamager;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import java.util.List;

public class UmengPushManager {

    private static final String TAG = "UmengPushManager";
    private Context context;
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static UmengPushManager instance = new UmengPushManager();
    private PushAgent mPushAgent;
    private PreferencesHelper preferencesHelper = PreferencesHelper.getInstance();

    private UmengPushManager() {
    }

    public static UmengPushManager getInstance() {
        return instance;
    }

    /**
     * Stores the context and configures the agent. The register callback only logs the device
     * token or the failure.
     */
    public void initUpush(Context context) {
        this.context = context;
        mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setResourcePackageName("com.teldatix.store");
        // Makes notifications appear even while the app is in the foreground.
        mPushAgent.setNotificaitonOnForeground(true);

        //注册推送服务 每次调用register方法都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.dTag(TAG, "device token: " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.dTag(TAG, "register failed: " + s + " " + s1);
            }
        });

    }

    /**
     * Must be called after initUpush, since mPushAgent is used directly here.
     */
    public void initUpushMessageHandler() {
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                // 调用super，会展示通知，不调用super，则不展示通知。
                super.dealWithNotificationMessage(context, uMessage);
                // bizType stays 0 when extra is null, the key is missing or the value does not
                // parse: "16" gives 16, and "abc" is caught and leaves 0.
                int bizType = 0;
                if (uMessage.extra != null && uMessage.extra.containsKey("bizType")) {
                    try {
                        bizType = Integer.parseInt(uMessage.extra.get("bizType"));
                    } catch (Exception e) {
                    }
                }

                // Goes through postEventSafely, so subscribers get the event on the main thread
                // even though this handler may run elsewhere.
                EventPosterHelper.getInstance().postEventSafely(new MessageTag("EVENT_PUSH_MESSAGE", bizType));
                // The in-app dialog appears only when the top activity is a BaseActivity;
                // otherwise only the system notification and the event remain.
                if (AppManager.getInstance().currentActivity() instanceof BaseActivity) {
                    ((BaseActivity) AppManager.getInstance().currentActivity()).showPushMessageDialog(uMessage.extra);
                }
            }
        });
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                onPushMsgClick(context, msg);
            }

        });

    }

    /**
     * 删除Alias.
     */
    public void deleteAlias(String alias) {
        // An empty alias or an agent not yet set up makes this a no-op. The type "android_seller"
        // must match the one used in addAlias for the same alias to be removed.
        if (!TextUtils.isEmpty(alias) && mPushAgent != null) {
            mPushAgent.deleteAlias(alias, "android_seller", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    LogUtils.dTag(TAG, "deleteAlias:isSuccess:" + isSuccess + "-----message:" + message);
                }

            });
        }
    }

    /**
     * 添加Alias 指定员工信息ID
     */
    public void addAlias(final String alias) {
        // Uses the same "android_seller" type as deleteAlias. The result is only logged, so a
        // failed add goes unnoticed by callers.
        if (!TextUtils.isEmpty(alias) && mPushAgent != null) {
            mPushAgent.addAlias(alias, "android_seller", new UTrack.ICallBack() {

                @Override
                public void onMessage(boolean isSuccess, String message) {
                    LogUtils.dTag(TAG, "addAlias:isSuccess:" + isSuccess + "----message:" + message);
                }
            });
        }
    }

    /**
     * 获取所有Tag并作为Alias删除
     */
    public void getDeleteAllAlias() {
        // Asks for the device's tags and deletes each tag name as an alias of type
        // "android_seller". The deletions happen in the callback, after this method returns.
        if (mPushAgent != null) {
            mPushAgent.getTagManager().getTags(new TagManager.TagListCallBack() {
                @Override
                public void onMessage(boolean isSuccess, List<String> result) {
                    if (isSuccess && result != null) {
                        for (String tagName : result) {
                            deleteAlias(tagName);
                        }
                    }
                }
            });
        }
    }

    public void clearPushAlias() {
        // The stored alias is cleared at once, while the server-side removals in getDeleteAllAlias
        // finish asynchronously.
        preferencesHelper.setTagAlias("");
        getDeleteAllAlias();
    }

    public String getPushAliasString() {
        // Returns the alias last saved by putPushAliasString. UserManager.setCurShopPosition
        // compares it with the new staff ID to decide whether the alias must change.
        String alis = preferencesHelper.getTagAlias();
        return alis;
    }

    public void putPushAliasString(String value) {
        preferencesHelper.setTagAlias(value);
    }


    private void onPushMsgClick(Context context, UMessage msg) {
        // Gson returns null for a null custom payload, so such a click does nothing.
        PushMessage pushMessage = new Gson().fromJson(msg.custom, PushMessage.class);
        if (pushMessage != null) {
            // Only messageType 1 is routed: bizType 2 opens WorkbenchActivity, bizType 16 starts a
            // conversation with empty arguments, and any other bizType is ignored.
            if (pushMessage.getMessageType() == 1) {
                switch (pushMessage.getBizType()) {
                    case 2:
                        Intent intent = new Intent(context, WorkbenchActivity.class);
                        // The click handler's context is not an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 16:
                        RongIMMamager.startConversation(context, "", "", "");
                        break;
                    default:
                        break;
                }
            } else if (pushMessage.getMessageType() == 2) {

            }
        }
    }

}
