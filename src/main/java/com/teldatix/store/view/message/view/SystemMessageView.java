/*
 * System-message view contract that adds to MessageView one callback for a loaded
 * MessageListResult.
 */
package com.teldatix.store.view.message.view;

import com.teldatix.store.view.base.view.MessageView;
import com.teldatix.store.view.message.bean.MessageListResult;

/**
 * 系统消息
 */
public interface SystemMessageView extends MessageView {

    void messageSysList4SellerSuccess(MessageListResult messageListResult);

}
