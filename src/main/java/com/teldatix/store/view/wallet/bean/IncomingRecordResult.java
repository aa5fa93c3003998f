/*
 * Adds one page of incoming records, as a list of InRecordList, to the paging fields inherited
 * from PageInfoResult.
 */
package com.teldatix.store.view.wallet.bean;

import com.teldatix.store.view.base.bean.PageInfoResult;

import java.util.List;

public class IncomingRecordResult extends PageInfoResult {
    private List<InRecordList> list;

    public List<InRecordList> getList() {
        return list;
    }

    public void setList(List<InRecordList> list) {
        this.list = list;
    }

}
