/*
 * Lists the resources of one role inside a parent row, labelling each with its name. The final
 * item gets a drawable background and the others a plain color. It stores the index of the parent
 * row beside its own positions. It also declares the OnRoleItemCLick callback, whose signature
 * carries both indexes plus a boolean flag.
 */
package com.teldatix.store.view.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.staff.bean.BeanRoleType;

import java.util.List;

public class PositionRoleChildAdapter extends RecyclerView.Adapter {
    Context mContext;
    List<BeanRoleType> listRoles;
    /**
     * Index of the owning row in the parent adapter, fixed at construction and not updated if the
     * parent's rows move.
     */
    int parentPosition;
    OnRoleItemCLick onRoleItemCLick;

    public PositionRoleChildAdapter(Context mContext, List<BeanRoleType> listRoles, int parentPosition, OnRoleItemCLick onRoleItemCLick) {
        this.mContext = mContext;
        this.listRoles = listRoles;
        this.parentPosition = parentPosition;
        this.onRoleItemCLick = onRoleItemCLick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoleChildHolder(LayoutInflater.from(mContext).inflate(R.layout.item_roleinfo_child, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoleChildHolder roleChildHolder = (RoleChildHolder) holder;
        // the last item gets the rounded-corner background
        if (position < listRoles.size() - 1) {
            // With three items, positions 0 and 1 take this plain color and position 2 takes the
            // drawable. With one item, position 0 is also the last and takes the drawable.
            roleChildHolder.rl_role.setBackgroundResource(R.color.blueE5F2FF);
        } else {
            roleChildHolder.rl_role.setBackgroundResource(R.drawable.corner4_buton_l_r_bluee5f);
        }
        roleChildHolder.txt_role.setText(listRoles.get(position).getName());
        roleChildHolder.rl_role.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null resource list gives zero rows, so the size check above is never reached with a
        // null list.
        return listRoles != null && listRoles.size() > 0 ? listRoles.size() : 0;
    }

    private class RoleChildHolder extends RecyclerView.ViewHolder {
        TextView txt_role;
        ImageView img_role;
        LinearLayout rl_role;

        public RoleChildHolder(View itemView) {
            super(itemView);
            txt_role = (TextView) itemView.findViewById(R.id.txt_role);
            img_role = (ImageView) itemView.findViewById(R.id.img_role);
            rl_role = (LinearLayout) itemView.findViewById(R.id.rl_role);
        }
    }

    public interface OnRoleItemCLick {
        /**
         * Receives the parent row index, the child row position and a boolean flag.
         */
        void onRoleItemClick(int parentPosition, int position, boolean flag);
    }
}
