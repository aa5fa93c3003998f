/*
 * Holds cancel-reason tags in two independent fields: list for a whole set and tagOrderCancel for
 * a single tag. Either may be null while the other is set.
 */
package com.teldatix.store.view.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 取消订单的原因标签列表；保存自定义原因时返回新建的标签 tagOrderCancel。
 */
public class TagOrderCancelList implements Serializable {
    private List<TagOrderCancel> list;
    /**
     * tagOrderCancel is not added to list here; a caller that wants it shown in the list must add
     * it itself.
     */
    private TagOrderCancel tagOrderCancel;

    public List<TagOrderCancel> getList() {
        return list;
    }

    public void setList(List<TagOrderCancel> list) {
        this.list = list;
    }

    public TagOrderCancel getTagOrderCancel() {
        return tagOrderCancel;
    }

    public void setTagOrderCancel(TagOrderCancel tagOrderCancel) {
        this.tagOrderCancel = tagOrderCancel;
    }

    /**
     * 一个取消原因标签。
     */
    public static class TagOrderCancel implements Serializable {
        /**
         * Nothing here checks that the ids in a list are unique or that tagName is non-empty.
         */
        private int id;
        private String tagName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
