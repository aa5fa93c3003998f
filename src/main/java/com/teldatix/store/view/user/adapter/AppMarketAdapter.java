/*
 * Lists AppUtils.AppInfo entries in item_app_score rows, showing each app's icon and name.
 */
package com.teldatix.store.view.user.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldatix.store.R;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AppMarketAdapter extends BaseQuickAdapter<AppUtils.AppInfo, BaseViewHolder> {

    public AppMarketAdapter(@Nullable List<AppUtils.AppInfo> data) {
        super(R.layout.item_app_score, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppUtils.AppInfo item) {
        ImageView riv_app_icon = helper.getView(R.id.riv_app_icon);
        TextView iv_app_name = helper.getView(R.id.iv_app_name);
        // The icon is already a Drawable on AppInfo, so it is set directly without an image
        // loader.
        riv_app_icon.setImageDrawable(item.getIcon());
        iv_app_name.setText(item.getName());
    }
}
