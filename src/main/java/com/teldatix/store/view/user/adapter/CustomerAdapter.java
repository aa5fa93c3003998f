/*
 * Lists CustomerInfo records in item_staff rows. Each row shows the name, a badge that tells
 * platform users from non-platform users, and an avatar, which is the loaded image or a
 * placeholder. Tapping a row opens CustomerInfoActivity and passes the whole CustomerInfo under
 * the extra key "CustomerInfo.key". The list is read by position and never changed here.
 */
package com.teldatix.store.view.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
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
import com.teldatix.store.view.staff.bean.CustomerInfo;
import com.teldatix.store.view.user.activity.CustomerInfoActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class CustomerAdapter extends RecyclerView.Adapter {

    Context mContext;
    List<CustomerInfo> customerInfoList;
    public CustomerAdapter(Context mContext, List<CustomerInfo> listStaffInfo) {
        this.mContext = mContext;
        this.customerInfoList = listStaffInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomerHolder(LayoutInflater.from(mContext).inflate(R.layout.item_staff,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomerHolder staffHolder = (CustomerHolder) holder;

        CustomerInfo customerInfo = customerInfoList.get(position);
        // A null name shows as an empty string rather than the text "null".
        staffHolder.txt_name.setText(customerInfo.getName()==null?"":customerInfo.getName());
        // 1.平台用户, 2.非平台用户
        if(customerInfo.getType() == 2) {
            staffHolder.txt_state.setText("非平台用户");
        }else{
            staffHolder.txt_state.setText("平台用户");
        }

        // 1.平台用户, 2.非平台用户
        if(customerInfo.getType() == 2){
            staffHolder.txt_state.setText("非平台用户");
            staffHolder.txt_state.setTextColor(ContextCompat.getColor(mContext,R.color.redF5594E));
            staffHolder.txt_state.setBackgroundResource(R.drawable.corner4_redfff10);
        }else{
            staffHolder.txt_state.setTextColor(ContextCompat.getColor(mContext, R.color.green32ab6e));
            staffHolder.txt_state.setBackgroundResource(R.drawable.corner4_bluee5f2ff);
            staffHolder.txt_state.setText("平台用户");
        }


        // Null or empty avatar values show the bundled placeholder. Otherwise GlideUitls loads the
        // avatar value into the image view.
        if(!TextUtils.isEmpty(customerInfo.getAvatar())){
            GlideUitls.load(mContext,customerInfo.getAvatar(),staffHolder.img_logo);
        }else{
            staffHolder.img_logo.setImageResource(R.mipmap.placeholder_user_medium);
        }

        // Taps on the whole row are throttled to one per second. The CustomerInfo captured at bind
        // time is the one sent.
        RxView.clicks(staffHolder.staff_layout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Passing customerInfo to putExtra compiles only because CustomerInfo is
                        // Serializable or Parcelable; the receiving activity reads it under the
                        // same key.
                        mContext.startActivity(new Intent(mContext,CustomerInfoActivity.class).putExtra("CustomerInfo.key",customerInfo));
                    }
                });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        return customerInfoList!=null&&customerInfoList.size()>0?customerInfoList.size():0;
    }

    /**
     * Caches the row's views once per holder. The badge is the view with id txt_role, stored as
     * txt_state.
     */
    private class CustomerHolder extends  RecyclerView.ViewHolder{

        ImageView img_logo,img_sex;
        TextView txt_name,txt_state;
        LinearLayout staff_layout;
        public CustomerHolder(View itemView) {
            super(itemView);
            img_logo = (ImageView)itemView.findViewById(R.id.img_bk_logo);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_state = (TextView) itemView.findViewById(R.id.txt_role);
            img_sex = (ImageView) itemView.findViewById(R.id.img_sex);
            staff_layout = (LinearLayout) itemView.findViewById(R.id.staff_layout);
        }
    }
}
