/*
 * Lists shops that can be claimed, and each row shows a logo, merchant name and address from a
 * ShopInfo. The row layout is shared with the claim-status list, so binding hides the status badge
 * and the failure-reason row and shows only the claim button. Tapping that button opens
 * ClaimStoreActivity with the row's ShopInfo as an extra under "ShopInfo.key".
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
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.view.shop.activity.ClaimStoreActivity;
import com.teldatix.store.view.shop.bean.ShopInfo;

import java.util.List;

public class CliamListAdapter extends  RecyclerView.Adapter {
    Context mContext;
    List<ShopInfo> list;
    /**
     * Stored by the constructor; binding does not read it.
     */
    int state;
    public CliamListAdapter(Context mContext, List<ShopInfo> list,int state) {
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
        final ShopInfo shopInfo=list.get(position);
        // A row with no logo URL gets the placeholder image, and setting it here also replaces any
        // logo left on a recycled view.
        if(!TextUtils.isEmpty(shopInfo.getLogo())){
            GlideUitls.load(mContext,shopInfo.getLogo(),cliamHoler.imgLogo);
        }else {
            cliamHoler.imgLogo.setImageResource(R.mipmap.icon_order_photo);
        }
        // Visibility is set on every bind because holders are reused, and the status list uses the
        // same layout with these views shown.
        cliamHoler.txtState.setVisibility(View.GONE);
        cliamHoler.ll_fialreason.setVisibility(View.GONE);
        cliamHoler.txt_reling.setVisibility(View.VISIBLE);
        // A null name or address is shown as empty text.
        cliamHoler.txtname.setText(shopInfo.getMerchantName()==null?"":shopInfo.getMerchantName());
        cliamHoler.txtLable.setText(shopInfo.getAddress()==null?"":shopInfo.getAddress());
        // shopInfo is final so the listener passes this row's own item to the claim screen.
        cliamHoler.txt_reling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //申请认领
                mContext.startActivity(new Intent(mContext, ClaimStoreActivity.class).putExtra("ShopInfo.key",shopInfo));

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return list!=null&&list.size()>0?list.size():0;
    }
    /**
     * Holds the views of item_cliam, looked up once for each inflated row.
     */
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
