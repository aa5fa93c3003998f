/*
 * Orders IMUser objects by their initial strings: it returns -1 when o1's initial is "#" or o2's
 * initial is "@", and otherwise compares the two initials as Strings.
 */
package com.teldatix.store.customview.sort;

import com.teldatix.store.view.rongcloud.model.IMUser;

import java.util.Comparator;

public class IMUserComparator implements Comparator<IMUser> {


    @Override
    public int compare(IMUser o1, IMUser o2) {
        // 首字母是通配符时直接返回-1
        if (o1.getInitial().equals("#") || o2.getInitial().equals("@")) {
            return -1;
        }

        // 按首字母排序
        return o1.getInitial().compareTo(o2.getInitial());
    }
}
