/*
 * Shows the wallet screen. After layout it registers on the event bus and asks WalletPresenter for
 * bank info, and getBankInfoSuccess stores the active value, the password flag and the result that
 * every button handler later relies on. Each click goes through checkState, which lets the action
 * run only when info has arrived, the active value is 2, a pay password is set and a result was
 * stored. An EVENT_WALLET_INFO bus message repeats the fetch, and the bus registration is undone
 * in onDestroy.
 */
package com.teldatix.store.view.wallet.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.BankWalletActiveType;
import com.teldatix.store.util.DeviceUtil;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.PopWindowUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.home.activity.HomeActivity;
import com.teldatix.store.view.home.activity.SetPayPasswordActivity;
import com.teldatix.store.view.wallet.bean.BankInfoResult;
import com.teldatix.store.view.wallet.presenter.WalletPresenter;
import com.teldatix.store.view.wallet.view.WalletView;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {WalletPresenter.class})
public class WalletActivity extends BaseActivity implements WalletView {

    @BindView(R.id.walletrecyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.image_back)
    ImageView image_back;


    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;

    @PresenterVariable
    WalletPresenter walletPresenter;
    @Inject
    EventPosterHelper eventBus;
    @BindView(R.id.txt_chekBank)
    TextView txt_chekBank;
    @BindView(R.id.img_right)
    ImageView iv_right;
    @BindView(R.id.txt_realname)
    TextView txt_realname;
    @BindView(R.id.txt_bankAddress)
    TextView txt_bankAddress;
    @BindView(R.id.txt_bankNumber)
    TextView txt_bankNumber;
    @BindView(R.id.txt_totalmoney)
    TextView txt_totalmoney;
    @BindView(R.id.txt_totalcash)
    TextView txt_totalcash;
    // Stays -1 until the first successful fetch; checkState reads -1 as "no wallet info yet" and
    // lets actions through only when the value is 2.
    int active = -1;
    boolean setPassword = false;
    // Assigned only after both the active and password checks in getBankInfoSuccess pass, so it
    // can stay null even when the two flags above are already set.
    BankInfoResult bankInfo;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        // Paired with the unRegister call in onDestroy.
        eventBus.register(this);
        txt_title.setText("我的钱包");
        iv_right.setImageResource(R.mipmap.icon_nav_more);
        iv_right.setVisibility(View.VISIBLE);
        // Top and bottom padding of 6dp, converted to pixels and truncated to int; left and right
        // padding stay 0.
        iv_right.setPadding(0, (int) DeviceUtil.dipToPx(this, 6), 0, (int) DeviceUtil.dipToPx(this, 6));


