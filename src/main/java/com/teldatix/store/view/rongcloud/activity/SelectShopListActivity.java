/*
 * Lists the current user's shops from UserManager for a single choice and returns the chosen shop
 * to the caller. Tapping a row marks it selected, clears every other row and shows the confirm
 * text. Tapping confirm puts the chosen UserShop into the result Intent under "im_shopinfo" with
 * RESULT_OK and finishes. checkItem holds the most recently tapped row from the item click until
 * the confirm click.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.rongcloud.adapter.SelectShopListAdapter;
import com.teldatix.store.view.rongcloud.bean.UserShopSelectInfo;
import com.teldatix.store.view.shop.bean.UserShop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

public class SelectShopListActivity extends BaseActivity {
    @BindView(R.id.image_back)
    ImageView comeback;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @Inject
    UserManager userManager;

    private SelectShopListAdapter mAdapter;
    /**
     * Set by the item click and read by the confirm handler.
     */
    private UserShopSelectInfo checkItem;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_select_shop_list;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        txtTitle.setText("选择店铺");
        txtRight.setText("确定");
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        mAdapter = new SelectShopListAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The confirm text is made visible here, when a row is chosen.
                txtRight.setVisibility(View.VISIBLE);
                checkItem = (UserShopSelectInfo)adapter.getItem(position);
                // Keeps the choice exclusive: the tapped row is set true, then every other
                // non-null row is set false. For example, tapping row 2 of 4 clears rows 0, 1 and
                // 3.
                checkItem.setSelect(true);
                for (int i=0;i<adapter.getItemCount();i++){
                    UserShopSelectInfo item = (UserShopSelectInfo)adapter.getItem(i);
                    if (item!=null){
                        if (position!=i){
                            item.setSelect(false);
                        }
                    }
                }
                // A full refresh redraws every row, because any of them may have changed state.
                adapter.notifyDataSetChanged();
            }
        });
        recyclerview.setAdapter(mAdapter);
        // Runs once at creation and fills the adapter from UserManager's shop result.
        loadData();
    }

    /**
     * Wraps each UserShop in a UserShopSelectInfo so that the adapter can track selection, keeping
     * the order of the shop list.
     */
    public void loadData() {
        List<UserShop> userShopList = userManager.getUserShopResult().getList();
        List<UserShopSelectInfo> userShopSelectInfoList = new ArrayList<>();
        for (UserShop userShop:userShopList){
            userShopSelectInfoList.add(new UserShopSelectInfo(userShop));
        }
        mAdapter.setNewData(userShopSelectInfoList);
    }

    @Override
    protected void initListener() {
        super.initListener();
        RxView.clicks(comeback).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        // Returns the shop of the last tapped row; the caller reads it from the result Intent
        // under "im_shopinfo".
        RxView.clicks(txtRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent();
                intent.putExtra("im_shopinfo",checkItem.getUserShop());
                // RESULT_OK is set only on this path; leaving through the back arrow finishes
                // without setting a result.
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
}
