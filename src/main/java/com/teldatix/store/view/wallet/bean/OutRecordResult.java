/*
 * Adds one page of withdrawal records, as a list of OutRecordListResult, to the paging fields
 * inherited from PageInfoResult.
 */
package com.teldatix.store.view.wallet.bean;

import com.teldatix.store.view.base.bean.PageInfoResult;

import java.util.List;

public class OutRecordResult extends PageInfoResult {
    private List<OutRecordListResult> list;

    public List<OutRecordListResult> getList() {
        return list;
    }

    public void setList(List<OutRecordListResult> list) {
        this.list = list;
    }
}