        // The result arrives in getBankInfoSuccess; until then active stays -1, and every guarded
        // button only shows a toast.
        walletPresenter.getBankInfo();


    }

    // Bus callback for MessageTag events. Any tag other than EVENT_WALLET_INFO is ignored, and a
    // match repeats the fetch done at creation, which refreshes the labels and the stored flags.
    public void onEventMainThread(MessageTag event) {
        if (event.tagStr.equals("EVENT_WALLET_INFO")) {
            walletPresenter.getBankInfo();
        }
    }

    @Override
    protected void onDestroy() {
        eventBus.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void initListener() {
        // throttleFirst lets the first click in each one-second window through and drops the rest,
        // so a double tap cannot finish or launch a screen twice.
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS)//防重复点击
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
        RxView.clicks(txt_chekBank).throttleFirst(1, TimeUnit.SECONDS)//防重复点击
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // When checkState returns true, bankInfo is non-null, so the getters below
                        // run on a stored result.
                        if (checkState()) {

                            DialogUtils.getInstance().shouwBankBind(WalletActivity.this,
                                    bankInfo.getRelatingAcctName(), bankInfo.getRelatingAcctCardNo(), bankInfo.getSubBankName());

                        }
                    }
                });
        RxView.clicks(iv_right).throttleFirst(1, TimeUnit.SECONDS)//防重复点击
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (checkState()) {
                            PopWindowUtils.showChangePayPassWord(WalletActivity.this, iv_right, bankInfo.isSetPassword());
                        }
                    }
                });
        RxView.clicks(lldeallist).throttleFirst(1, TimeUnit.SECONDS)//防重复点击
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (checkState()) {
                            startActivity(new Intent(WalletActivity.this, WalletReceivables.class));
                        }
                    }
                });
        RxView.clicks(llpayment).throttleFirst(1, TimeUnit.SECONDS)//防重复点击
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (checkState()) {
                            // Hands the stored result to the withdraw screen under the key
                            // BankInfoResult.key, which the receiving screen must read with the
                            // same key.
                            startActivity(new Intent(WalletActivity.this, WithdrawcashActivity.class).putExtra("BankInfoResult.key", bankInfo));
                        }
                    }
                });
    }

    @BindView(R.id.llpayment)//提现
            LinearLayout llpayment;
    @BindView(R.id.lldeallist)
    LinearLayout lldeallist;

    // The order of the checks decides the message. If no fetch has arrived yet (-1), a toast is
    // shown. An active value other than 2 brings up a blocking dialog. A missing password shows a
    // toast, and only after that is a null bankInfo caught. For example, active 2 with setPassword
    // false shows the password toast and returns false.
    private boolean checkState() {
        if (active == -1) {
            ToastUtils.showShort("暂无钱包信息");
            return false;
        }
        if (active != 2) {
            DialogUtils.getInstance().showSigleCheckDialog(this, getString(R.string.wallet_noactivate_title), getString(R.string.wallet_noactivate),
                    "知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Dismisses the dialog first, then opens HomeActivity and finishes
                            // this screen, so Back from home does not return to it.
                            DialogUtils.getInstance().dissMissDialog();

                            startActivity(new Intent(WalletActivity.this, HomeActivity.class));
                            finish();

                        }
                    });
            return false;
        }//只有帐号开通了才能设置密码
        else if (!setPassword) {
            ToastUtils.showShort("您还为设置支付密码，请前往设置支付密码");
            return false;
        } else if (bankInfo == null) {
            ToastUtils.showShort("暂无钱包信息");
            return false;
        }
        return true;
    }

    @Override
    public void getBankInfoSuccess(BankInfoResult bankInfoResult) {
        // Both flags are recorded before any early return, so checkState reflects the latest fetch
        // even when no data is shown.
        active = bankInfoResult.getActive();
        setPassword = bankInfoResult.isSetPassword();

        // Compared against the binding value of BankWalletActiveType; a mismatch only shows a
        // toast and leaves bankInfo and the labels unchanged.
        if (active != BankWalletActiveType.BANK_WALLET_ACTIVE_TYPE_BINDING.getType()) {
            ToastUtils.showShort("您的账户还未激活，请耐心等待");
            return;

        } else if (!setPassword) {
            // Two-button dialog: the first listener opens SetPayPasswordActivity and the second
            // simply closes. Both dismiss the dialog and then finish this activity.
            DialogUtils.getInstance().shouwAddCustomerSuccess(getActivity(), "暂不能使用钱包", "您还为设置支付密码，请前往设置支付密码", "去设置", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().dissMissDialog();
                    getActivity().startActivity(new Intent(getActivity(), SetPayPasswordActivity.class));
                    finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().dissMissDialog();
                    finish();
                }
            });
            return;
        }
        // Reached only when the account passes the active check and a password is set; this is the
        // only place bankInfo is assigned.
        bankInfo = bankInfoResult;
        // Null strings become empty text, and the card number is formatted only when it is
        // present.
        txt_bankAddress.setText(bankInfoResult.getSubBankName() == null ? "" : bankInfoResult.getSubBankName());
        txt_realname.setText(bankInfoResult.getObtainAccountName() == null ? "" : bankInfoResult.getObtainAccountName());
        txt_bankNumber.setText(bankInfoResult.getObtainAccountNo() == null ? "" : StringUtil.formatBankNumber(bankInfoResult.getObtainAccountNo()));

        // getAmtUse fills the cash label and getAmt fills the total label, both through the same
        // currency formatter.
        txt_totalcash.setText(StringUtil.currencyAmountkeep2Zero(bankInfoResult.getAmtUse()));
        txt_totalmoney.setText(StringUtil.currencyAmountkeep2Zero(bankInfoResult.getAmt()));
    }


}
