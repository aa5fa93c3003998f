/*
 * Shows candidate cover images for the merchant home page, and each URL is loaded into a tile
 * sized from the screen width. The adapter keeps one selected position. Tapping a tile selects it,
 * or clears it if it is already selected. Each tap posts an event through EventPosterHelper so
 * that listeners learn of the selection or the deselection. getSelected returns that position, and
 * cancelSelected clears it without posting an event.
 */
package com.teldatix.store.view.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.util.DeviceUtil;
import com.teldatix.store.util.GlideUitls;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 商家主页-封面adapter
 */

public class MerchantTopCoverAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Adapter position of the selected tile, or -1 when no tile is selected.
     */
    private int selected = -1;

    public MerchantTopCoverAdapter() {
        super(R.layout.item_merchant_top_cover);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        // Tile width is half of the screen width minus 50 dp. For example, on a 1080 px screen
        // where 50 dp is 150 px, the width is (1080 - 150) / 2 = 465 px, and the height below is
        // 465 * 0.4 = 186 px.
        int width = (int) ((ScreenUtil.getScreenWidth(mContext) - DeviceUtil.dipToPx(mContext, 50.0F)) / 2.0F);
        final ImageView imgv = (ImageView) helper.getView(R.id.imgv_logo);
        final ImageView imgvSelect = (ImageView) helper.getView(R.id.imgv_selected);
        final View viewBg = (View) helper.getView(R.id.view_bg);
        imgv.getLayoutParams().width = width;
        imgv.getLayoutParams().height = (int) (width * 0.4);
        GlideUitls.load(mContext, item, imgv);

        // Marks the tile when its current position matches selected; the else branch clears the
        // mark and the background left on a recycled holder.
        if (selected == helper.getAdapterPosition()) {
            imgvSelect.setImageResource(R.mipmap.icon_setting_blumb_selected);
            viewBg.setBackgroundColor(mContext.getResources().getColor(R.color.select_bg));
        } else {
            imgvSelect.setImageResource(0);
            viewBg.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the tile that is already selected deselects it and posts the unselect
                // event.
                if(selected == helper.getAdapterPosition()){
                    viewBg.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                    imgvSelect.setImageResource(0);
                    selected = -1;
                    EventPosterHelper.getInstance().postEventSafely(new MessageTag("EVENT_UNSELECT_MERCHANT_TOP_COVER"));
                }else {
                    // Otherwise this tile becomes the selection and the selected event is posted.
                    viewBg.setBackgroundColor(mContext.getResources().getColor(R.color.select_bg));
                    imgvSelect.setImageResource(R.mipmap.icon_setting_blumb_selected);
                    selected = helper.getAdapterPosition();
                    EventPosterHelper.getInstance().postEventSafely(new MessageTag("EVENT_SELECTED_MERCHANT_TOP_COVER"));
                }
                // Rebinds every row so that the previously selected tile, whose views were not
                // touched here, loses its mark.
                notifyDataSetChanged();

            }
        });
    }

    /**
     * Returns -1 when no tile is selected.
     */
    public int getSelected() {
        return selected;
    }

    /**
     * Clears the selection and redraws the rows without posting an event.
     */
    public void cancelSelected(){
        selected = -1;
        notifyDataSetChanged();
    }

}
