/*
 * Shows a staff list where each row carries a nickname, a position-type name and an avatar.
 * Tapping a row starts StaffInfoActivity with that row's StaffInfo attached as an extra. Avatars
 * with a non-empty URL load through GlideUitls, and all others fall back to a bundled placeholder.
 * Taps pass through an RxBinding click stream that keeps only the first tap in each second.
 */
package com.teldatix.store.view.staff.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.view.staff.activity.StaffInfoActivity;
import com.teldatix.store.view.staff.bean.StaffInfo;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class StaffAadapter extends RecyclerView.Adapter {
    /**
     * The initial empty list is replaced by the constructor argument, which may be null;
     * getItemCount treats null as zero rows.
     */
    List<StaffInfo> listStaffInfo = new ArrayList<>();
    Context mContext;

    public StaffAadapter(Context mContext, List<StaffInfo> listStaffInfo) {
        this.mContext = mContext;
        this.listStaffInfo = listStaffInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StaffHolder(LayoutInflater.from(mContext).inflate(R.layout.item_staff, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StaffHolder staffHolder = (StaffHolder) holder;
        // Final so the click subscription below can capture this row's data.
        final StaffInfo staffInfo = listStaffInfo.get(position);
        staffHolder.txt_name.setText((staffInfo.getNickname() == null ? "" : staffInfo.getNickname()));
        staffHolder.txt_state.setText(staffInfo.getPositionTypeName() == null ? "" : staffInfo.getPositionTypeName());
        // The placeholder branch matters because a recycled holder may still show a previous row's
        // avatar.
        if (!TextUtils.isEmpty(staffInfo.getAvatar())) {
            GlideUitls.load(mContext, staffInfo.getAvatar(), staffHolder.img_logo);
        } else {
            staffHolder.img_logo.setImageResource(R.mipmap.placeholder_user_medium);
        }
        // throttleFirst passes the first click and drops further clicks within one second, so a
        // quick double tap opens the detail screen once.
        RxView.clicks(staffHolder.staff_layout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The StaffInfo goes into the intent under "StaffInfo.key", and the receiving
                // activity must read the same key.
                mContext.startActivity(new Intent(mContext, StaffInfoActivity.class).putExtra("StaffInfo.key", staffInfo));
            }
        });

    }

    @Override
    public int getItemCount() {
        return listStaffInfo != null && listStaffInfo.size() > 0 ? listStaffInfo.size() : 0;
    }

    private class StaffHolder extends RecyclerView.ViewHolder {
        ImageView img_logo, img_sex;
        TextView txt_name, txt_state;
        LinearLayout staff_layout;

        public StaffHolder(View itemView) {
            super(itemView);
            img_logo = (ImageView) itemView.findViewById(R.id.img_bk_logo);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_state = (TextView) itemView.findViewById(R.id.txt_role);
            img_sex = (ImageView) itemView.findViewById(R.id.img_sex);
            staff_layout = (LinearLayout) itemView.findViewById(R.id.staff_layout);
        }
    }

}
