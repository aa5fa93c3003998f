package com.umeng.message.tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Umeng push's tag manager (not served here): the device's tags live in the push
 * cloud, which can't be had; nothing here adds tags, so the list it reports is empty.
 */
public class TagManager {

    private final List<String> tags = new ArrayList<>();

    public void getTags(TagListCallBack callBack) {
        callBack.onMessage(true, new ArrayList<>(tags));
    }

    public interface TagListCallBack {
        void onMessage(boolean isSuccess, List<String> result);
    }
}
