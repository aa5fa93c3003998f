/*
 * Lets the user move part or all of a wallet balance to a linked bank card. The card and its
 * available amount arrive as a serialized BankInfoResult in the launching Intent, and
 * onActivityCreated fills the card label, the hint and one of two fill-in shortcuts from it. While
 * an amount is typed, the text listener checks it against the available amount and, below 300000,
 * asks WithdrawcashPresenter for a fee preview with flag false; the submit button asks again with
 * flag true. The presenter answers through getOutAmtCommissionSuccess or outAmtExcess, which with
 * flag true lead to a six-digit password dialog; that dialog calls amtOut, and amtOutSuccess posts
 * a wallet refresh event and shows the result.
 */
package com.teldatix.store.view.wallet.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.base.view.SysView;
import com.teldatix.store.view.wallet.bean.BankInfoResult;
import com.teldatix.store.view.wallet.bean.OutAmtCommissionResult;
import com.teldatix.store.view.wallet.bean.WalletRecord;
import com.teldatix.store.view.wallet.presenter.WithdrawcashPresenter;
import com.teldatix.store.view.wallet.view.WithdrawcashView;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {SysPresenter.class, WithdrawcashPresenter.class})
public class WithdrawcashActivity extends BaseActivity implements SysView,WithdrawcashView {

    // Set through WithdrawcashActivity_MembersInjector.injectEventBus, so the field must not be
    // private; within this class it is used only to post EVENT_WALLET_INFO after a successful
    // withdrawal.
    @Inject
    EventPosterHelper eventBus;

