/*
 * Collects an order's contract details: payment method, amount, expected finish and install dates,
 * and contract photos. It validates them, then submits them through
 * OrderPresenter.contractedUpdate. A photo comes back through onActivityResult and is compressed
 * off the main thread. It is inserted into list at currentPos with a local path and uploaded
 * through PhotoUpLoadManager, whose success callback swaps in a network URL built from
 * IPConfig.getDownURL(). The list field is shared by the adapter, the add-photo footer, the delete
 * handler and the submit step, so each change to it is followed by adapter.setNewData. The confirm
 * button runs isNull before a confirmation dialog; only that dialog's confirm calls
 * addContractRequest, whose success posts a refresh event and finishes.
 */
package com.teldatix.store.view.order.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.config.IPConfig;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.AuthType;
import com.teldatix.store.type.PayType;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.OrderDialogUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.async.RxAsyncTask;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.presenter.GeneralDataPresenter;
import com.teldatix.store.view.base.presenter.OrderPresenter;
import com.teldatix.store.view.order.adapter.ContractAdapter;
import com.teldatix.store.view.order.bean.OrderConteact;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.view.AddOrderContractView;
import com.teldatix.store.view.user.activity.ShopAuthenticationActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 功能：（添加合同）
 */
@CreatePresenter(presenter = {OrderPresenter.class, GeneralDataPresenter.class})
public class AddOrderContractActivity extends BaseActivity implements PhotoUpLoadManager.PhotoUploadListener, BaseQuickAdapter.OnItemChildClickListener, AddOrderContractView {

    // Pattern used by verityDate to turn the texts shown in the two date views into milliseconds
    // so they can be compared.
    private static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    // Chosen payment method; 0 means nothing chosen and makes isNull mark the payment row as
    // missing. Picker selections store pos[0] + 1, so picker row 0 is stored as 1, and an offline
    // order is preset to PayType.PAY_TYPE_OFFLINE.getType().
    private int payType = 0;

    @BindView(R.id.image_back)
    ImageView imgvBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txt_right;
    @BindView(R.id.txt_choose_paymode)
    TextView txtChoosePaymode;
    @BindView(R.id.txt_choose_expectFinishDate)
    TextView txtChooseExpectFinishDate;
    @BindView(R.id.txt_choose_expectInstallDate)
    TextView txtChooseExpectInstallDate;
    @BindView(R.id.recycyleView)
    RecyclerView recycyleView;
    @BindView(R.id.txt_tips)
    TextView txtTips;

    @BindView(R.id.ext_amount)
    EditText extAmount;
    @BindView(R.id.txt_paymode_null)
    TextView txtPaymodeNull;
    @BindView(R.id.txt_amount_null)
    TextView txtAmountNull;
    @BindView(R.id.txt_expectFinishDate_null)
    TextView txtExpectFinishDateNull;
    @BindView(R.id.txt_expectInstallDate_null)
    TextView txtExpectInstallDateNull;
    @BindView(R.id.txt_upload_null)
    TextView txtUploadNull;


    // Holds this activity for use as a Context inside anonymous listeners, where `this` would mean
    // the listener.
    private BaseActivity mActivity;
    private ContractAdapter adapter;
    // Index at which the next photo is inserted; the footer sets it to list.size() so new photos
    // append, and the upload callbacks receive it back as the position to replace or remove.
    private int currentPos;
    // Contract photos in display order; an entry holds only a local path while its upload runs and
    // only a network URL once it succeeds. The adapter shows this list and addContractRequest
    // joins it.
    private List<OrderConteact> list = new ArrayList<>();
    // Each picker is created on its first tap and reused on later taps, so its items are loaded
    // only once.
    private PickView payModePickView;
    private PickView expectFinishDatePickView;
    private PickView expectInstallDatePickView;
    // Set only by the date pickers' select callbacks; isNull checks these fields, while verityDate
    // reads the displayed text instead.
    private String finshDate;
    private String installDate;
    private OrderInfo orderInfo;
    // Read from the intent; on success, true opens OrderInfoActivity and false returns a result to
    // the caller.
    private boolean isFinishContractGo2OrderDetail = false;
    // Cleared for offline orders, which locks the payment method to offline and makes taps on the
    // pay-mode row do nothing.
    private boolean isAllowChoosePayType = true;

