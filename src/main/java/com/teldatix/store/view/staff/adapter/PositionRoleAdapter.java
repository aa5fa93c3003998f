/*
 * Shows one row per StaffRole, each row holding a title and a nested vertical RecyclerView.
 * Binding a row builds a PositionRoleChildAdapter over that role's resource list. It passes the
 * row index as the parent position and forwards the click listener received at construction, so a
 * child click can carry both the role index and the resource index.
 */
package com.teldatix.store.view.staff.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.staff.bean.StaffRole;

import java.util.List;

public class PositionRoleAdapter extends RecyclerView.Adapter {
    Context mContext;
    List<StaffRole> listRoles;
    /**
     * Not called here; it is handed unchanged to every child adapter created in onBindViewHolder.
     */
    PositionRoleChildAdapter.OnRoleItemCLick onRoleItemCLick;

    public PositionRoleAdapter(Context mContext, List<StaffRole> listRoles, PositionRoleChildAdapter.OnRoleItemCLick onRoleItemCLick) {
        this.mContext = mContext;
        this.listRoles = listRoles;
        this.onRoleItemCLick = onRoleItemCLick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PositionRoleHolder(LayoutInflater.from(mContext).inflate(R.layout.item_roleinfo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PositionRoleHolder roleHolder = (PositionRoleHolder) holder;
        // No null check is needed here, because getItemCount returns zero for a null list and no
        // row is bound then.
        StaffRole beanStaffRole = listRoles.get(position);
        // A null role name is shown as an empty string rather than the text "null".
        roleHolder.txtTitle.setText(beanStaffRole.getName() == null ? "" : beanStaffRole.getName());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        roleHolder.recyclerView.setLayoutManager(linearLayoutManager);
        // A new layout manager and child adapter are made on each bind, so a recycled row never
        // keeps the previous role's resources.
        PositionRoleChildAdapter childAdapter = new PositionRoleChildAdapter(mContext, listRoles.get(position).getResourceList(), position, onRoleItemCLick);
        roleHolder.recyclerView.setAdapter(childAdapter);
    }

    @Override
    public int getItemCount() {
        return listRoles != null && listRoles.size() > 0 ? listRoles.size() : 0;
    }

    private class PositionRoleHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        RecyclerView recyclerView;

        public PositionRoleHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txt_role_info);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycle_role);
        }
    }

}