    @BindView(R.id.img_del)
    ImageView img_del;
    @BindView(R.id.edit_money)
    EditText edit_money;
    @BindView(R.id.btn_tixian)
    Button btn_tixian;
    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_tip_charge)
    TextView txt_tip_charge;
    @BindView(R.id.txt_right)
    TextView txt_right;
    @BindView(R.id.txt_fillAll)
    TextView txt_fillAll;
    @BindView(R.id.txt_fillAll2)
    TextView txt_fillAll2;
    @BindView(R.id.bank_name)
    TextView bank_name;
    @BindView(R.id.txt_MaxAmt)
    TextView txt_MaxAmt;

    @PresenterVariable
    WithdrawcashPresenter withdrawcashPresenter;

    @PresenterVariable
    SysPresenter sysPresenter;

    // Read once from the Intent extra "BankInfoResult.key" in onActivityCreated; when the extra is
    // absent it stays null and the card label, hint and fill-in shortcuts keep their layout
    // defaults.
    BankInfoResult bankInfoResult;

    // True only when the available amount is strictly above 1000000, so exactly 1000000 gives
    // false; it picks which fill-in shortcut is shown and whether txt_fillAll2 comes back when the
    // field is cleared.
    boolean isOver1bilion = false;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_withdrawcash;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        txt_title.setText("提现");
        txt_right.setText("提现说明");
        txt_right.setVisibility(View.VISIBLE);
        // The key must match the one the launching screen uses when it puts the extra.
        bankInfoResult = (BankInfoResult)getIntent().getSerializableExtra("BankInfoResult.key");
        if(bankInfoResult != null){
            /*银行卡名称（尾号）*/
            String carnumber = "";
            // Keeps the last four characters, e.g. "6222000012345678" gives "5678"; a number of
            // four or fewer characters leaves carnumber empty, so the label ends in "()".
            if(bankInfoResult.getRelatingAcctCardNo().length() > 4){
                carnumber = bankInfoResult.getRelatingAcctCardNo().substring(bankInfoResult.getRelatingAcctCardNo().length() - 4,bankInfoResult.getRelatingAcctCardNo().length());
            }
            bank_name.setText(bankInfoResult.getRelatingAcctName()+"("+carnumber+")");
            /*是否超过100W*/
            isOver1bilion = bankInfoResult.getAmtUse() > 1000000;
            /*提现金额*/
            final String money = StringUtil.currencyAmountkeep2Zero((bankInfoResult.getAmtUse()));
            /*edittext的hint*/
            edit_money.setHint("本次可转出到卡"+money+"元");
            /*可提现余额文本*/
            txt_MaxAmt.setText("可提现余额"+money+"元");
            /*判断当前余额是否超过100W*/
            if(isOver1bilion){
                //超过100w
                txt_tip_charge.setText("（单笔限额100万，少于30万收取0.5‰手续费）");
                // Only one of the two shortcuts is visible at a time: above the limit the shortcut
                // fills the single-transaction cap, otherwise it fills the whole balance.
                txt_fillAll2.setVisibility(View.GONE);
                txt_fillAll.setVisibility(View.VISIBLE);
                //填入单笔限额
                RxView.clicks(txt_fillAll)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                // The comma-formatted text is accepted because both the submit
                                // handler and the text listener strip commas before parsing,
                                // turning "1,000,000" into 1000000.0; setting the text also fires
                                // the text listener.
                                edit_money.setText("1,000,000");
                            }
                        });
            }else {
                /*填充全部和填充全部2互斥*/
                txt_fillAll.setVisibility(View.GONE);
                txt_fillAll2.setVisibility(View.VISIBLE);
                // Fills the whole balance, then moves the cursor to the end and takes focus so the
                // user can edit it; the setText call re-enters the text listener, which hides
                // txt_fillAll2 again.
                txt_fillAll2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(bankInfoResult != null){
                            edit_money.setText(StringUtil.currencyAmountkeep2Zero((bankInfoResult.getAmtUse())));
                            edit_money.setSelection(edit_money.getText().toString().length());
                            edit_money.requestFocus();
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void initListener() {
        // throttleFirst drops further taps within one second, so a quick double tap sends only one
        // fee request.
        RxView.clicks(btn_tixian)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        String cashStr = edit_money.getText().toString().trim();
                        // After removing commas, amounts above 1000000 and below 1 are rejected
                        // with a toast; 1 through 1000000 inclusive go on, e.g. 0.5 is refused as
                        // too small and 1000000 is accepted.
                        double money = Double.parseDouble(cashStr.replace(",", ""));
                        if (money>1000000){
                            ToastUtils.showShort("单笔提现金额不能大于1,000,000元");
                        }else if (money<1){
                            ToastUtils.showShort("单笔提现金额不能小于1元");
                        }else {
                            if (TextUtils.isEmpty(cashStr)) {
                                ToastUtils.showShort("请输入提现金额");
                                return;
                            }
                            // Flag true tells the presenter this is a real submit, so its reply
                            // opens the password dialog (getOutAmtCommissionSuccess) or the
                            // confirm dialog (outAmtExcess) instead of only updating the fee line.
                            withdrawcashPresenter.getOutAmtCommission(edit_money.getText().toString(),true);
                        }

                    }
                });

        // Runs for every change, including setText calls from the fill-in shortcuts, the delete
        // icon and the lone-dot reset; RxBinding also emits the current text on subscribe, so the
        // empty-field branch sets the starting state.
        RxTextView.textChanges(edit_money)
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {

                        final String amt = charSequence.toString();
                        if (charSequence.length() > 0) {
                            img_del.setVisibility(View.VISIBLE);
                            // The button is re-enabled on every non-empty change and disabled
                            // again below only if the amount exceeds the balance.
                            btn_tixian.setEnabled(true);
                            txt_fillAll2.setVisibility(View.GONE);
                            // A lone "." cannot be parsed, so it is cleared; that setText
                            // re-enters this listener with empty text.
                            if(amt.startsWith(".") && amt.length() == 1){
                                edit_money.setText("");
                            }else {
                                double input = Double.parseDouble(amt.replace(",", ""));
                                // Amounts up to and including the available amount pass. Below
                                // 300000 a fee preview is requested, e.g. 299999.99 sends a
                                // request, while 300000 shows "free" and a zero fee without asking
                                // the presenter.
                                if (input <= bankInfoResult.getAmtUse()) {
                                    if(input < 300000){
                                        txt_tip_charge.setText("(收取0.5‰手续费)");
                                        String cashStr = edit_money.getText().toString().trim();
                                        Double.parseDouble(cashStr.replace(",", ""));
                                        // Flag false means the reply only rewrites the fee in
                                        // txt_MaxAmt; a request goes out on each qualifying
                                        // keystroke, with no throttling here.
                                        withdrawcashPresenter.getOutAmtCommission(cashStr,false);
                                    }else {
                                        txt_tip_charge.setText("免手续费");
                                        txt_MaxAmt.setText("手续费: "+"0.00"+"元");
                                    }
                                    // Restores the normal colour in case an earlier over-balance
                                    // input turned the line red.
                                    txt_MaxAmt.setTextColor(getResources().getColor(R.color.black333));
                                } else {
                                    // The balance line is reused for the error, so it is rewritten
                                    // when the field is cleared.
                                    txt_MaxAmt.setText("输入金额超出可提现余额");
                                    txt_MaxAmt.setTextColor(getResources().getColor(R.color.redcc2828));
                                    btn_tixian.setEnabled(false);
                                }
                            }
                        } else {
                            img_del.setVisibility(View.GONE);
                            btn_tixian.setEnabled(false);
                            // Clearing the field resets the tip, hides the delete icon, brings
                            // txt_fillAll2 back only when the balance is not above the limit, and
                            // restores the balance text.
                            txt_tip_charge.setText("(单笔限额100万，少于30万收取0.5‰手续费)");
                            if (isOver1bilion) {
                                txt_fillAll2.setVisibility(View.GONE);
                            } else {
                                txt_fillAll2.setVisibility(View.VISIBLE);
                            }
                            if(bankInfoResult != null){
                                txt_MaxAmt.setText("可提现余额"+StringUtil.currencyAmountkeep2Zero((bankInfoResult.getAmtUse()))+"元");
                            }
                        }
                    }
                });

        RxView.clicks(image_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });

        RxView.clicks(img_del)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        edit_money.setText("");
                    }
                });

        RxView.clicks(txt_right)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Looks up the agreement URL for module "merchant" and type "pay.kiting";
                        // the callback opens it through SkipHelpUtils.
                        sysPresenter.loadAgreementByModuleAndType("merchant", "pay.kiting", new SysPresenter.SysCallback() {
                            @Override
                            public void getUrl(String url) {
                                SkipHelpUtils.go2Agreement(WithdrawcashActivity.this,url);
                            }
                        });
                    }
                });

    }

    // Waits 500 ms on the button's handler, then shows a confirm dialog only when msg is
    // non-empty; an empty or null msg shows nothing. Confirming opens the password dialog with the
    // amount and fee taken from the presenter's result, not from the input field.
    private void showInsufficientBalancePayToCash(final String msg,final String money,final String commissionCharge) {
        btn_tixian.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!StringUtil.isEmpty(msg)) {
                    String content = msg + "\n" + "\n" + "是否要全部提现？";
                    DialogUtils.getInstance().showCheckDialog(WithdrawcashActivity.this, "提示",
                            content, getString(R.string.withdraw_cash_full_withdrawal), getString(R.string.cancel),new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showTixianPassWord(money,commissionCharge);
                                }
                            });
                }
            }
        },500);
    }

    // After 500 ms it inflates the password layout, wires the forgot-password link to
    // FindPayPasswordActivity and hands the view, amount and fee to DialogUtils to show. The
    // listener then submits as soon as the trimmed input is exactly six characters.
    private void showTixianPassWord(final String money,final String commissionCharge) {
        btn_tixian.postDelayed(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(WithdrawcashActivity.this).inflate(R.layout.dialog_tixian_password, null, false);
                final EditText editText = (EditText)view.findViewById(R.id.pwdEditText);
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                TextView txt_forgetPwd =  (TextView) view.findViewById(R.id.txt_forgetPwd);
                txt_forgetPwd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mingxIntent = new Intent(getActivity(), FindPayPasswordActivity.class);
                        startActivity(mingxIntent);
                    }
                });
                DialogUtils.getInstance().shouwTixianPassWord(WithdrawcashActivity.this, view,money,commissionCharge);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        Log.e("输入过程中执行该方法","文字变化");
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        Log.e("输入前确认执行该方法","开始输入");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Log.e("输入结束执行该方法","输入结束");
                        // afterTextChanged runs on every edit, so the check is for exactly six
                        // characters; at that point the dialog is closed and amtOut gets the
                        // amount passed in together with the password.
                        if(editText.getText().toString().trim().length() == 6){
                            DialogUtils.getInstance().dissMissDialog();
                            withdrawcashPresenter.amtOut(money,editText.getText().toString().trim());
                        }
                    }
                });
            }
        },500);
    }
