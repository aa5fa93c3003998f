/*
 * Shows ShopInfo records in item_add_store_certification rows. Each row holds the shop name, its
 * update date and an audit-status label. The label's text and colour both come from the
 * AuditStatus that matches the record's raw status.
 */
package com.teldatix.store.view.user.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.type.AuditStatus;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddStoreCertificationAdapter extends BaseQuickAdapter<ShopInfo,BaseViewHolder> {
    public AddStoreCertificationAdapter( @Nullable List<ShopInfo> data) {
        super(R.layout.item_add_store_certification, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfo item) {
        TextView tv_shopname = helper.getView(R.id.tv_shopname);
        TextView tv_review_time = helper.getView(R.id.tv_review_time);
        TextView tv_review_status = helper.getView(R.id.tv_review_status);
        tv_shopname.setText(item.getName());
        tv_review_time.setText(item.getUpdateDate());
        // Maps the raw status to an AuditStatus. The label text shown is that enum's message.
        AuditStatus status = AuditStatus.getValue(item.getStatus());
        String textStatus = status.getMsg();
        tv_review_status.setText(textStatus);
        // Red is the fallback for every status except passed (green) and committing (blue).
        int colorRes = R.color.redff3131;
        if (status == AuditStatus.AUDIT_STATUS_PASSED) {
            colorRes = R.color.green54d165;
        } else if (status == AuditStatus.AUDIT_STATUS_COMMITTING) {
            colorRes = R.color.blue3399ff;
        }
        tv_review_status.setTextColor(mContext.getResources().getColor(colorRes));
    }
}
