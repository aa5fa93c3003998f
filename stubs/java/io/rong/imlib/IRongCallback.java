package io.rong.imlib;

import io.rong.imlib.model.Message;

/**
 * Stand-in for the RongCloud IM library's callback holder (not served here).
 */
public interface IRongCallback {

    /**
     * Told when a message is stored (attached) and when its sending succeeded or failed.
     */
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
