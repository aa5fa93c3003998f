package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Umeng push's agent (not served here). The push cloud can't be had: register
 * reports a device token made once per install and kept in preferences, aliases are kept here, and
 * the handlers the app sets are kept so that a message given to {@link #deliver} (a test or the
 * server stand-in plays the cloud) reaches the message handler, and one given to {@link #open}
 * (the user tapping its notification) reaches the click handler.
 */
public class PushAgent {

    private static PushAgent instance;
    private final Context context;
    private final TagManager tagManager = new TagManager();
    private final Map<String, String> aliases = new HashMap<>();
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The agent of the application the context belongs to (a new application gets a new one). */
    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new PushAgent(app);
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
    }

    public void setNotificaitonOnForeground(boolean show) {
    }

    public void register(IUmengRegisterCallback callback) {
        SharedPreferences preferences = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = preferences.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("device_token", token).apply();
        }
        callback.onSuccess(token);
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public void addAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        aliases.put(aliasType, alias);
        callBack.onMessage(true, "");
    }

    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        if (alias.equals(aliases.get(aliasType))) {
            aliases.remove(aliasType);
        }
        callBack.onMessage(true, "");
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    /**
     * A push message arrives.
     */
    public void deliver(UMessage message) {
        messageHandler.dealWithNotificationMessage(context, message);
    }

    /**
     * The user taps the notification of a push message.
     */
    public void open(UMessage message) {
        notificationClickHandler.dealWithCustomAction(context, message);
    }
}
