package com.teldatix.store.view.rongcloud.adapter;

import android.content.Context;

import io.rong.imkit.widget.adapter.ConversationListAdapter;

/**
 * 会话列表适配器：由 RongIMMamager.setUri 装到会话列表上。
 * 行的绘制沿用 IM 的默认方式，群组会话由 GroupCustomConversationProvider 绘制。
 */
public class ConversationListAdapterEx extends ConversationListAdapter {

    public ConversationListAdapterEx(Context context) {
        super(context);
    }
}
