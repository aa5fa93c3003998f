/*
 * Shows a three-column image grid driven by SeteledLesseeAdapter. On creation it seeds the list
 * with one entry whose isMore is "0" and hands that list to the adapter. It then registers itself
 * as the click listener and attaches a spacing decoration, the grid layout and the adapter to the
 * RecyclerView.
 */
package com.teldatix.store.view.order.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.util.GridSpacingItemDecoration;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.order.adapter.SeteledLesseeAdapter;
import com.teldatix.store.view.order.bean.BeanGridImages;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CheckOrderActivity extends BaseActivity implements SeteledLesseeAdapter.MyItemClickListener {
    @BindView(R.id.recycyleView)
    RecyclerView recycyleView;

    /**
     * The adapter receives this same list instance, so the seed entry added in onActivityCreated
     * is the first item the grid shows.
     */
    private List<BeanGridImages> listGrides = new ArrayList<>();
    SeteledLesseeAdapter adapter;
    private File tempFile;

    @Override
    protected int getLayouResId() {
        return R.layout.activity_checkorder;
    }

    @Override
    protected void onActivityCreated() {
        BeanGridImages beanGridImages = new BeanGridImages();
        beanGridImages.setIsMore("0");
        listGrides.add(beanGridImages);
        adapter = new SeteledLesseeAdapter(this, listGrides, 2);
        adapter.setMyItemClickListener(this);
        // Lays the grid out three items per row.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        GridSpacingItemDecoration gridSpacingItemDecoration2 = new GridSpacingItemDecoration(3, 8, false);
        recycyleView.addItemDecoration(gridSpacingItemDecoration2);
        recycyleView.setLayoutManager(gridLayoutManager2);
        recycyleView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int flag, int postion) {

    }

    @Override
    public void OnDelteClick(View view, int postion) {

    }

}
