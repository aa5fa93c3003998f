/*
 * Binds unclaimed store entries into list rows and colors the first match of the current search
 * keyword inside each merchant name. A caller sets the keyword through setKeyword and then
 * refreshes the list so that convert runs again. Because convert reads the keyword on every bind,
 * rows drawn before a change keep their old styling until they are bound again.
 */
package com.teldatix.store.view.entering.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.teldatix.store.R;
import com.teldatix.store.view.entering.bean.UnclaimedStoreInfo;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UnclaimedStoreAdaper extends BaseQuickAdapter<UnclaimedStoreInfo, BaseViewHolder> {
    /**
     * Held so the highlight color resource can be resolved when a row is drawn.
     */
    private Context context;

    private String keyword;

    public UnclaimedStoreAdaper(Context context) {
        super(R.layout.item_unclaimed_store);
        this.context = context;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, UnclaimedStoreInfo unclaimedStoreInfo) {
        if (!StringUtils.isEmpty(keyword)) {
            // indexOf is case-sensitive and finds only the first match, so "Tea Tea House" with
            // keyword "Tea" gives 0. A null merchant name would throw here whenever a keyword is
            // set.
            final int startIndex = unclaimedStoreInfo.getMerchantName().indexOf(keyword);
            if (startIndex != -1) {
                // Highlight the matched keyword inside the merchant name
                SpannableString clickString = new SpannableString(unclaimedStoreInfo.getMerchantName());
                ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(context.getResources().getColor(R.color.redcc2828));
                    }
                };
                // The span covers [startIndex, startIndex + keyword length), which is 0 to 3 in
                // the example above. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of
                // the colored range.
                clickString.setSpan(span, startIndex, (startIndex + keyword.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_shopname, clickString);
            } else {
                helper.setText(R.id.tv_shopname, unclaimedStoreInfo.getMerchantName());
            }

            helper.setVisible(R.id.iv_selected, unclaimedStoreInfo.isSelected());
        }
    }
}
