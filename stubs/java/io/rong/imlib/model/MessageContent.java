package io.rong.imlib.model;

import android.os.Parcelable;

/**
 * Stand-in for the RongCloud IM library's message body base class (not served here). Each type
 * names itself with {@link io.rong.imlib.MessageTag} and encodes itself to bytes.
 */
public abstract class MessageContent implements Parcelable {

    public MessageContent() {
    }

    public abstract byte[] encode();
}
