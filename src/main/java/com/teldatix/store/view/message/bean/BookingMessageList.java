/*
 * Holds one page of booking messages: the paging fields come from PageInfoResult, and the page's
 * items are kept in list.
 */
package com.teldatix.store.view.message.bean;

import com.teldatix.store.view.base.bean.PageInfoResult;

import java.util.List;

public class BookingMessageList  extends PageInfoResult{

    private List<BookingMessageInfo> list;

    public List<BookingMessageInfo> getList() {
        return list;
    }

    public void setList(List<BookingMessageInfo> list) {
        this.list = list;
    }
}
