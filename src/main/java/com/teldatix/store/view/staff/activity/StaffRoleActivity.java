/*
 * Shows a vertical list of selectable roles built locally and keeps exactly one of them checked.
 * Throttled clicks open PositionRoleActivity or close the screen. onActivityCreated fills list and
 * hands it to StaffRoleAdapter, along with this activity as the click listener. The adapter
 * reports clicks back through onRoleItemClick, which changes the same shared list and refreshes
 * the adapter. The class is marked deprecated.
 */
package com.teldatix.store.view.staff.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.staff.adapter.StaffRoleAdapter;
import com.teldatix.store.view.staff.bean.StaffInfo;
import com.teldatix.store.view.staff.bean.StaffRole;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@Deprecated
public class StaffRoleActivity extends BaseActivity implements StaffRoleAdapter.OnRoleItemClick {


    @BindView(R.id.image_back)
    ImageView imageView;

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    StaffRoleAdapter staffAadapter;

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.txt_next)
    TextView txt_next;

    @BindView(R.id.ll_seeinfo)
    LinearLayout ll_seeinfo;

    @BindView(R.id.txt_title_tip)
    TextView txt_title_tip;

    /**
     * The adapter receives this same list object, so the checked flags changed in onRoleItemClick
     * show up after notifyDataSetChanged.
     */
    List<StaffRole> list=new ArrayList<>();

    StaffInfo staffInfo;

    /**
     * Stays -1 until a role is clicked. After that it holds the index of the last clicked row,
     * whether that click checked or unchecked it.
     */
    int currentPostion=-1;
    @Override
    protected int getLayouResId() {
        return R.layout.activity_staffrole;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        ll_seeinfo.setVisibility(View.VISIBLE);
        txtTitle.setText("职位权限说明");
        // Builds ten unchecked roles, each named with a fixed prefix followed by 0 to 9.
        for (int i=0;i<10;i++){
            StaffRole beanStaffRole=new StaffRole();
            beanStaffRole.setName("测试"+i);
            beanStaffRole.setChecked(false);
            list.add(beanStaffRole);
        }
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        staffAadapter=new StaffRoleAdapter(this,list,this);
        recyclerView.setAdapter(staffAadapter);
        // throttleFirst passes the first click and drops any further clicks in the next second, so
        // a double tap starts the explanation screen once.
        RxView.clicks(ll_seeinfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startActivity(new Intent(StaffRoleActivity.this,PositionRoleActivity.class));
                    }
                });
        RxView.clicks(imageView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
    }

    @Override
    public void onRoleItemClick(int position, boolean ischeck) {
        // Enforces single selection: the clicked row takes ischeck and every other row is cleared.
        // For example, ischeck true on row 2 leaves only row 2 checked. ischeck false on a checked
        // row 4 leaves all ten rows unchecked.
        int lens=list.size();
        currentPostion=position;
        for (int i=0;i<lens;i++){
            if(i==position){
                list.get(position).setChecked(ischeck);
            }else {
                list.get(i).setChecked(false);
            }
        }
        list.get(position).setChecked(ischeck);
        // Rebinds every row, since any of them may have changed.
        staffAadapter.notifyDataSetChanged();
    }
}
