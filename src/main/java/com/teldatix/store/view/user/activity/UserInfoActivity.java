/*
 * Activity that shows and edits the signed-in user's profile: avatar, nickname, sex, age, area,
 * phone, password and WeChat binding. On creation it takes the cached User from UserManager, then
 * asks UserInfoPresenter for fresh profile data, the password flag and the open-auth list; the
 * answers come back through the UserInfoView callbacks, which fill the text views. Each row's tap
 * opens a picker, an editor screen or the photo flow, and every accepted change edits the shared
 * `user` field and then calls updateUserInfoRequest, which sends the whole object. The avatar path
 * runs from capture or pick, through cropImage and the cropper result, into compression, then
 * upload, and ends in uploadImageSuccess.
 */
package com.teldatix.store.view.user.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.config.IPConfig;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.FileUtil;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.WeChatUtils;
import com.teldatix.store.util.async.RxAsyncTask;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.bean.PasswordFlagResult;
import com.teldatix.store.view.base.presenter.GeneralDataPresenter;
import com.teldatix.store.view.base.view.GeneralDataView;
import com.teldatix.store.view.home.activity.ClipImageActivity;
import com.teldatix.store.view.home.presenter.UserInfoPresenter;
import com.teldatix.store.view.home.view.UserInfoView;
import com.teldatix.store.view.user.bean.OpenAuth;
import com.teldatix.store.view.user.bean.OpenAuthListResult;
import com.teldatix.store.view.user.bean.OpenAuthResult;
import com.teldatix.store.view.user.bean.User;
import com.teldatix.store.view.user.bean.UserResult;
import com.jakewharton.rxbinding.view.RxView;
import com.sunfusheng.glideimageview.ShapeImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 功用描述：
 * 功如其名，显示用户的信息
 *
 */

@CreatePresenter(presenter = {GeneralDataPresenter.class, UserInfoPresenter.class})
public class UserInfoActivity extends BaseActivity implements PickView.OnSelectListener, PhotoUpLoadManager.PhotoUploadListener,GeneralDataView,UserInfoView {


    private File tempFile;

    @BindView(R.id.image_back)
    ImageView imageView;

    @BindView(R.id.txt_title)
    TextView txt_title;


    // Holds the path of the photo just taken; the photo dialog, the capture branch of
    // onActivityResult and the compression step after cropping all read it.
    @Inject
    ImageCaptureManager captureManager;

    // Uploads the compressed avatar and reports back through this activity's PhotoUploadListener
    // methods, tagged with the position passed to uploadToken.
    @Inject
    PhotoUpLoadManager photoUpLoad;

    @Inject
    UserManager userManager;

    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;

    @BindView(R.id.rl_age)
    RelativeLayout rl_age;

    @BindView(R.id.rl_setpassword)
    RelativeLayout rl_setpassword;

    @BindView(R.id.rl_area)
    RelativeLayout rl_area;

    @BindView(R.id.rl_bind_wechat)
    RelativeLayout rl_bind_wechat;

    @BindView(R.id.rl_nickName)
    RelativeLayout rl_nickName;

    @BindView(R.id.rl_phone)
    RelativeLayout rl_phone;

    @BindView(R.id.rl_logo)
    RelativeLayout rl_logo;

    @BindView(R.id.rl_sex)
    RelativeLayout rl_sex;

    @BindView(R.id.img_logo)
    ShapeImageView img_logo;


    @BindView(R.id.txt_bind_wechat)
    TextView txt_bind_wechat;

    @BindView(R.id.txt_sex)
    TextView txt_sex;

    @BindView(R.id.txt_nickName)
    TextView txt_nickName;

    @BindView(R.id.txt_age)
    TextView txt_age;

    @BindView(R.id.txt_area)
    TextView txt_area;

    @BindView(R.id.txt_userid)
    TextView txt_userid;

    @BindView(R.id.txt_setphone)
    TextView txt_setphone;

    @BindView(R.id.txt_setpassword)
    TextView txt_setpassword;

    // Each picker is built lazily on the first tap, after the presenter delivers its item list,
    // and then reused; its tag routes the selection in OnSelectItemClick.
    private PickView sexPickView;

    private PickView agePickView;

    private PickView areaPickView;

    @PresenterVariable
    UserInfoPresenter userInfoPresenter;


    @PresenterVariable
    GeneralDataPresenter generalDataPresenter;


    Dialog dialog;


    // Working copy of the profile: every edit changes it and updateUserInfoRequest sends it whole;
    // getUserInfoSuccess replaces it with the server copy.
    User user;


