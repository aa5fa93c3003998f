/*
 * Lets the user move data items between two groups: the first is built from name1 and the second
 * from name2, and DataSetAdapter shows them from a list of the two lists. Tapping an item reports
 * its group and position through onItemClick, which moves the item to the end of the other group
 * and refreshes the whole list. The groups live only in memory and are rebuilt from the name
 * arrays each time the screen is created.
 */
package com.teldatix.store.view.home.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.home.adapter.DataSetAdapter;
import com.teldatix.store.view.home.adapter.DataSetChildAdapter;
import com.teldatix.store.view.home.bean.BeanDataSet;

import java.util.ArrayList;
import java.util.List;

public class DateSetActivity extends BaseActivity implements DataSetChildAdapter.OnChildItemClickListener {
    @BindView(R.id.data_recyclerview)
    RecyclerView recyclerview;
    String[] name1 = {"实收(本月)", "待收(全部)"};
    String[] name2 = {"访问量(本日)", "访问量(本周)", "访问量(本月)", "独立访客(本日)", "独立访客(本周)", "独立访客(本月)"};
    List<BeanDataSet> listHasAdd = new ArrayList<>();
    List<BeanDataSet> listUnAdd = new ArrayList<>();
    List<List<BeanDataSet>> listData = new ArrayList<>();
    DataSetAdapter dataSetAdapter;

    @Override
    protected int getLayouResId() {
        return R.layout.activity_data_set;
    }

    @Override
    protected void onActivityCreated() {
        // Ids restart at 0 in each group, so an id is unique only within its group, e.g. both
        // "实收(本月)" and "访问量(本日)" get "0", and a moved item keeps its old id.
        for (int i = 0; i < name1.length; i++) {
            BeanDataSet beanDataSet = new BeanDataSet();
            beanDataSet.setId(i + "");
            beanDataSet.setName(name1[i]);
            listHasAdd.add(beanDataSet);
        }
        listData.add(listHasAdd);
        for (int i = 0; i < name2.length; i++) {
            BeanDataSet beanDataSet = new BeanDataSet();
            beanDataSet.setId(i + "");
            beanDataSet.setName(name2[i]);
            listUnAdd.add(beanDataSet);
        }
        listData.add(listUnAdd);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        dataSetAdapter = new DataSetAdapter(this, listData, this);
        recyclerview.setAdapter(dataSetAdapter);
    }


    @Override
    public void onItemClick(int state, int position) {
        // state picks the group, 0 or 1. The item is read before removal so it can be appended to
        // the other group, e.g. onItemClick(0, 1) moves "待收(全部)" behind the six items of group 1.
        BeanDataSet beanDataSet = listData.get(state).get(position);
        if(state==0){
            listData.get(state).remove(position);
            listData.get(1).add(beanDataSet);
        }else {
            listData.get(state).remove(position);
            listData.get(0).add(beanDataSet);
        }
        // A full refresh is used because two lists changed size at once.
        dataSetAdapter.notifyDataSetChanged();
    }
}
