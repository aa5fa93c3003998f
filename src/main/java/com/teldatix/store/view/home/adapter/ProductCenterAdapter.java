/*
 * Binds each GoodsInfo to a product row. The row shows the name, a cover image loaded through
 * GlideUitls, a tag cloud, and a checkbox that is visible only while edit status is on. Ticking
 * the box writes the selection back into the GoodsInfo and reports it through the optional
 * SelectGoodsCallback.
 */
package com.teldatix.store.view.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.view.shop.bean.GoodsInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.next.tagview.TagCloudView;

/**
 *
 * 货物适配器
 */
public class ProductCenterAdapter extends BaseQuickAdapter<GoodsInfo, BaseViewHolder> {

    /**
     * 是否可删除编辑
     */
    private boolean isEditStatus  = false;


    /**
     * Optional; when null, selection changes still update the GoodsInfo but notify no one.
     */
    private SelectGoodsCallback selectGoodsCallback;

    public interface SelectGoodsCallback {

        void callback(GoodsInfo goodsInfo, boolean check);
    }


    public ProductCenterAdapter(int layoutResId, @Nullable List<GoodsInfo> data) {
        super(layoutResId, data);
    }

    public void setSelectGoodsCallback(SelectGoodsCallback selectGoodsCallback) {
        this.selectGoodsCallback = selectGoodsCallback;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsInfo goodsInfo) {

        TagCloudView tag_cloud_view = helper.getView(R.id.tag_cloud_view);
        CheckBox img_check = helper.getView(R.id.img_check);
        ImageView img_logo = helper.getView(R.id.img_logo);
        helper.setText(R.id.txt_title,goodsInfo.getGoodsName());
        GlideUitls.load(mContext,goodsInfo.getGoodsCover(),img_logo);

        // Tags list the style name first, when it is non-empty, followed by every space name in
        // order; either part may be absent, leaving an empty cloud.
        List<String> tagList = new ArrayList<>();
        if(!StringUtil.isEmpty(goodsInfo.getStyleName())){
            tagList.add(goodsInfo.getStyleName());
        }
        if(goodsInfo.getSpaceName() != null){
            for(String str : goodsInfo.getSpaceName()){
                tagList.add(str);
            }
        }
        tag_cloud_view.setTags(tagList);
        if (isEditStatus){
            img_check.setVisibility(View.VISIBLE);
        }else {
            img_check.setVisibility(View.GONE);
        }

        // The listener is removed before setChecked because a recycled row still holds the
        // listener of the item it showed earlier. Without this, that listener would copy this
        // item's stored state into the earlier GoodsInfo and fire the callback for it.
        img_check.setOnCheckedChangeListener(null);
        img_check.setChecked(goodsInfo.isSelect());

        helper.setOnCheckedChangeListener(R.id.img_check, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                goodsInfo.setSelect(isChecked);
                if (selectGoodsCallback != null){
                    selectGoodsCallback.callback(goodsInfo,isChecked);
                }
            }
        });


    }

    /**
     * Only stores the flag. Rows already bound keep their checkbox visibility until they are
     * rebound, for example after notifyDataSetChanged.
     */
    public void setEditStatus(boolean editStatus) {
        isEditStatus = editStatus;
    }
}
