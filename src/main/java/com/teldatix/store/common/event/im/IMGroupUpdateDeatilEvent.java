/*
 * Immutable event holding the IMGroup reference passed in; getImGroup returns that same reference.
 */
package com.teldatix.store.common.event.im;

import com.teldatix.store.view.rongcloud.model.IMGroup;

/**
 * 群信息已修改，携带修改后的群
 */
public class IMGroupUpdateDeatilEvent {

    private IMGroup imGroup;

    public IMGroupUpdateDeatilEvent(IMGroup imGroup) {
        this.imGroup = imGroup;
    }

    public IMGroup getImGroup() {
        return imGroup;
    }
}
