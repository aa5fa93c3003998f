/*
 * Shows one withdrawal record passed in through the launching Intent. onActivityCreated reads the
 * serialized WalletRecord and copies its fields into the bound TextViews, and tapping the back
 * image finishes the screen.
 */
package com.teldatix.store.view.wallet.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.wallet.bean.WalletRecord;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class DetailTakeCashActivity extends BaseActivity {
    /**
     * Null until onActivityCreated reads the extra, and stays null when the extra is absent.
     */
    WalletRecord mWalletRecord;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.txtTotalAmtDetail)
    TextView txtTotalAmtDetail;
    @BindView(R.id.txtServiceCharge)
    TextView txtServiceCharge;
    @BindView(R.id.txtPayTime)
    TextView txtPayTime;
    @BindView(R.id.txtBussinessNumber)
    TextView txtBussinessNumber;
    @BindView(R.id.txt_bankname)
    TextView txt_bankname;

    @Override
    protected int getLayouResId() {
        return R.layout.activity_detail_takecash;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("提现详情");
        // The key must match the one the sender used with putExtra; a missing extra or a different
        // key yields null.
        mWalletRecord = (WalletRecord) getIntent().getSerializableExtra("WalletRecord.key");
        if (mWalletRecord != null) {
            setData(mWalletRecord);
        } else {
            // With no record, the views keep their layout defaults and only a short toast is
            // shown.
            ToastUtils.showShort("提现详情获取失败");
        }
    }

    @Override
    protected void initListener() {
        // throttleFirst handles the first click and drops further ones for one second, so a double
        // tap finishes only once.
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        DetailTakeCashActivity.this.finish();
                    }
                });
    }

    private void setData(WalletRecord mWalletRecord) {
        // The amount goes through String.valueOf, while the other fields are passed to setText
        // directly.
        txtTotalAmtDetail.setText(String.valueOf(mWalletRecord.getAmt()));
        txtServiceCharge.setText(mWalletRecord.getCommissionFee());
        txtPayTime.setText(mWalletRecord.getOutAmtDate());
        txt_bankname.setText(mWalletRecord.getToBankCard());
        txtBussinessNumber.setText(mWalletRecord.getBankTxSerNo());
    }
}
