/*
 * Shows the shop a user wants to claim and leads to the photo step of the claim. onActivityCreated
 * reads an optional ShopInfo and an optional ClaimInfo from the intent. It fills name, address and
 * logo from the shop, then overwrites them from the claim, and shows a banner for the claim's
 * review state. The next button then either stops with a toast while review is pending or opens
 * ClaimStorePhotoActivity with a ClaimInfo. When no claim was passed, that ClaimInfo is built from
 * the shop.
 */
package com.teldatix.store.view.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.shop.bean.ClaimInfo;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ClaimStoreActivity extends BaseActivity {
    @BindView(R.id.image_back)
    ImageView imageView;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.shop_address)
    TextView shop_address;
    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.relayout_unpass)
    RelativeLayout relayout_unpass;
    @BindView(R.id.txt_unpasstip)
    TextView txt_unpasstip;

    /**
     * Both start null and are set only from intent extras; when both arrive, claimInfo takes
     * precedence for display and for the next button.
     */
    ShopInfo shop = null;
    ClaimInfo claimInfo = null;

    @Override
    protected int getLayouResId() {
        return R.layout.activity_claimstore;
    }

    @Override
    protected void initListener() {
        RxView.clicks(imageView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(btn_next).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Existing claim: status 0 means under review and stops here; any other status,
                // including 1 and 2, opens the photo step again with the same claim.
                if (claimInfo != null) {
                    if (claimInfo.getApplyStatus() == 0) {
                        ToastUtils.showShort("您的资料正在审核中!");
                    } else {
                        startActivity(new Intent(ClaimStoreActivity.this, ClaimStorePhotoActivity.class).putExtra("ClaimInfo.key", claimInfo));
                    }
                } else if (shop != null) {
                    //这里直接从店铺跳过来的
                    ClaimInfo renlingInfo = new ClaimInfo();
                    // A new claim carries only the shop id as a string, the address and the name;
                    // its logo and status are not set here.
                    renlingInfo.setMerchantId(String.valueOf(shop.getId()));
                    renlingInfo.setMerchantAddress(shop.getAddress());
                    renlingInfo.setMerchantName(shop.getMerchantName());
                    startActivity(new Intent(ClaimStoreActivity.this, ClaimStorePhotoActivity.class).putExtra("ClaimInfo.key", renlingInfo));

                } else ToastUtils.showShort("暂无店铺信息");
            }
        });

    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        txt_title.setText("认领门店");
        Intent intent = getIntent();
        ClaimInfo claimInfo = this.claimInfo;
        this.claimInfo = (ClaimInfo) intent.getSerializableExtra("ClaimInfo.key");
        shop = (ShopInfo) getIntent().getSerializableExtra("ShopInfo.key");
        // Shop fields are written first, so a ClaimInfo handled below overwrites them when both
        // extras are present.
        if (shop != null) {
            shop_name.setText(shop.getMerchantName());
            shop_address.setText(shop.getAddress());
            // An empty or null logo URL falls back to the placeholder image instead of calling
            // GlideUitls.
            if (!TextUtils.isEmpty(shop.getLogo())) {
                GlideUitls.load(this, shop.getLogo(), img_logo);
            } else
                img_logo.setImageResource(R.mipmap.placeholder_user_medium);
        }

        if (this.claimInfo != null) {
            shop_name.setText(this.claimInfo.getMerchantName());
            shop_address.setText(this.claimInfo.getMerchantAddress());
            if (!TextUtils.isEmpty(this.claimInfo.getMerchantLogo())) {
                GlideUitls.load(this, this.claimInfo.getMerchantLogo(), img_logo);
            } else
                img_logo.setImageResource(R.mipmap.placeholder_user_medium);
            // Status 0 and 1 get the blue banner background; status 2 keeps the layout's default
            // background; any other value leaves the banner's visibility unchanged.
            if (this.claimInfo.getApplyStatus() == 0) {
                txt_unpasstip.setText("该认领正在审核中");
                relayout_unpass.setVisibility(View.VISIBLE);
                relayout_unpass.setBackgroundResource(R.drawable.rect_topleft_topright_blue);
            } else if (this.claimInfo.getApplyStatus() == 2) {
                // A null audit reason becomes empty text, so the message does not print "null".
                String reason = this.claimInfo.getAuditIdea() == null ? "" : this.claimInfo.getAuditIdea();
                txt_unpasstip.setText("该认领审核失败，失败原因：\n" + reason);
                relayout_unpass.setVisibility(View.VISIBLE);
            } else if (this.claimInfo.getApplyStatus() == 1) {
                txt_unpasstip.setText("该认领已审核通过");
                relayout_unpass.setVisibility(View.VISIBLE);
                relayout_unpass.setBackgroundResource(R.drawable.rect_topleft_topright_blue);
            }
        }
    }


    /**
     * Only the "EVENT_CLOSE_HOME_ACTIVITY" tag closes this screen; other tags are ignored.
     */
    public void onEventMainThread(MessageTag event) {
        if (event.tagStr.equals("EVENT_CLOSE_HOME_ACTIVITY"))
            finish();
    }
}
