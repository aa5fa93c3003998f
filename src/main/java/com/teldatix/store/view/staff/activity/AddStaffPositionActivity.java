/*
 * Screen for adding a staff member: it lists positions in a vertical RecyclerView through
 * StaffPositionAdapter, opens PositionRoleActivity from the info row, and closes on back. It
 * registers on the event bus in onActivityCreated and unregisters in onDestroy. While registered,
 * it finishes itself when a MessageTag with tag EVENT_ADD_STAFF arrives, so whichever code posts
 * that tag closes this screen.
 */
package com.teldatix.store.view.staff.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.staff.adapter.StaffPositionAdapter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Des:添加员工
 */
public class AddStaffPositionActivity extends BaseActivity {

    /**
     * Injected through injectDagger; used only to register and unregister this activity for
     * MessageTag events.
     */
    @Inject
    EventPosterHelper eventBus;
    @BindView(R.id.ll_seeinfo)
    LinearLayout ll_seeinfo;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.image_back)
    ImageView imageView;

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    StaffPositionAdapter staffPositionAdapter;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_addstaff;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        // Paired with unRegister in onDestroy; without this registration onEventMainThread is
        // never called, so the screen would not close on EVENT_ADD_STAFF.
        eventBus.register(this);
        txtTitle.setText("添加店员");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        staffPositionAdapter = new StaffPositionAdapter(this);
        recyclerView.setAdapter(staffPositionAdapter);



    }

    @Override
    protected void initListener() {

        //返回上一页
        RxView.clicks(imageView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });


        RxView.clicks(ll_seeinfo)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startActivity(new Intent(AddStaffPositionActivity.this, PositionRoleActivity.class));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unRegister(this);
    }

    /**
     * Delivered on the main thread by the event bus; any tag other than EVENT_ADD_STAFF is
     * ignored.
     */
    public void onEventMainThread(MessageTag event) {
        if (event.tagStr.equals("EVENT_ADD_STAFF")) {
            finish();
        }


    }
}