    // These two presenter fields correspond to the two classes listed in @CreatePresenter.
    @PresenterVariable
    OrderPresenter orderPresenter;

    @PresenterVariable
    GeneralDataPresenter generalDataPresenter;

    // The injected managers are filled by activityComponent.inject(this) in injectDagger.
    @Inject
    PhotoUpLoadManager photoUpLoad;

    @Inject
    EventPosterHelper eventBus;

    @Inject
    ImageCaptureManager captureManager;
    @Inject
    UserManager userManager;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_order_add_contract;
    }

    @Override
    protected void onActivityCreated() {
        // The order arrives under "OrderInfo.key"; the offline check at the end of this method
        // tolerates it being absent.
        orderInfo = (OrderInfo) getIntent().getSerializableExtra("OrderInfo.key");
        isFinishContractGo2OrderDetail = getIntent().getBooleanExtra("isFinishContractGo2OrderDetail", false);
        mActivity = this;
        SystemVersionUtils.setSttuBarDark(this, true);
        txtTitle.setText(R.string.order_addcontract_title);
        txt_right.setText(R.string.ok);
        txt_right.setTextColor(getResources().getColor(R.color.blue3399ff));
        txt_right.setBackgroundResource(R.drawable.corner4_white_stroke_3399ff);
        txt_right.setVisibility(View.VISIBLE);
        // Styles the right-hand title text as a small outlined confirm button, with 12sp text and
        // padding taken from dimension resources.
        txt_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int paddingLR = getResources().getDimensionPixelSize(R.dimen.p10);
        int paddingTB = getResources().getDimensionPixelSize(R.dimen.p5);
        txt_right.setPadding(paddingLR, paddingTB, paddingLR, paddingTB);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Photos are laid out as a horizontal strip, and nested scrolling is turned off so the
        // strip does not take part in nested scrolling with its parent.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycyleView.setLayoutManager(linearLayoutManager);
        recycyleView.setNestedScrollingEnabled(false);
        adapter = new ContractAdapter();
        // The trailing "add image" footer sets currentPos to the end of list before opening the
        // take-photo dialog, so the resulting photo is appended.
        View footerView = getFooterView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPos = list.size();
                DialogUtils.getInstance().showTakePhoto2(mActivity, currentPos, captureManager);
            }
        });
        adapter.addFooterView(footerView);
        recycyleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // Until isNull first runs, the tip shows the "missing fields" message.
        txtTips.setVisibility(View.VISIBLE);
        txtTips.setText(R.string.order_addcontract_null);

        // An offline order gets its payment text and payType filled in, and further picking is
        // disabled.
        if (orderInfo != null && orderInfo.getOrderType() == PayType.PAY_TYPE_OFFLINE.getType()) {
            txtChoosePaymode.setText(PayType.PAY_TYPE_OFFLINE.getMsg());
            payType = PayType.PAY_TYPE_OFFLINE.getType();
            isAllowChoosePayType = false;
        }
    }

    @Override
    protected void initListener() {
        // throttleFirst(1, SECONDS) lets only the first click in each one-second window through,
        // so a double tap cannot open two pickers or trigger two submits.
        RxView.clicks(imgvBack).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });

        RxView.clicks(txtChoosePaymode).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        KeyboardUtils.hideSoftInput(AddOrderContractActivity.this);
                        if (isAllowChoosePayType) {
                            // On the first tap the picker is configured and shown only inside the
                            // asynchronous getPayMethodItemList callback; later taps just show the
                            // existing picker.
                            if (payModePickView == null) {
                                payModePickView = new PickView(mActivity);
                                generalDataPresenter.getPayMethodItemList(new GeneralDataPresenter.GeneralDataListListener() {
                                    @Override
                                    public void callback(List<Item> items) {
                                        payModePickView.setPickerView(items, PickView.Style.SINGLE);
                                        payModePickView.setShowSelectedTextView(false);
                                        payModePickView.setTag("txt_choose_paymode");
                                        payModePickView.setOnSelectListener(new PickView.OnSelectListener() {
                                            @Override
                                            public void OnSelectItemClick(View v, int[] pos, String result) {
                                                // Maps picker row to payment value with pos[0] + 1;
                                                // for example, row 2 becomes 3. A non-online method
                                                // is accepted at once, while the online method is
                                                // accepted only if checkPayType returns true;
                                                // otherwise the text and payType keep their previous
                                                // values.
                                                if (PayType.getValue(pos[0] + 1) != PayType.PAY_TYPE_ONLINE) {
                                                    txtChoosePaymode.setText(result);
                                                    payType = pos[0] + 1;
                                                } else if (checkPayType()) {
                                                    txtChoosePaymode.setText(result);
                                                    payType = pos[0] + 1;
                                                }
                                            }
                                        });
                                        payModePickView.show();
                                    }
                                });
                            } else {
                                payModePickView.show();
                            }
                        }
                    }
                });

        RxView.clicks(txtChooseExpectFinishDate).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        KeyboardUtils.hideSoftInput(AddOrderContractActivity.this);
                        if (expectFinishDatePickView == null) {
                            expectFinishDatePickView = new PickView(mActivity);
                            generalDataPresenter.getDateItemList(new GeneralDataPresenter.GeneralDataListListener() {
                                @Override
                                public void callback(List<Item> items) {
                                    // Three-column date picker built from the picker's own
                                    // current-date items plus the items supplied by
                                    // getDateItemList.
                                    expectFinishDatePickView.setPickerView(expectFinishDatePickView.getCurrentDateItemList(), items, PickView.Style.THREE);
                                    expectFinishDatePickView.setShowSelectedTextView(false);
                                    expectFinishDatePickView.setTag("txt_expectFinishDate");
                                    expectFinishDatePickView.setOnSelectListener(new PickView.OnSelectListener() {
                                        @Override
                                        public void OnSelectItemClick(View v, int[] pos, String result) {
                                            // Keeps the raw picker result for submission; the view
                                            // shows it rendered through Html.fromHtml.
                                            finshDate = result;
                                            txtChooseExpectFinishDate.setText(Html.fromHtml(result));
                                        }
                                    });
                                    expectFinishDatePickView.show();
                                }
                            });
                        } else {
                            expectFinishDatePickView.show();
                        }
                    }
                });


        RxView.clicks(txtChooseExpectInstallDate).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        KeyboardUtils.hideSoftInput(AddOrderContractActivity.this);
                        if (expectInstallDatePickView == null) {
                            expectInstallDatePickView = new PickView(mActivity);
                            generalDataPresenter.getDateItemList(new GeneralDataPresenter.GeneralDataListListener() {
                                @Override
                                public void callback(List<Item> items) {
                                    expectInstallDatePickView.setPickerView(expectInstallDatePickView.getCurrentDateItemList(), items, PickView.Style.THREE);
                                    expectInstallDatePickView.setShowSelectedTextView(false);
                                    expectInstallDatePickView.setTag("txt_expectInstallDate");
                                    expectInstallDatePickView.setOnSelectListener(new PickView.OnSelectListener() {
                                        @Override
                                        public void OnSelectItemClick(View v, int[] pos, String result) {
                                            // The install date is kept raw for submission and
                                            // shown as plain text.
                                            installDate = result;
                                            txtChooseExpectInstallDate.setText(result);
                                        }
                                    });
                                    expectInstallDatePickView.show();
                                }
                            });
                        } else {
                            expectInstallDatePickView.show();
                        }
                    }
                });

        // Submit flow: isNull marks every missing field, and only if nothing is missing does a
        // confirm dialog appear showing the amount followed by "元". Its confirm button sends the
        // request and then dismisses the dialog.
        RxView.clicks(txt_right).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (!isNull()) {
                            View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_order_confirm_contract, null);
                            TextView txtAmount = (TextView) view.findViewById(R.id.txt_amount);
                            txtAmount.setText(extAmount.getText() + "元");
                            DialogUtils.getInstance().showCheckDialog(mActivity, R.string.order_dialog_cancel, R.string.order_dialog_confirm, view,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            addContractRequest();
                                            DialogUtils.getInstance().dissMissDialog();
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * 如果是在线支付判断商家认证类型
     */
    private boolean checkPayType() {
        // The check applies only when the order's own type is online; for any other type, or a
        // null orderInfo, this returns true. Three merchant auth states return false after a
        // dialog: authing shows a single-button notice, while not-passed and unauthenticated both
        // offer a button that opens ShopAuthenticationActivity. Any other auth type returns true.
        if (orderInfo != null && orderInfo.getOrderType() == PayType.PAY_TYPE_ONLINE.getType()) {
            int type = userManager.getCurShopInfo().getType();
            if (AuthType.AUTH_TYPE_AUTHING.getType() == type) {
                OrderDialogUtils.showSingleConfirmDialog(this, getString(R.string.common_tip),
                        getString(R.string.tip_merchant_authing_not_pay), null, null);
                return false;
            } else if (AuthType.AUTH_TYPE_NOT_PASS.getType() == type) {
                OrderDialogUtils.showConfirmDialog(this, getString(R.string.common_tip),
                        getString(R.string.tip_merchant_unauth_not_pay),
                        R.string.tip_merchant_go_auth, R.string.cancel,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(AddOrderContractActivity.this, ShopAuthenticationActivity.class);
                                // Only the not-passed branch passes "ShopInfo.key" with "4"; the
                                // unauthenticated branch below opens the same screen without
                                // extras.
                                intent.putExtra("ShopInfo.key", "4");
                                startActivity(intent);
                            }
                        });
                return false;
            } else if (AuthType.AUTH_TYPE_UNAUTH.getType() == type) {
                OrderDialogUtils.showConfirmDialog(this, getString(R.string.common_tip),
                        getString(R.string.tip_merchant_unauth_not_pay),
                        R.string.tip_merchant_go_auth, R.string.cancel,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(AddOrderContractActivity.this, ShopAuthenticationActivity.class));
                            }
                        });
                return false;
            }
        }
        return true;
    }

    // Both branches compress the image on a background RxAsyncTask, then on success insert it at
    // currentPos with an empty network URL and start its upload with currentPos as the position.
    // An empty compression result only shows a toast and adds nothing.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes up to 7 are handled as camera captures and anything higher as a gallery
        // pick. The camera branch proceeds only on RESULT_OK with a current photo path, and the
        // gallery branch whenever data is present.
        if (requestCode <= 7) {
            if (resultCode == RESULT_OK && captureManager.getCurrentPhotoPath() != null) {
                // The raw capture is registered with the gallery before compression starts.
                captureManager.galleryAddPic();
                showLoading("正在处理图片...");
                new RxAsyncTask<String>() {

                    @Override
                    public String onExecute() {
                        String imagePah = captureManager.getCompressionCurrentPhotoBitmap();
                        return imagePah;
                    }
                }.success(new RxAsyncTask.SuccessHandler<String>() {
                    @Override
                    public void onSuccess(String imagePath) {
                        hideLoadingNotDelay();
                        if (!TextUtils.isEmpty(imagePath)) {
                            // Because the footer set currentPos to list.size(), this insert
                            // appends; the same index is handed to uploadToken so the upload
                            // callbacks can find this entry.
                            list.add(currentPos, new OrderConteact("", imagePath));
                            photoUpLoad.uploadToken(imagePath, currentPos, AddOrderContractActivity.this);
                        } else {
                            ToastUtils.showShort("读取图片路径异常!");
                        }
                    }
                }).start();
            }
        } else {
            if (data != null) {
                // Only the first selected path is used; picPath is final so the background task
                // can read it.
                List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                final String picPath = photos.get(0);
                showLoading("正在处理图片...");
                new RxAsyncTask<String>() {

                    @Override
                    public String onExecute() {
                        String picCompression = captureManager.getCompressionCurrentPhotoBitmapForPicPath(picPath);
                        return picCompression;
                    }
                }.success(new RxAsyncTask.SuccessHandler<String>() {
                    @Override
                    public void onSuccess(String picPath) {
                        hideLoadingNotDelay();
                        if (!TextUtils.isEmpty(picPath)) {
                            list.add(currentPos, new OrderConteact("", picPath));
                            photoUpLoad.uploadToken(picPath, currentPos, AddOrderContractActivity.this);
                        } else {
                            ToastUtils.showShort("读取图片路径异常!");
                        }
                    }
                }).start();
            }
        }
        // The base class still receives every result after this method's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Keeps the add-photo footer present only while list has fewer than 6 entries. For example,
    // when a sixth upload succeeds the size becomes 6 and the footer is removed; deleting one
    // brings it to 5 and a new footer is added. The footer-count checks stop a second footer from
    // being added or an absent one from being removed.
    private void checkPictureOutMaxCount() {
        if (list.size() < 6) {
            if (adapter.getFooterLayoutCount() == 0) {
                View footerView = getFooterView(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        currentPos = list.size();
                        DialogUtils.getInstance().showTakePhoto2(mActivity, currentPos, captureManager);
                    }
                });
                adapter.addFooterView(footerView);
            }
        } else {
            if (adapter.getFooterLayoutCount() > 0) {
                adapter.removeAllFooterView();
            }
        }
    }

    private View getFooterView(View.OnClickListener listener) {
        // Inflates against the RecyclerView's parent for layout params but with attachToRoot
        // false, since the adapter attaches the footer itself.
        View view = getLayoutInflater().inflate(R.layout.item_add_image, (ViewGroup) recycyleView.getParent(),
                false);
        view.setOnClickListener(listener);
        return view;
    }

    private String getChooseText(String format, String value) {
        // Wraps value in a colour font tag and substitutes it for the first %s in format; for
        // example "Paid: %s" with "X" gives "Paid: <font color='#333333'>X</font>".
        String result = String.format(format, "<font color='#333333'>" + value + "</font>");
        return result;
    }

    /**
     * 实施时间不能大于安装时间
     */
    private boolean verityDate() {
        // Compares the texts currently shown in the two date views. When both are non-empty they
        // are parsed with DEFAULT_FORMAT, and the result is true only if finish is on or before
        // install; equal dates pass. If either is empty the result is false, so isNull then also
        // shows the date toast.
        boolean result = false;
        String installDate = txtChooseExpectInstallDate.getText().toString();
        String expectFinishDate = txtChooseExpectFinishDate.getText().toString();
        if (!StringUtil.isEmpty(installDate) && !StringUtil.isEmpty(expectFinishDate)) {
            long insetallDateMillis = TimeUtils.string2Millis(installDate, DEFAULT_FORMAT);
            long expectFinishDateMillis = TimeUtils.string2Millis(expectFinishDate, DEFAULT_FORMAT);
            if (expectFinishDateMillis <= insetallDateMillis) {
                result = true;
            }
        }
        return result;
    }

    private boolean isNull() {
        // Each check runs without short-circuiting, so every missing-field marker is shown or
        // hidden in a single pass; the return value is true when anything is missing.
        boolean isNull = false;
        if (payType > 0) {
            txtPaymodeNull.setVisibility(View.GONE);
        } else {
            txtPaymodeNull.setVisibility(View.VISIBLE);
            isNull = true;
        }

        // Only emptiness of the amount text is checked; its content is not parsed.
        if (TextUtils.isEmpty(extAmount.getText())) {
            txtAmountNull.setVisibility(View.VISIBLE);
            isNull = true;
        } else {
            txtAmountNull.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(finshDate)) {
            txtExpectFinishDateNull.setVisibility(View.VISIBLE);
            isNull = true;
        } else {
            txtExpectFinishDateNull.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(installDate)) {
            txtExpectInstallDateNull.setVisibility(View.VISIBLE);
            isNull = true;
        } else {
            txtExpectInstallDateNull.setVisibility(View.GONE);
        }

        // Counts every entry in list, whatever its upload state.
        if (list.isEmpty()) {
            isNull = true;
            txtUploadNull.setVisibility(View.VISIBLE);
        } else {
            txtUploadNull.setVisibility(View.GONE);
        }

        //验证实施时间不能大于安装时间
        if (!verityDate()) {
            ToastUtils.showShort("完成时间不能大于安装时间!");
            isNull = true;
        }

        // After validation, the tip switches to the confirm message when all fields are present
        // and back to the missing message otherwise.
        txtTips.setVisibility(View.VISIBLE);
        if (!isNull) {
            txtTips.setText(R.string.order_addcontract_confirm);
        } else {
            txtTips.setText(R.string.order_addcontract_null);
        }
        return isNull;
    }

    ///////////////////////////////////////////upLoadPhoto/////////////////////////////////////////////////////////////////////

    @Override
    public void uploadImageSuccess(String photoName, String localPath, String photoUrl, int position) {
        // The stored URL is the download base plus the uploaded photo's name. The entry at
        // position is replaced by one with only a network URL, so addContractRequest can join it;
        // the footer is then re-checked and the adapter refreshed.
        String url = IPConfig.getDownURL();
        String networkUrl = url + photoName;
        list.set(position, new OrderConteact(networkUrl, ""));
        checkPictureOutMaxCount();
        adapter.setNewData(list);
    }

    @Override
    public void uploadFaild(int flag) {
        // Removes the entry at flag, the position that was passed to uploadToken, so the failed
        // photo disappears from the strip.
        ToastUtils.showShort("上传失败!");
        list.remove(flag);
        adapter.setNewData(list);
    }

    @Override
    public void showUploadProgressUI(boolean isShow) {
        // Shows the upload loading overlay while isShow is true and hides it when false.
        if (isShow) {
            showLoading("正在上传");
        } else {
            hideLoading();
        }
    }

    @Override
    public void showUploadProgressRate(int flag, String localfile, double rate) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child click removes the photo at position and re-checks the footer; the refresh uses
        // the adapter parameter, which shadows the field of the same name.
        list.remove(position);
        checkPictureOutMaxCount();
        adapter.setNewData(list);
    }

    private void addContractRequest() {
        // Joins the entries' network URLs with commas in list order; the first URL starts the
        // string, so two entries a and b give "a,b".
        String urls = "";
        for (OrderConteact orderConteact : list) {
            if ("".equals(urls))
                urls = orderConteact.getNetworkUrl();
            else
                urls = urls + "," + orderConteact.getNetworkUrl();
        }
        // Sends the payment value, the raw picker date strings, the amount text, the order's id
        // and status, and the joined URLs.
        orderPresenter.contractedUpdate(payType, finshDate, installDate, extAmount.getText().toString(), orderInfo.getId(),orderInfo.getOrderStatus(), urls);
    }

    @Override
    public void contractedUpdateSuccess(BaseResult baseResult) {
        // Posts "EVENT_REFRESH_ORDER_LIST" before leaving so screens listening for it can reload.
        eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_ORDER_LIST"));
        if (isFinishContractGo2OrderDetail) {
            Intent intent = new Intent(this, OrderInfoActivity.class);
            intent.putExtra("OrderInfo.key", orderInfo);
            startActivity(intent);
        } else {
            // -1 is the value of RESULT_OK, telling the caller the contract was added.
            setResult(-1);
        }
        finish();
    }
}
