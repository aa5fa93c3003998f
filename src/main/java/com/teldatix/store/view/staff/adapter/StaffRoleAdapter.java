/*
 * Shows selectable role items whose colors follow each StaffRole's checked state. A checked role
 * gets a blue3399ff background with white text, and an unchecked one a light background with
 * blue3399ff text. A tap does not change the list. It reports the position and the opposite of the
 * current checked state to OnRoleItemClick. The colors change only if the StaffRole is updated and
 * the adapter is told to rebind.
 */
package com.teldatix.store.view.staff.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.staff.bean.StaffRole;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class StaffRoleAdapter extends RecyclerView.Adapter {
    Context mContext;
    List<StaffRole> listRoles;
    OnRoleItemClick onRoleItemClick;

    public StaffRoleAdapter(Context mContext, List<StaffRole> listRoles, OnRoleItemClick onRoleItemClick) {
        this.mContext = mContext;
        this.listRoles = listRoles;
        this.onRoleItemClick = onRoleItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StaffRoleHolder(LayoutInflater.from(mContext).inflate(R.layout.item_staffrole, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StaffRoleHolder staffRoleHolder = (StaffRoleHolder) holder;
        staffRoleHolder.texRole.setText(listRoles.get(position).getName());
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the previous row's colors.
        if (listRoles.get(position).isChecked()) {
            staffRoleHolder.relativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue3399ff));
            staffRoleHolder.texRole.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            staffRoleHolder.relativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blueE5F2FF));
            staffRoleHolder.texRole.setTextColor(ContextCompat.getColor(mContext, R.color.blue3399ff));
        }
        RxView.clicks(staffRoleHolder.relativeLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // report the toggled state
                if (onRoleItemClick != null) {
                    // The flag is the requested new state: a checked role reports false and an
                    // unchecked role reports true.
                    if (listRoles.get(position).isChecked()) {
                        onRoleItemClick.onRoleItemClick(position, false);
                    } else {
                        onRoleItemClick.onRoleItemClick(position, true);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads from a null list.
        return listRoles != null && listRoles.size() > 0 ? listRoles.size() : 0;
    }

    public interface OnRoleItemClick {
        /**
         * Receives the row position and the requested checked state for that row.
         */
        void onRoleItemClick(int position, boolean falg);
    }

    private class StaffRoleHolder extends RecyclerView.ViewHolder {
        ImageView img_checked;
        TextView texRole;
        RelativeLayout relativeLayout;

        public StaffRoleHolder(View itemView) {
            super(itemView);
            img_checked = (ImageView) itemView.findViewById(R.id.img_role);
            texRole = (TextView) itemView.findViewById(R.id.txt_role);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_role);
        }
    }
}
