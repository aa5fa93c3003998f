/*
 * Turns each incoming push message into a refresh event: onMessage posts a MessageTag named
 * EVENT_REFRESH_DATA through the event helper, whatever the message holds.
 */
package com.teldatix.store.service;

import android.content.Context;
import android.content.Intent;

import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.umeng.message.UmengMessageService;

public class UmengNotificationService extends UmengMessageService {

    @Override public void onMessage(Context context, Intent intent) {
        intent.getStringExtra("body");

        EventPosterHelper.getInstance().postEventSafely(new MessageTag("EVENT_REFRESH_DATA"));
    }
}
