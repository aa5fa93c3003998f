package com.umeng.message;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for Umeng push's message handler (not served here): told of each delivered push
 * message; by default it shows the message's title and text as a notification.
 */
public class UmengMessageHandler {

    private static final String CHANNEL_ID = "umeng_push";
    private static int notificationId = 1;

    public void dealWithNotificationMessage(Context context, UMessage uMessage) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(notificationId++, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(uMessage.title)
                .setContentText(uMessage.text)
                .setAutoCancel(true)
                .build());
    }
}
