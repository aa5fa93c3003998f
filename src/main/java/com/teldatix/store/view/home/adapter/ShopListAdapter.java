package com.teldatix.store.view.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.type.AuthType;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.shop.bean.UserShop;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Lists the user's shops and marks the one whose merchantExt id matches curUserShop. Whenever a
 * row has a merchantExt, curUserShop and its merchantExt are dereferenced without a null check, so
 * both must be set.
 */
public class ShopListAdapter extends RecyclerView.Adapter {
    LayoutInflater inflater;
    Context mContext;
    List<UserShop> listShop;
    UserShop curUserShop;
    OnPopDissMiss onPopDissMiss;

    public ShopListAdapter(List<UserShop> listShop, Context mContext, UserShop mCurUserShop, OnPopDissMiss onPopDissMiss) {
        this.listShop = listShop;
        this.mContext = mContext;
        this.curUserShop = mCurUserShop;
        this.onPopDissMiss = onPopDissMiss;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopHoler(inflater.inflate(R.layout.item_shop_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ShopHoler shopHoler = (ShopHoler) holder;
        // A position beyond the list leaves the holder exactly as it was last bound.
        if (listShop == null || position >= listShop.size())
            return;
        UserShop userShop = listShop.get(position);
        if (userShop.getMerchantExt() != null) {
            if (curUserShop.getMerchantExt().getId() == userShop.getMerchantExt().getId()) {
                shopHoler.shop_poslayout.setVisibility(View.VISIBLE);
                shopHoler.txt_shopname.setTextColor(mContext.getResources().getColor(R.color.black));
                shopHoler.txt_shopname.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                shopHoler.txt_shopname.setTextColor(mContext.getResources().getColor(R.color.gray666));
                shopHoler.txt_shopname.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                shopHoler.shop_poslayout.setVisibility(View.GONE);
            }
            // Holders are reused, so each branch sets visibility explicitly. INVISIBLE keeps the
            // badge's space so the name does not shift. Counts above 99 show "N+" (150 gives "N+",
            // 42 gives "42").
            if (userShop.getUnreadSysMsgCount() > 0) {
                shopHoler.txt_count.setVisibility(View.VISIBLE);
                if (userShop.getUnreadSysMsgCount() > 99)
                    shopHoler.txt_count.setText("N+");
                else
                    shopHoler.txt_count.setText(userShop.getUnreadSysMsgCount() + "");
            } else
                shopHoler.txt_count.setVisibility(View.INVISIBLE);
            shopHoler.txt_shopname.setText(userShop.getMerchantExt().getMerchantName());
            // throttleFirst drops further taps within one second of the first. The callback
            // reports type 1 and the position captured at bind time.
            RxView.clicks(shopHoler.shop_relayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (onPopDissMiss != null)
                        onPopDissMiss.popDissmiss(1, position);
                }
            });
            // Picks the right-hand badge by auth type. An unmatched type clears the drawable so a
            // reused holder does not keep an old badge.
            if (userShop.getMerchantExt().getType() == AuthType.AUTH_TYPE_QULIFICATION_AUTH.getType()) {
                shopHoler.txt_shopname.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_merchantshop_table_cretifcation, 0);
            } else if (userShop.getMerchantExt().getType() == AuthType.AUTH_TYPE_INSTALLMENT_AUTH.getType()) {
                shopHoler.txt_shopname.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_merchantshop_table_crenstag, 0);
            } else if (userShop.getMerchantExt().getType() == AuthType.AUTH_TYPE_UNAUTH.getType()) {
                shopHoler.txt_shopname.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_merchantshop_table_none, 0);
            } else {
                shopHoler.txt_shopname.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

        } else {
            // A row without merchantExt hides the current-shop marker and shows a toast on every
            // bind.
            shopHoler.shop_poslayout.setVisibility(View.GONE);
            ToastUtils.showShort("店铺数据异常");
        }
        // Always set, so a recycled holder shows the shop row and never the alternate layout.
        shopHoler.shop_relayout.setVisibility(View.VISIBLE);
        shopHoler.shop_layout.setVisibility(View.GONE);
        // The divider is hidden under the last row only.
        if (listShop.size() - 1 == position) {
            shopHoler.view_shop_list_line.setVisibility(View.GONE);
        } else {
            shopHoler.view_shop_list_line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        if (listShop == null || listShop.size() == 0)
            return 0;
        else
            return listShop.size();
    }

    private class ShopHoler extends RecyclerView.ViewHolder {
        LinearLayout shop_layout, shop_poslayout;
        RelativeLayout shop_relayout;
        TextView txt_count;
        TextView txt_shopname;
        ImageView shop_logo;
        View view_shop_list_line;

        public ShopHoler(View itemView) {
            super(itemView);
            shop_relayout = (RelativeLayout) itemView.findViewById(R.id.shop_relayout);
            shop_layout = (LinearLayout) itemView.findViewById(R.id.shop_layout);
            txt_count = (TextView) itemView.findViewById(R.id.txt_count);
            txt_shopname = (TextView) itemView.findViewById(R.id.txt_shopname);
            shop_logo = (ImageView) itemView.findViewById(R.id.shop_logo);
            shop_poslayout = (LinearLayout) itemView.findViewById(R.id.shop_poslayout);
            view_shop_list_line = itemView.findViewById(R.id.view_shop_list_line);
        }
    }


    /**
     * Row click callback. This adapter always passes type 1 with the row position.
     */
    public interface OnPopDissMiss {
        void popDissmiss(int type, int Position);
    }
}
