/*
 * Common abstract parent for the app's custom instant-messaging message contents.
 */
package com.teldatix.store.view.rongcloud.message;

import io.rong.imlib.model.MessageContent;

public abstract class BaseCustomMessage extends MessageContent {

    public BaseCustomMessage() {
    }

}
