/*
 * Order-message view contract that adds to MessageView one callback receiving a MessageListResult.
 */
package com.teldatix.store.view.message.view;

import com.teldatix.store.view.base.view.MessageView;
import com.teldatix.store.view.message.bean.MessageListResult;

/**
 * 订单消息
 */
public interface OrderMessageView extends MessageView {

    void messageOrderList4Seller(MessageListResult messageListResult);
}
