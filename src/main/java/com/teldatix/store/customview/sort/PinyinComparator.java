/*
 * Orders City objects by their initial strings in String order, so an initial "A" sorts before
 * "B".
 */
package com.teldatix.store.customview.sort;

import com.teldatix.store.view.base.bean.City;

import java.util.Comparator;

public class PinyinComparator implements Comparator<City> {

    @Override
    public int compare(City o1, City o2) {
        //比较两个实例的首字母，按照字母排序
        return o1.getInitial().compareTo(o2.getInitial());
    }

}