/*提现成功后弹窗提示提现成功*/
    @Override
    public void amtOutSuccess(final WalletRecord walletRecord) {
        // The wallet refresh event is posted before the 500 ms delay, so listeners update even if
        // the result dialog is never acted on.
        eventBus.postEventSafely(new MessageTag("EVENT_WALLET_INFO"));
        MAIN_THREAD.postDelayed(new Runnable() {
            @Override
            public void run() {
                String carnumber;
                // The last four digits are shown; unlike the card label in onActivityCreated, a
                // number of four or fewer characters is shown in full here.
                if(walletRecord.getToBankCardNo().length() > 4){
                    carnumber = walletRecord.getToBankCardNo().substring(walletRecord.getToBankCardNo().length() - 4,walletRecord.getToBankCardNo().length());
                }else{
                    carnumber = walletRecord.getToBankCardNo();
                }
                String bankName = walletRecord.getToBankCard()+"("+carnumber+")";
                // The first listener closes the dialog and this screen; the second also opens
                // DetailTakeCashActivity with the record under "WalletRecord.key" before
                // finishing.
                DialogUtils.getInstance().shouwTixianScuccess(WithdrawcashActivity.this, bankName, "￥" + walletRecord.getAmt(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.getInstance().dissMissDialog();
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.getInstance().dissMissDialog();
                        Intent mingxIntent = new Intent(WithdrawcashActivity.this,DetailTakeCashActivity.class);
                        mingxIntent.putExtra("WalletRecord.key",walletRecord);
                        startActivity(mingxIntent);
                        finish();
                    }
                });
            }
        },500);
    }

    @Override
    public void showProgressUI(boolean isShow) {
        // Maps the presenter's progress flag onto the base class's loading indicator.
        if (isShow){
            showLoading();
        }else{
            hideLoading();
        }
    }

    @Override
    public void showError(String msg) {
        // A non-empty message is shown as a toast; an empty one is treated as a failed fee
        // preview, and the fee line falls back to zero.
        if(!StringUtils.isEmpty(msg)){
            ToastUtils.showShort(msg);
        }else {
            txt_MaxAmt.setText("手续费: "+"0.00"+"元");
        }
    }

    @Override
    public void showOutAmtCommissionProgressUI() {
        // Placeholder shown while a fee request is pending; a success, excess or error callback
        // replaces it.
        txt_MaxAmt.setText("手续费: "+"正在计算...");
    }

    @Override
    public void outAmtExcess(boolean isOutAmtTip, final String message, final OutAmtCommissionResult outAmtCommissionResult) {
        // The amount comes from the presenter's result and is what the confirm and password
        // dialogs pass on to amtOut. With flag false only the fee line changes, and a null fee
        // shows as 0.00.
        final String money = String.valueOf(outAmtCommissionResult.getAmt());
        final String commissionCharge = outAmtCommissionResult.getCommissionCharge();
        if(isOutAmtTip){
            showInsufficientBalancePayToCash(message,money,commissionCharge);
        }else {
            txt_MaxAmt.setText("手续费: "+((commissionCharge!=null)?commissionCharge:"0.00")+"元");
        }
    }

    @Override
    public void getOutAmtCommissionSuccess(boolean isOutAmtTip,final OutAmtCommissionResult outAmtCommissionResult) {
        // Same split as outAmtExcess, except that a submit goes straight to the password dialog
        // without the confirm step.
        final String money = String.valueOf(outAmtCommissionResult.getAmt());
        final String commissionCharge = outAmtCommissionResult.getCommissionCharge();
        if(isOutAmtTip){
            showTixianPassWord(money,commissionCharge);
        }else {
            txt_MaxAmt.setText("手续费: "+((commissionCharge!=null)?commissionCharge:"0.00")+"元");
        }
    }
}
