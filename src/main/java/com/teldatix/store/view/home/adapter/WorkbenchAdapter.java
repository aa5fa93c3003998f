/*
 * Builds the workbench grid of function entries from the current shop's staff position type, and
 * starts the matching screen when an entry is tapped. The constructor fills list once with
 * PositionType items. Each item pairs a label from names with the icon at the same index in
 * img_recouse and a type code from 0 to 3. Binding shows those items, and the click handler
 * switches on the type code. Code 0 checks the shop's merchant type before opening WalletActivity,
 * while codes 1 to 3 open their screens directly.
 */
package com.teldatix.store.view.home.adapter;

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
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.home.activity.ProductCenterActivity;
import com.teldatix.store.view.home.bean.PositionType;
import com.teldatix.store.view.shop.bean.UserShop;
import com.teldatix.store.view.staff.activity.StaffListActivity;
import com.teldatix.store.view.staff.bean.StaffInfo;
import com.teldatix.store.view.user.activity.CustomerListActivity;
import com.teldatix.store.view.user.activity.ShopAuthenticationActivity;
import com.teldatix.store.view.wallet.activity.WalletActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchAdapter extends RecyclerView.Adapter {
    /**
     * names and img_recouse are parallel arrays: index i gives the label and icon for type code i.
     */
    String[] names = new String[]{"我的钱包", "客户管理", "店员管理", "产品中心"};
    int img_recouse[] = new int[]{R.mipmap.icon_workbench_wallet, R.mipmap.icon_workbench_customer, R.mipmap.icon_workbench_staff, R.mipmap.icon_workbench_products};
    private List<PositionType> list = new ArrayList<>();
    LayoutInflater inflater;
    Context mContext;
    private UserManager userManager;

    public WorkbenchAdapter(Context context) {
        this.mContext = context;
        userManager = UserManager.getInstance();
        inflater = LayoutInflater.from(context);

        list.clear();
        // When the current shop has no staff record, list stays empty and the grid shows nothing.
        StaffInfo staffInfo = userManager.getCurUserShop().getMerchantStaffExt();
        if (staffInfo != null) {
            // Position types 0 and 1 get all four entries, type 2 drops the wallet, and type 3
            // keeps only customer management and the product center. Any other value leaves list
            // empty. For example, type 3 gives two entries, with codes 1 and 3.
            switch (staffInfo.getPositionType()) {
                case 0:
                case 1:
                    list.add(new PositionType(names[0], img_recouse[0], 0));
                    list.add(new PositionType(names[1], img_recouse[1], 1));
                    list.add(new PositionType(names[2], img_recouse[2], 2));
                    list.add(new PositionType(names[3], img_recouse[3], 3));
                    break;
                case 2:
                    list.add(new PositionType(names[1], img_recouse[1], 1));
                    list.add(new PositionType(names[2], img_recouse[2], 2));
                    list.add(new PositionType(names[3], img_recouse[3], 3));
                    break;
                case 3:
                    list.add(new PositionType(names[1], img_recouse[1], 1));
                    list.add(new PositionType(names[3], img_recouse[3], 3));
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WorkbenchHoler(inflater.inflate(R.layout.item_home_function, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkbenchHoler workbenchHoler = (WorkbenchHoler) holder;
        // The item is final so the click listener keeps the entry for this row.
        final PositionType positionType = list.get(position);
        workbenchHoler.imageView.setImageResource(positionType.getImage());
        workbenchHoler.textView.setText(positionType.getName());
        workbenchHoler.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler switches on the stored type code, not on the adapter position. With
                // position type 3, position 1 holds code 3 and opens ProductCenterActivity.
                switch (positionType.getType()) {
                    case 0:
                        // When the user has no shops, tapping the wallet entry does nothing.
                        if (userManager.getUserShopCount() > 0) {
                            UserShop userShop = userManager.getCurUserShop();
                            if (userShop == null) {
                                ToastUtils.showShort("店铺信息是空的!请稍后再试");
                                return;
                            } else {
                                // Merchant type 2 opens a two-button dialog. Both buttons dismiss
                                // it through the DialogUtils singleton, and the confirm button
                                // also starts ShopAuthenticationActivity.
                                if (userShop.getMerchantExt().getType() == 2) {
                                    DialogUtils.getInstance().shouwAddCustomerSuccess(mContext, "暂不能使用钱包", "你需先认证店铺才能使用钱包功能", "去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            DialogUtils.getInstance().dissMissDialog();
                                            mContext.startActivity(new Intent(mContext, ShopAuthenticationActivity.class));
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            DialogUtils.getInstance().dissMissDialog();
                                        }
                                    });


                                } else if (userShop.getMerchantExt().getType() == 5) {
                                    // Only merchant type 5 reaches the wallet. Types 3 and 4 show
                                    // a toast instead, and any other type does nothing.
                                    mContext.startActivity(new Intent(mContext, WalletActivity.class));
                                } else if (userShop.getMerchantExt().getType() == 3) {
                                    //店铺审核中
                                    ToastUtils.showShort("店铺认证审核中，暂不能使用钱包");
                                } else if (userShop.getMerchantExt().getType() == 4) {
                                    //店铺认证未通过
                                    ToastUtils.showShort("店铺认证审核未通过，请先去认证");
                                } else if (userShop.getMerchantExt().getType() == 0) {

                                }
                            }
                        }
                        break;
                    case 1:
                        //客户管理
                        mContext.startActivity(new Intent(mContext, CustomerListActivity.class));
                        break;
                    case 2:
                        //店员管理
                        mContext.startActivity(new Intent(mContext, StaffListActivity.class));
                        break;
                    case 3:
                        //产品中心
                        mContext.startActivity(new Intent(mContext, ProductCenterActivity.class));
                        break;
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // The count is the number of entries built in the constructor, since list is filled only
        // there.
        return list.size();
    }

    /**
     * The holder finds the icon, the label and the enclosing layout. The click listener is
     * attached to the layout, so a tap anywhere on the item triggers it.
     */
    private class WorkbenchHoler extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        LinearLayout linearLayout;

        public WorkbenchHoler(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iten_img);
            textView = (TextView) itemView.findViewById(R.id.iten_txt);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }
}
