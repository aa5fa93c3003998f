/*
 * Edits one value that the caller picks through extras: a title, an input type, a tag and the
 * starting content. On save, nickname and age go back to the caller through setResult and the
 * screen closes. Address and phone are written into the current ShopInfo and sent through
 * OneValueEditPresenter; merchantUpdateSuccess then returns the value and closes the screen. The
 * tag selects behaviour in onActivityCreated, onClick, merchantUpdate and merchantUpdateSuccess.
 */
package com.teldatix.store.view.user.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.Utils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.user.presenter.OneValueEditPresenter;
import com.teldatix.store.view.user.view.OneValueEditView;
import com.blankj.utilcode.util.RegexUtils;

import javax.inject.Inject;

@CreatePresenter(presenter = OneValueEditPresenter.class)
public class OneValueEditActivity extends BaseActivity implements View.OnClickListener, OneValueEditView {
    @BindView(R.id.txt_title)
    public TextView txt_title;
    @BindView(R.id.image_back)
    public ImageView image_back;
    @BindView(R.id.edit_value)
    public EditText edit_value;
    @BindView(R.id.txt_right)
    public TextView txt_right;
    @BindView(R.id.button_clear)
    public Button button_clear;
    @PresenterVariable
    OneValueEditPresenter oneValueEditPresenter;
    @Inject
    UserManager userManager;

    /**
     * TEXTTYPE is also the default when the caller sends no input type extra.
     */
    public static final int TEXTTYPE=1;//类型一：普通文本类型
    public static final int MOBLIETYPE=2;//类型二.手机号码类型
    private int type;

    /**
     * Taken from EXTRA_TAG; only nickname, age, address and phone are handled, and with any other
     * tag, save does nothing beyond the empty-input check.
     */
    private String TAG="";

    private String content = "";
    //输入框的默认提示文字
    private String edit_hint = "";

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_onevalue_edit;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        String title =  getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("text_value_Type",1);
        TAG = getIntent().getStringExtra("EXTRA_TAG");
        content = getIntent().getStringExtra("content");
        edit_value.setText(content);
        // The type switch runs first and the tag switch may override it; for example, MOBLIETYPE
        // with the nickname tag ends with plain text input, a 16-character limit and the nickname
        // hint.
        switch (type){
            case   TEXTTYPE:
                edit_value.setInputType(InputType.TYPE_CLASS_TEXT);
                edit_value.setSingleLine(false);//取消设置单行
                break;
            case MOBLIETYPE:
                //设置最大可输入长度
                edit_value.setInputType(InputType.TYPE_CLASS_PHONE);
                // Limits input to 11 characters.
                edit_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                edit_value.setSingleLine();//输入框设置单行
                edit_hint = "请输入联系电话";
                break;
        }
        switch (TAG){
            case "nickname":
                edit_value.setInputType(InputType.TYPE_CLASS_TEXT);
                edit_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                edit_hint = "请输入昵称";
                break;
            case "age":
                //设置最大可输入长度
                edit_value.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Two digits allow ages from 0 to 99.
                edit_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                edit_value.setSingleLine();//输入框设置单行
                break;
            case "address":
                edit_hint = "请输入详细地址";
                break;
        }
        txt_title.setText(title);
        txt_right.setText("保存");
        //光标置于内容末尾
        edit_value.setSelection(content.length());
    }

    @Override
    protected void initListener() {
        image_back.setOnClickListener(this);
        txt_right.setOnClickListener(this);
        Utils.relationEditTextClear(edit_value,button_clear);//将EditText 和clearButton关联 实现小互动效果
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.image_back:
                finish();
                break;
            case R.id.txt_right:
                // Whitespace-only input counts as empty.
                if(TextUtils.isEmpty(edit_value.getText().toString().trim())){
                    ToastUtils.showShort(edit_hint);
                }else{//判断是否为空
                    switch (TAG){
                        case "nickname":
                            String nickname = edit_value.getText().toString().trim();
                            // The break leaves only the inner switch, so the screen stays open for
                            // the user to correct the nickname.
                            if (nickname.length()>16||!StringUtil.isContainZhAndNumberAndAlphabet(nickname)){
                                ToastUtils.showShort("昵称长度最多16字符，而且包含文字、字母和数字");
                                break;
                            }
                           // Nickname returns result code 10001 and age 10002, each with the value
                           // under the key "text_value_Type", the same key that carries the input
                           // type on the way in.
                           this.setResult(10001,new Intent(this,UserInfoActivity.class)
                                    .putExtra("text_value_Type",nickname));
                            finish();
                            break;
                        case "age":
                            this.setResult(10002,new Intent(this,UserInfoActivity.class)
                                    .putExtra("text_value_Type",edit_value.getText().toString().trim()));
                            finish();
                            break;
                        case "address":
                            // Address and phone do not close the screen here; they wait for
                            // merchantUpdateSuccess.
                            merchantUpdate(edit_value.getText().toString().trim());
                            break;
                        case "phone":
                            // A phone number is accepted if it is either an exact mobile number or
                            // a fixed-line number as StringUtil defines it.
                            if (RegexUtils.isMobileExact(edit_value.getText().toString().trim())
                                    || StringUtil.isFixedPhone(edit_value.getText().toString().trim())) {
                                merchantUpdate(edit_value.getText().toString().trim());
                            }else{
                                ToastUtils.showShort("联系方式不合法，请填写手机号或座机号码");
                            }
                            break;
                    }
                }
                break;
        }
    }

    //修改商铺信息
    public void merchantUpdate(String values){
        // When no shop info is held, no field is set and null goes to the presenter.
        ShopInfo shopInfo = userManager.getCurShopInfo();
        if(shopInfo!=null){
            if(TextUtils.equals("address",TAG)){
                shopInfo.setAddress(values);
            }
            if(TextUtils.equals("phone",TAG)){
                shopInfo.setMobile(values);
            }
        }
        oneValueEditPresenter.merchantUpdate(shopInfo);
    }

    @Override
    public void merchantUpdateSuccess(ShopInfo shopInfo) {
        ToastUtils.showShort("店铺信息修改成功");
        // Address returns code 10002 and phone 10003, with the value read again from the edit
        // field.
        if(TextUtils.equals("address",TAG)){
            this.setResult(10002,new Intent(this,ShopSettingActivity.class)
                    .putExtra("text_value_Type",edit_value.getText().toString().trim()));
        }else if(TextUtils.equals("phone",TAG)){
            this.setResult(10003,new Intent(this,ShopSettingActivity.class)
                    .putExtra("text_value_Type",edit_value.getText().toString().trim()));
        }
        finish();
    }

    @Override
    public void showProgressUI(boolean isShow) {
        // Shows or hides the base class's loading dialog while the presenter's request runs.
        if(isShow){
            showLoading();
        }else{
            hideLoading();
        }
    }
}
