/*
 * Builds a staff detail screen as a single list. Position 0 is a header with join date, position
 * type and, for role id 2, designer details. Every later position is a role row read from
 * listRoles with an offset of one, and each nests a PositionRoleChildAdapter with no click
 * listener. upDateStaffResult swaps in new header data and redraws every row. When the role list
 * is null or empty the list still has two rows, the second showing an empty-state view instead of
 * role content.
 */
package com.teldatix.store.view.staff.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.staff.bean.StaffInfoResult;
import com.teldatix.store.view.staff.bean.StaffRole;

import java.util.List;

/**
 * 员工详情适配器
 */

public class StaffInfoFragmentAdapter extends RecyclerView.Adapter {
    Context mContext;
    List<StaffRole> listRoles;
    StaffInfoResult staffInfoResult;

    public StaffInfoFragmentAdapter(Context mContext, List<StaffRole> listRoles, StaffInfoResult staffInfoResult) {
        this.mContext = mContext;
        this.listRoles = listRoles;
        this.staffInfoResult = staffInfoResult;
    }

    public void upDateStaffResult(StaffInfoResult staffInfoResult1) {
        staffInfoResult = staffInfoResult1;
        // notifyDataSetChanged rebinds every row, including the role rows, although only header
        // data is replaced.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is the header and type 2 a role row, as getItemViewType decides from the
        // position.
        if (viewType == 1) {
            return new StaffInofoHolder(LayoutInflater.from(mContext).inflate(R.layout.item_staffinfo, parent, false));
        } else {
            return new PositionRoleHolder(LayoutInflater.from(mContext).inflate(R.layout.item_roleinfo, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                StaffInofoHolder staffInofoHolder = (StaffInofoHolder) holder;
                // Until a result is set, the header keeps its layout defaults; fields are filled
                // only once staffInfoResult is non-null.
                if (staffInfoResult != null) {
                    staffInofoHolder.txt_jointime.setText(staffInfoResult.getMerchantStaffExt().getCreateDate() == null ? "" : staffInfoResult.getMerchantStaffExt().getCreateDate());
                    staffInofoHolder.txt_position.setText(staffInfoResult.getMerchantStaffExt().getPositionTypeName() == null ? "" : staffInfoResult.getMerchantStaffExt().getPositionTypeName());
                    // role id 2: designer details are shown
                    if (staffInfoResult.getMerchantStaffExt().getRoleId() == 2) {
                        staffInofoHolder.ll_designerinfo.setVisibility(View.VISIBLE);
                        // Concatenating with an empty string turns the experience value into text,
                        // so setText receives a CharSequence whatever the value's type.
                        staffInofoHolder.txt_worktime.setText("" + staffInfoResult.getMerchantStaffExt().getExperience());
                        staffInofoHolder.txt_fengge.setText(staffInfoResult.getMerchantStaffExt().getRoleName() == null ? "" : staffInfoResult.getMerchantStaffExt().getRoleName());
                        staffInofoHolder.txt_linian.setText(staffInfoResult.getMerchantStaffExt().getConcept() == null ? "" : staffInfoResult.getMerchantStaffExt().getConcept());
                    }
                }
                break;
            case 2:
                PositionRoleHolder roleHolder = (PositionRoleHolder) holder;
                if (listRoles != null && listRoles.size() > 0) {
                    // With roles present, position 1 reads listRoles[0] and position 3 reads
                    // listRoles[2]; the last position equals listRoles.size().
                    StaffRole beanStaffRole = listRoles.get(position - 1);
                    roleHolder.txtTitle.setText(beanStaffRole.getName() == null ? "" : beanStaffRole.getName());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    roleHolder.recyclerView.setLayoutManager(linearLayoutManager);
                    // Passing position - 1 keeps the child's parent index aligned with listRoles.
                    // A null listener gives the child rows no callback target.
                    PositionRoleChildAdapter childAdapter = new PositionRoleChildAdapter(mContext, listRoles.get(position - 1).getResourceList(), position - 1, null);
                    roleHolder.recyclerView.setAdapter(childAdapter);
                    roleHolder.empty_view.setVisibility(View.GONE);
                    roleHolder.ll_role_info.setVisibility(View.VISIBLE);
                } else {
                    // Reached only at position 1 when the list is null or empty, since
                    // getItemCount then returns 2.
                    roleHolder.empty_view.setVisibility(View.VISIBLE);
                    roleHolder.ll_role_info.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // header row plus one row per role, or header plus an empty-state row
        return listRoles != null && listRoles.size() > 0 ? listRoles.size() + 1 : 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a role row or the empty-state
        // row.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    public class PositionRoleHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        RecyclerView recyclerView;
        LinearLayout ll_role_info;
        View empty_view;

        public PositionRoleHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txt_role_info);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycle_role);
            ll_role_info = (LinearLayout) itemView.findViewById(R.id.ll_role_info);
            empty_view = itemView.findViewById(R.id.empty_view);
        }
    }

    public class StaffInofoHolder extends RecyclerView.ViewHolder {
        TextView txt_worktime;
        TextView txt_fengge;
        TextView txt_linian;
        TextView txt_jointime;
        TextView txt_position;
        TextView txt_roles;
        LinearLayout ll_designerinfo;

        public StaffInofoHolder(View itemView) {
            super(itemView);
            txt_worktime = (TextView) itemView.findViewById(R.id.txt_worktime);
            txt_fengge = (TextView) itemView.findViewById(R.id.txt_fengge);
            txt_linian = (TextView) itemView.findViewById(R.id.txt_linian);
            txt_jointime = (TextView) itemView.findViewById(R.id.txt_jointime);
            txt_position = (TextView) itemView.findViewById(R.id.txt_position);
            txt_roles = (TextView) itemView.findViewById(R.id.txt_roles);
            ll_designerinfo = (LinearLayout) itemView.findViewById(R.id.ll_designerinfo);
        }
    }

}
