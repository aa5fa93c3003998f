/*
 * Shows one IM user's profile and lets the viewer message, add, delete or set a remark for that
 * user, depending on friendship. onActivityCreated first renders the IMUser passed in the intent,
 * then asks IMUserPresenter for fresh info by id; getInfoSuccess stores the result and renders it
 * again. Each button goes through the presenter. The success callbacks update the local IMUser,
 * persist it with saveUser, and post an IMUserEvent on the RongCloud EventBus: 1 after adding, 2
 * after deleting, 3 after a remark change. Most actions dereference imUser, so they depend on an
 * earlier render or info load having set it.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.im.IMFinishEvent;
import com.teldatix.store.common.event.im.IMUserEvent;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.OrderDialogUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.rongcloud.RongCloudUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.teldatix.store.view.rongcloud.presenter.IMUserPresenter;
import com.teldatix.store.view.rongcloud.utils.IMDialogUtils;
import com.teldatix.store.view.rongcloud.view.IMUserView;
import com.jakewharton.rxbinding.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 用户信息
 */
@CreatePresenter(presenter = IMUserPresenter.class)
public class IMUserDetailsActivity extends BaseActivity implements IMUserView {

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.imgv_logo)
    RoundedImageView imgvLogo;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_remark)
    TextView txtRemark;
    @BindView(R.id.llyt_remark)
    LinearLayout llytRemark;
    @BindView(R.id.btn_message)
    Button btnMessage;
    @BindView(R.id.btn_addfriends)
    Button btnAddfriends;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @PresenterVariable
    IMUserPresenter imUserPresenter;
    @Inject
    UserManager userManager;

    /**
     * Replaced by each refreshUI call; it stays null only if the intent carried no user and no
     * info has loaded yet.
     */
    private IMUser imUser;
    /**
     * Holds the remark entered in the dialog between the click and updateSuccess, which writes it
     * into the view and into imUser.
     */
    private String nickName = ""; //备注昵称
    /**
     * Taken from the intent, then overwritten by refreshUI with the user's own id whenever an
     * IMUser is rendered; loadUserInfo requests info by this value.
     */
    private String id; //用户id

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_imuser_details;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txtTitle.setText("用户详情");
        // Rendering happens before loading, so the intent's "id" extra only decides the request
        // when no IMUser extra was passed.
        imUser = (IMUser) getIntent().getSerializableExtra("SearchIMUserView.key");
        id = getIntent().getStringExtra("id");
        refreshUI(imUser);
        loadUserInfo();
    }

    @Override
    protected void initListener() {
        super.initListener();
        RxView.clicks(imageBack).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
        RxView.clicks(btnAddfriends).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        addFriends();
                    }
                });
        RxView.clicks(btnDelete).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Deleting needs a confirmation; only the dialog's confirm click calls
                        // delete.
                        OrderDialogUtils.showConfirmDialog(getActivity(), "确认删除该好友？",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        delete();
                                    }
                                });
                    }
                });
        RxView.clicks(btnMessage).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // A private chat opens only when an IM token exists; the chat title is the
                        // remark when non-empty, otherwise the nickname (remark "" and nickname
                        // "Ann" give "Ann").
                        if (!TextUtils.isEmpty(userManager.getRongIMToken())) {
                            RongIM.getInstance()
                                    .startPrivateChat(getActivity(), imUser.getUserId(),
                                            !TextUtils.isEmpty(imUser.getRemark()) ? imUser.getRemark()
                                                    : imUser.getNickname());
                            finish();
                        } else {
                            ToastUtils.showShort("缺少IM Token");
                        }
                        // Posted in both branches, including the one that only shows the
                        // missing-token toast.
                        EventBus.getDefault().post(new IMFinishEvent());
                    }
                });
        RxView.clicks(txtRemark).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        IMDialogUtils.showUpdateNicknameDialog(getActivity(), imUser,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The new remark is read from the clicked view's tag, so
                                        // the dialog must set a non-null tag before calling this
                                        // listener.
                                        nickName = v.getTag().toString();
                                        update();
                                    }
                                });
                    }
                });
    }

    /**
     * Shows the message, delete and remark controls only for friends, and the add button only for
     * non-friends.
     */
    private void refreshUI(IMUser imUser) {
        this.imUser = imUser;
        if (imUser != null) {
            String url = RongCloudUtils.getAvatarUri(imUser);
            GlideUitls.load(getActivity(), url, imgvLogo);
            txtName.setText(imUser.getNickname());
            id = imUser.getUserId();
            if (imUser.isFriends()) {
                llytRemark.setVisibility(View.VISIBLE);
                btnMessage.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.VISIBLE);
                btnAddfriends.setVisibility(View.GONE);
                // An empty remark leaves whatever text the remark view already holds.
                if (!TextUtils.isEmpty(imUser.getRemark())) {
                    txtRemark.setText(imUser.getRemark());
                }
            } else {
                llytRemark.setVisibility(View.GONE);
                btnMessage.setVisibility(View.GONE);
                btnDelete.setVisibility(View.GONE);
                // Keeps the add button hidden on the viewer's own profile; this comparison needs a
                // signed-in user, since getUser() is dereferenced directly.
                if (!id.equals(String.valueOf(userManager.getUser().getId()))) {
                    btnAddfriends.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 业务相关
     */

    //加载用户信息
    private void loadUserInfo() {
        imUserPresenter.getInfo(id);
    }

    //删除好友
    private void delete() {
        imUserPresenter.delete(imUser.getUserId());
    }

    //添加好友
    private void addFriends() {
        imUserPresenter.add(imUser.getUserId(), imUser.getNickname());
    }

    //修改备注
    private void update() {
        imUserPresenter.update(imUser.getUserId(), nickName);
    }

    @Override
    public void getInfoSuccess(IMUser response) {
        // The fresh server copy is stored locally before it replaces the shown user.
        response.saveUser(response);
        refreshUI(response);
    }

    @Override
    public void deleteSuccess() {
        // The remark is cleared before saving, so the stored copy no longer carries a remark for a
        // removed friend.
        imUser.setRemark("");
        imUser.saveUser(imUser);
        ToastUtils.showShort("删除成功");
        EventBus.getDefault().post(new IMUserEvent(2));
        finish();
    }

    @Override
    public void addSuccess() {
        ToastUtils.showShort("已添加好友");
        EventBus.getDefault().post(new IMUserEvent(1));
        finish();
    }

    @Override
    public void updateSuccess() {
        // The remark is set on screen, in imUser and in local storage, then re-rendered, before
        // the chat name cache is updated below.
        txtRemark.setText(nickName);
        imUser.setRemark(nickName);
        imUser.saveUser(imUser);
        refreshUI(imUser);
        // Pushes the new display name (remark if non-empty, else nickname) and avatar into the IM
        // user cache, so chat screens show the change.
        RongIM.getInstance()
                .refreshUserInfoCache(new UserInfo(imUser.getUserId(), TextUtils.isEmpty(imUser.getRemark())
                        ? imUser.getNickname() : imUser.getRemark(),
                        Uri.parse(RongCloudUtils.getAvatarUri(imUser))));
        EventBus.getDefault().post(new IMUserEvent(3));
    }
}
