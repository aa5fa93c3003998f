/*
 * Callbacks for the order and system messages on a notice view: two report updated read status,
 * and two deliver the latest messages.
 */
package com.teldatix.store.view.message.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.message.bean.MessageListResult;

/**
 * 最新的消息
 */
public interface NoticeView extends BaseMvpView {
    /**
     * Takes no arguments, so only success itself is signalled.
     */
    void messageOrderUpdateReadStatusSuccess();

    void messageSysUpdateReadStatusSuccess();

    //获取订单消息的最新消息
    void messageOrderGetLast4SellerSuccess(MessageListResult messageListResult);

    //获取系统消息的最新消息
    void messageSysGetLast4SellerSuccess(MessageListResult messageListResult);

}