    // Keyed by auth type; whether key 10 maps to a non-null entry decides if tapping the WeChat
    // row unbinds or binds.
    private Map<Integer, OpenAuth> openAuthPlatfromMap = new HashMap<>();

    // Fills the @Inject fields; userManager and captureManager are read in onActivityCreated and
    // the click handlers, so this must run first.
    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("个人资料");
        img_logo.setShapeType(1);
        img_logo.setBorderWidth(1);
        img_logo.setBorderColor(R.color.grayeaeaea);

        // Taking the cached user first gives the rows a User to read and edit before getUserInfo
        // answers.
        user = userManager.getUser();
        userInfoPresenter.getUserInfo();
        // false only refreshes the password row's label; the row's own tap passes true so the
        // answer also opens the next screen.
        userInfoPresenter.checkPasswordExist(false);
        userInfoPresenter.openAuthList();
    }

    // Request code for the phone change screen, matched in onActivityResult to read the new phone.
    private final int REQUSET_CODE_CHANGE_BIND_PHONE = 11;

    @Override
    protected void initListener() {
        // throttleFirst drops further taps within one second of the first, so a double tap does
        // not open two screens or dialogs.
        RxView.clicks(imageView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        RxView.clicks(rl_logo).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // Passes captureManager so a taken photo's path is recorded there; the camera or
                // picker result comes back through onActivityResult.
                DialogUtils.getInstance().showTakePhoto2(getActivity(), 0, captureManager);

            }
        });

        RxView.clicks(rl_sex).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The first tap fetches the sex items and builds the picker inside the callback;
                // later taps just show the stored view.
                if (sexPickView == null) {
                    generalDataPresenter.getSexItemList(new GeneralDataPresenter.GeneralDataListListener() {
                        @Override
                        public void callback(List<Item> data) {
                            sexPickView = new PickView(UserInfoActivity.this);
                            sexPickView.setPickerView(data, PickView.Style.SINGLE);
                            sexPickView.setShowSelectedTextView(false);
                            sexPickView.setTag("sex");
                            sexPickView.setOnSelectListener(UserInfoActivity.this);
                            sexPickView.show();
                        }
                    });
                } else {
                    sexPickView.show();
                }
            }
        });


        RxView.clicks(rl_setpassword).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Asks the server again; checkPasswordExistSuccess with isJump true opens either
                // the change or the set password screen.
                userInfoPresenter.checkPasswordExist(true);
            }
        });

        RxView.clicks(rl_bind_wechat).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                final WeChatUtils weChatUtils = WeChatUtils.getInstance();
                // 10：微信
                if (openAuthPlatfromMap.containsKey(10) && openAuthPlatfromMap.get(10) != null) {

                    // Unbinding takes two steps: the user confirms, then WeChatUtils unbinds, and
                    // only on its onComplete is the server told.
                    DialogUtils.getInstance().showCheckDialog(UserInfoActivity.this, "提示", "确定要解除微信绑定吗？", "确定解除", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            weChatUtils.wechatUnbind(UserInfoActivity.this, new WeChatUtils.WeChatCallback() {
                                @Override
                                public void onComplete(String accessToken, String openId) {
                                    // Uses the stored OpenAuth id; the map entry is removed later,
                                    // in openAuthUnbindSuccess.
                                    userInfoPresenter.openAuthUnbind(10, openAuthPlatfromMap.get(10).getId());
                                }

                                @Override
                                public void onError() {
                                    ToastUtils.showShort("解绑微信失败!");
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    });
                } else {
                    // Binding needs WeChat installed; on completion the openId and accessToken go
                    // to the server, and openAuthBindSuccess stores the returned OpenAuth.
                    if (weChatUtils.isWeixinAvilible(UserInfoActivity.this)) {
                        weChatUtils.wechatLogin(UserInfoActivity.this,new WeChatUtils.WeChatCallback() {
                            @Override
                            public void onComplete(String accessToken, String openId) {
                                userInfoPresenter.openAuthBind(10, openId, accessToken);
                            }

                            @Override
                            public void onError() {
                                ToastUtils.showShort("绑定微信失败!");
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.showShort("取消绑定微信");
                            }
                        });
                    } else {
                        ToastUtils.showShort("未安装微信!");
                    }

                }


            }
        });

        RxView.clicks(rl_phone).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                Intent intent = new Intent(UserInfoActivity.this, ChangeBindPhoneActivity.class);

                // The current phone is passed in; the new one comes back under "refresh_phone"
                // with RESULT_OK.
                intent.putExtra("changeBindPhone", user.getPhone());

                startActivityForResult(intent, REQUSET_CODE_CHANGE_BIND_PHONE);
            }
        });
        RxView.clicks(rl_nickName).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The editor's answer is matched by its result code 10001, not by this request
                // code 1001, and carries the text under "text_value_Type".
                startActivityForResult(new Intent(UserInfoActivity.this, OneValueEditActivity.class)
                        .putExtra("EXTRA_TAG", "nickname").putExtra("title", "修改昵称").putExtra("content", user.getNickname()), 1001);
            }
        });
        RxView.clicks(rl_age).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (agePickView == null) {

                    generalDataPresenter.getAgeList(new GeneralDataPresenter.GeneralDataListListener() {
                        @Override
                        public void callback(List<Item> data) {
                            agePickView = new PickView(UserInfoActivity.this);
                            agePickView.setPickerView(data, PickView.Style.SINGLE);
                            agePickView.setShowSelectedTextView(false);
                            agePickView.setTag("age");
                            agePickView.setOnSelectListener(UserInfoActivity.this);
                            agePickView.show();
                        }
                    });

                } else {
                    agePickView.show();
                }
            }
        });
        RxView.clicks(rl_area).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // Built on every tap from the current user, but only used when the picker is first
                // created; later taps show the existing picker as it was left.
                final String[] areaArray = new String[]{user.getProvince(), user.getCity(), user.getDistrict()};
                if (areaPickView == null) {

                    generalDataPresenter.getCityItemDataList(new GeneralDataPresenter.GeneralDataListListener() {
                        @Override
                        public void callback(List<Item> data) {
                            areaPickView = new PickView(UserInfoActivity.this);
                            // Three-column picker whose initial province, city and district come
                            // from areaArray.
                            areaPickView.setPickerView(areaArray, data, PickView.Style.THREE);
                            areaPickView.setShowSelectedTextView(false);
                            areaPickView.setTag("choosearea");
                            areaPickView.setOnSelectListener(UserInfoActivity.this);
                            areaPickView.show();
                        }
                    });
                } else {
                    areaPickView.show();
                }

            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes 10001 and 10002 are tested before any request code, so any screen returning
        // them is handled as a nickname or age edit.
        if (resultCode == 10001) {
            String result = data.getStringExtra("text_value_Type");
            user.setNickname(result);
            txt_nickName.setText(result);
            updateUserInfoRequest();
        } else if (resultCode == 10002) {
            String result = data.getStringExtra("text_value_Type");
            user.setAge(result);
            txt_age.setText(result);
            updateUserInfoRequest();

        } else if (requestCode == REQUSET_CODE_CHANGE_BIND_PHONE) {
            // Only a confirmed change updates the phone; a cancelled screen leaves user and label
            // as they were.
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("refresh_phone");
                user.setPhone(result);
                txt_setphone.setText(result);
                updateUserInfoRequest();
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Reading the crop result, resolving its file path and compressing run in
                // onExecute; onSuccess receives the compressed file's path.
                new RxAsyncTask<String>() {
                    @Override
                    public String onExecute() {
                        CropImage.ActivityResult result = CropImage.getActivityResult(data);
                        String imagePah = FileUtil.getRealFilePathFromUri(getActivity(), result.getUri());
                        return captureManager.getCompressionCurrentPhotoBitmapForPicPath(imagePah);
                    }
                }.success(new RxAsyncTask.SuccessHandler<String>() {
                    @Override
                    public void onSuccess(String imagePath) {
                        hideLoadingNotDelay();
                        if (!TextUtils.isEmpty(imagePath)) {
                            // Position 0 marks the avatar upload; uploadImageSuccess switches on
                            // it.
                            photoUpLoad.uploadToken(imagePath, 0, UserInfoActivity.this);
                        } else {
                            ToastUtils.showShort("读取图片路径异常!");
                        }
                    }
                }).start();
            }
        } else if (requestCode <= 1) {//拍摄照片
            if (resultCode == RESULT_OK && captureManager.getCurrentPhotoPath() != null) {
                captureManager.galleryAddPic();
                cropImage(captureManager.getCurrentPhotoPath());
            }
        } else {
            // Any other request is treated as a photo picker result; only the first of the
            // "SELECTED_PHOTOS" list is cropped.
            if (data != null) {
                List<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");

                if (photos.size() > 0) {
                    cropImage(photos.get(0));//裁剪一张图片
                }

            }
        }


        // Called after the branches so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    // Wraps the local path in a file Uri and opens the cropper with an oval frame, matching the
    // round avatar view.
    private void cropImage(String imagePath) {
        Uri filePath = Uri.fromFile(new File(imagePath));

        CropImage.activity(filePath)
                .setCropShape(CropImageView.CropShape.OVAL)
                .start(getActivity());
    }

    @Override
    public void uploadImageSuccess(String photoName, String localPath, String photoUrl, int position) {

        // Only position 0 is handled: the local file is shown at once, and the stored URL is the
        // download base plus photoName, so a base "X/" and name "a.jpg" give "X/a.jpg".
        switch (position) {
            case 0:
                GlideUitls.load(this, localPath, img_logo);
                // The avatar is set on both the manager's user and the local copy; only the local
                // copy is sent by updateUserInfoRequest.
                userManager.getUser().setAvatar(IPConfig.getDownURL() + photoName);
                user.setAvatar(IPConfig.getDownURL() + photoName);
                updateUserInfoRequest();
                break;
        }
        // The loading overlay is hidden whatever the position.
        hideLoadingNotDelay();
    }

    @Override
    public void uploadFaild(int position) {
        ToastUtils.showShort("上传失败!");
        hideLoadingNotDelay();
    }

    @Override
    public void showUploadProgressUI(boolean isShow) {
        // Upload progress reuses the base loading overlay, with its own text while uploading.
        if (isShow) {
            showLoading("正在上传");
        } else {
            hideLoading();
        }
    }

    @Override
    public void showUploadProgressRate(int position, String localPath, double rate) {

    }

    /**
     * 打开裁剪页面
     */
    public void gotoClipActivity(Uri uri, int outType) {
        // A null uri returns without starting anything; otherwise ClipImageActivity is started
        // under REQUEST_CROP_PHOTO with the output type in "type".
        if (uri == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", outType);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }


    @Override
    public void OnSelectItemClick(View view, int[] selectedIndexs, String selectedText) {
        // The tag set when each picker was built selects which lookup turns the selected indexes
        // into values.
        if (TextUtils.equals("choosearea", view.getTag().toString())) {
            generalDataPresenter.getAreaName(selectedIndexs, new GeneralDataPresenter.GeneralDataListener() {
                @Override
                public void callback(String data) {

                    // The area name comes as two ";"-separated parts whose first is "-"-separated
                    // names: "A-B-C;..." sets province A, city B, district C; two names clear the
                    // district, four or more keep only the first.
                    String[] codes = data.split(";");
                    if (codes != null && codes.length == 2) {
                        String[] area = codes[0].split("-");
                        if (area != null && area.length > 1) {
                            if (area.length == 3) {
                                user.setProvince(area[0]);
                                user.setCity(area[1]);
                                user.setDistrict(area[2]);
                                // When province and city are the same name, the label skips the
                                // repeat: "A-A-C" shows "A C".
                                if (area[0].equals(area[1])) {
                                    txt_area.setText(area[1] + " " + area[2]);
                                } else {
                                    txt_area.setText(area[0] + " " + area[1] + " " + area[2]);
                                }
                            } else if (area.length == 2) {

                                user.setProvince(area[0]);
                                user.setCity(area[1]);
                                user.setDistrict("");

                                txt_area.setText(area[0] + " " + area[1]);
                            } else {
                                user.setProvince(area[0]);
                                user.setCity("");
                                user.setDistrict("");
                                txt_area.setText(area[0]);
                            }
                        }
                        // Sent whenever there are two ";" parts, even when the name part had a
                        // single element and user was left unchanged.
                        updateUserInfoRequest();
                    } else {
                        ToastUtils.showShort("获取城市信息异常");
                    }


                }
            });


        } else if (TextUtils.equals("sex", view.getTag().toString())) {

            generalDataPresenter.getSexItem(selectedIndexs[0], new GeneralDataPresenter.GeneralDataListener() {
                @Override
                public void callback(String data) {
                    txt_sex.setText(data);
                    // Any text other than "男" is stored as sex 2.
                    if (TextUtils.equals("男", data)) {
                        user.setSex(1);
                    } else {
                        user.setSex(2);
                    }
                    updateUserInfoRequest();
                }
            });
        } else if (TextUtils.equals("age", view.getTag().toString())) {
            generalDataPresenter.getAgeName(selectedIndexs[0], new GeneralDataPresenter.GeneralDataListener() {
                @Override
                public void callback(String data) {
                    txt_age.setText(data);
                    // Age is stored as the picked text, the same form the age editor result uses.
                    user.setAge(data);
                    updateUserInfoRequest();
                }
            });
        }
    }

    // Every edit path calls this right after changing user, so the server always gets the full set
    // of fields, not only the changed one.
    public void updateUserInfoRequest() {
        userInfoPresenter.updateUserInfo(user);
    }

    @Override
    public void showProgressUI(boolean isShow) {
        // General request progress uses the plain loading overlay, unlike the upload one with its
        // text.
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void openAuthBindSuccess(int authType, OpenAuthResult openAuthResult) {
        // A null result changes nothing; type 10 is the only type handled, and its returned
        // OpenAuth becomes the map entry for the next unbind.
        if (openAuthResult != null) {
            switch (authType) {
                case 10:
                    openAuthPlatfromMap.put(10, openAuthResult.getOpenAuth());
                    txt_bind_wechat.setText("已绑定");
                    ToastUtils.showShort("绑定成功");
                    break;
            }
        }
    }

    @Override
    public void openAuthUnbindSuccess(int authType, BaseResult baseResult) {
        switch (authType) {
            case 10:
                // Removing the entry sends the next tap on the WeChat row down the bind path.
                if (openAuthPlatfromMap.containsKey(10)) {
                    openAuthPlatfromMap.remove(Integer.valueOf(10));
                }
                ToastUtils.showShort("解绑成功");
                txt_bind_wechat.setText("未绑定");
                break;
        }
    }

    @Override
    public void openAuthListSuccess(OpenAuthListResult openAuthListResult) {
        if (openAuthListResult != null) {

            for (OpenAuth openAuth : openAuthListResult.getList()) {
                // authStatus 0 shows "未绑定" and any other value "已绑定"; the entry is stored in both
                // cases, so the row's tap follows the map, not the status.
                boolean isBinded = openAuth.getAuthStatus() == 0 ? false : true;
                switch (openAuth.getAuthType()) {
                    case 10:
                        openAuthPlatfromMap.put(10, openAuth);
                        txt_bind_wechat.setText(isBinded ? "已绑定" : "未绑定");
                        break;
                }
            }
        }
    }

    @Override
    public void getUserInfoSuccess(UserResult userResult) {
        if (userResult != null) {
            // Later edits start from this server copy; null province, city, district, age and
            // nickname are shown as "".
            user = userResult.getUser();
            String province = user.getProvince() == null ? "" : user.getProvince();
            String city = user.getCity() == null ? "" : user.getCity();
            String district = user.getDistrict() == null ? "" : user.getDistrict();
            StringBuilder area = new StringBuilder();
            // Equal province and city are shown once: province "X", city "X", district "Y" gives
            // "X Y", while an empty district adds nothing.
            if (province.equals(city)) {
                area.append(city);
            } else {
                area.append(province).append(" ").append(city);
            }
            if (!StringUtil.isEmpty(district)) {
                area.append(" ").append(district);
            }
            txt_area.setText(area.toString());
            txt_age.setText(user.getAge() == null ? "" : user.getAge());
            // Only 1 and 2 set the sex label; any other value leaves it as it was.
            if (user.getSex() == 1) {
                txt_sex.setText("男");
            } else if (user.getSex() == 2) {
                txt_sex.setText("女");
            }

            txt_nickName.setText(user.getNickname() == null ? "" : user.getNickname());
            // Prefixing "" turns the identity value into a string for setText.
            txt_userid.setText("" + user.getAlsjIdentity());
            txt_setphone.setText(user.getPhone());
            // An empty or null avatar shows the bundled placeholder instead of loading through
            // Glide.
            if (!TextUtils.isEmpty(user.getAvatar())) {
                GlideUitls.load(this, user.getAvatar(), img_logo);
            } else {
                img_logo.setImageResource(R.mipmap.placeholder_user_medium);
            }

        }

    }

    @Override
    public void updateUserInfoSuccess(BaseResult baseResult) {
        // The labels were already changed before the request, so success only shows a toast.
        ToastUtils.showShort("信息修改成功");
    }

    @Override
    public void checkPasswordExistSuccess(boolean isJump, PasswordFlagResult passwordFlagResult) {
        // The label is updated on every answer; isJump, true only from the password row's tap,
        // decides whether a screen is opened as well.
        boolean isHasPassword = passwordFlagResult.isPasswordFlag();
        if (isHasPassword) {
            txt_setpassword.setText("修改密码");

            if (isJump) {
                startActivity(new Intent(this, ChangePassWordActivity.class));
            }
        } else {
            if (isJump) {
                startActivity(new Intent(this, SetPassWordActivity.class));
            }
            txt_setpassword.setText("设置密码");
        }

    }
}
