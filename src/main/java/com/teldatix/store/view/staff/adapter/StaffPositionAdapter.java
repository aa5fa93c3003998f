/*
 * Shows a fixed menu of three staff positions. Each row is built from parallel arrays of label,
 * icon and description, indexed by the row position. A tap, throttled to the first in each second,
 * maps the row position to a position-type code. It then starts StaffShareActivity with that code
 * under the "EXTRA_TAG" extra. The row count is the length of the label array, so all three arrays
 * must keep the same length and the same order.
 */
package com.teldatix.store.view.staff.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.staff.activity.StaffShareActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class StaffPositionAdapter extends RecyclerView.Adapter {
    /**
     * Label for each row; index i here pairs with imgLogos[i] and descrips[i].
     */
    String[] positions = {"店长", "导购", "设计师"};
    int[] imgLogos = {R.mipmap.icon_addshopsssistant_boss, R.mipmap.icon_addshopassistant_lead, R.mipmap.icon_addshopassistant_designer};
    String[] descrips = {"当有店员离职（删除店员）时，离职店员的订单和客户自动优先移交给店长，由店长自行分配给其他店员继续跟进。店长离职时，其订单和客户",
            "引导顾客促成订单交易，接待店铺的客户，与店长和设计师一起完成销售目标，配合店长的工作。",
            "具备出设计方案能力；拥有设计师角色的店员，会展示在示例家居消费者端APP的店铺主页->设计师栏目下，方便消费者找到喜欢的设计师"};
    Context mContext;

    public StaffPositionAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StaffHolder(LayoutInflater.from(mContext).inflate(R.layout.item_staff_position, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StaffHolder staffHolder = (StaffHolder) holder;
        staffHolder.image_logo.setImageResource(imgLogos[position]);
        // Each label is shown with a fixed prefix placed before it.
        staffHolder.txtPosition.setText("添加" + positions[position]);
        staffHolder.txtLable.setText(descrips[position]);
        // position is final so the listener can read it. It is the position at bind time, which
        // stays correct while the menu is fixed.
        RxView.clicks(staffHolder.ll_staff_position).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // position type: 1 shop manager, 3 shopping guide, 2 designer
                int type;
                // The code is not the row index: row 0 sends 1, row 1 sends 3, and row 2 sends 2.
                switch (position) {
                    case 0:
                        type = 1;
                        break;
                    case 1:
                        type = 3;
                        break;
                    case 2:
                        type = 2;
                        break;
                    default:
                        // A row beyond the three known ones would send -1, but getItemCount keeps
                        // positions within 0 to 2.
                        type = -1;
                        break;
                }
                mContext.startActivity(new Intent(mContext, StaffShareActivity.class).putExtra("EXTRA_TAG", type));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Tied to the label array only; imgLogos and descrips are indexed by the same position
        // without their own bounds check.
        return positions.length;
    }

    private class StaffHolder extends RecyclerView.ViewHolder {
        ImageView image_logo;
        TextView txtPosition, txtLable;
        LinearLayout ll_staff_position;

        public StaffHolder(View itemView) {
            super(itemView);
            image_logo = (ImageView) itemView.findViewById(R.id.img_logo);
            txtPosition = (TextView) itemView.findViewById(R.id.txt_position);
            txtLable = (TextView) itemView.findViewById(R.id.txt_lable);
            ll_staff_position = (LinearLayout) itemView.findViewById(R.id.ll_staff_position);
        }
    }
}
