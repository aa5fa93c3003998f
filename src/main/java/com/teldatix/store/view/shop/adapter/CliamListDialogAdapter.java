/*
 * Shows claim applications as rows with a logo, merchant name, address and status badge from
 * ClaimInfo. It reuses the row layout of the claimable shop list but hides that layout's claim
 * button. Status 0 means under review, 1 means passed and 2 means rejected; any other value leaves
 * the badge empty. Only rejected rows show the failure-reason row. Tapping it dismisses the dialog
 * held by DialogUtils and opens ClaimStoreActivity with the ClaimInfo under "ClaimInfo.key".
 */
package com.teldatix.store.view.shop.adapter;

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
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.view.shop.activity.ClaimStoreActivity;
import com.teldatix.store.view.shop.bean.ClaimInfo;

import java.util.List;

public class CliamListDialogAdapter extends  RecyclerView.Adapter {
    Context mContext;
    List<ClaimInfo> list;
    /**
     * Stored by the constructor; binding does not read it.
     */
    int state;
    public CliamListDialogAdapter(Context mContext, List<ClaimInfo> list,int state) {
        this.mContext=mContext;
        this.list=list;
        this.state=state;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CliamHoler(LayoutInflater.from(mContext).inflate(R.layout.item_cliam,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CliamHoler cliamHoler= (CliamHoler) holder;
        final ClaimInfo renlingInfo=list.get(position);
        // A missing logo URL falls back to the placeholder image, which also clears a logo left on
        // a recycled row.
        if(!TextUtils.isEmpty(renlingInfo.getMerchantLogo())){
            GlideUitls.load(mContext,renlingInfo.getMerchantLogo(),cliamHoler.imgLogo);
        }else {
            cliamHoler.imgLogo.setImageResource(R.mipmap.icon_order_photo);
        }
        // Status 2 is a rejection: the badge reads "not passed" (未通过) on a red rounded background,
        // and the failure-reason row becomes visible and clickable.
        if(renlingInfo.getApplyStatus()==2){
            cliamHoler.txtState.setText("未通过");
            cliamHoler.txtState.setBackgroundResource(R.drawable.corner4_redf5594e);
            cliamHoler.ll_fialreason.setVisibility(View.VISIBLE);
            // Dismisses the dialog through the DialogUtils singleton first, then opens
            // ClaimStoreActivity with this rejected ClaimInfo.
            cliamHoler.ll_fialreason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看失败原因
                    DialogUtils.getInstance().dissMissDialog();
                    mContext.startActivity(new Intent(mContext, ClaimStoreActivity.class).putExtra("ClaimInfo.key",renlingInfo));
                }
            });
        }else {
            // For every other status the failure-reason row is hidden, because a recycled holder
            // may come from a rejected row.
            cliamHoler.ll_fialreason.setVisibility(View.GONE);
            // 0 shows "under review" (审核中) and 1 shows "passed" (已通过); unknown values clear the
            // text so a recycled holder keeps no old label.
            if(renlingInfo.getApplyStatus()==0){
                cliamHoler.txtState.setText("审核中");
            }else if(renlingInfo.getApplyStatus()==1){
                cliamHoler.txtState.setText("已通过");
            }else {
                cliamHoler.txtState.setText("");
            }

        }
        // A null merchant name or address is shown as empty text.
        cliamHoler.txtname.setText(renlingInfo.getMerchantName()==null?"":renlingInfo.getMerchantName());
        cliamHoler.txtLable.setText(renlingInfo.getMerchantAddress()==null?"":renlingInfo.getMerchantAddress());
        // The claim button belongs to the claimable-shop use of the shared layout and is hidden
        // here.
        cliamHoler.txt_reling.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return list!=null&&list.size()>0?list.size():0;
    }
    private class CliamHoler extends RecyclerView.ViewHolder {
       TextView txtname,txtLable,txtState,txt_reling;
       ImageView imgLogo;
        LinearLayout ll_fialreason;
        public CliamHoler(View itemView) {
            super(itemView);
            txtname=itemView.findViewById(R.id.txt_shopname);
            imgLogo=itemView.findViewById(R.id.imgLogo);
            txtLable=itemView.findViewById(R.id.txtLable);
            ll_fialreason=itemView.findViewById(R.id.ll_fialreason);
            txtState=itemView.findViewById(R.id.txtState);
            txt_reling=itemView.findViewById(R.id.txt_reling);
        }
    }
}
