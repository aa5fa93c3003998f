/*
 * Holds the unclaimed stores matched by the keyword-and-code search, and the list stays null until
 * it is set.
 */
package com.teldatix.store.view.entering.bean;

import java.util.List;

public class UnclaimedStoreListResult {

    private List<UnclaimedStoreInfo> data;

    public List<UnclaimedStoreInfo> getData() {
        return data;
    }

    public void setData(List<UnclaimedStoreInfo> data) {
        this.data = data;
    }
}
