/*
 * Shows a chat group's announcement and lets a group manager edit it. onActivityCreated reads the
 * group from the intent, shows the last editor and date, decodes the stored Base64 notice into the
 * text box, and picks read-only or edit mode from the manager flag and the notice date. The
 * throttled back and right buttons share curNotice and isEditState. On confirmation the re-encoded
 * text goes into imGroup and to the presenter. The presenter answers through
 * imGroupUpdateNoticeSuccess, which records the new date, posts an update event and closes the
 * screen.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.im.IMGroupUpdateAnnouncementEvent;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.rongcloud.RongCloudUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.rongcloud.bean.GroupAnnountcementResult;
import com.teldatix.store.view.rongcloud.model.IMGroup;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.teldatix.store.view.rongcloud.presenter.GroupAnnouncementPresenter;
import com.teldatix.store.view.rongcloud.view.GroupAnnouncementView;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Names GroupAnnouncementPresenter as this screen's presenter; the save request goes through it
 * and the result comes back through the GroupAnnouncementView methods below.
 */
@CreatePresenter(presenter = GroupAnnouncementPresenter.class)
public class GroupAnnouncementActivity extends BaseActivity implements GroupAnnouncementView {

    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.image_back)
    ImageView imgBack;
    @BindView(R.id.aiv_avatar)
    RoundedImageView aivAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_edit_time)
    TextView tvEditTime;
    @BindView(R.id.ll_group_notice_manager_allow_edit)
    LinearLayout llGroupNoticeManagerAllowEdit;
    @BindView(R.id.et_announcement)
    EditText etAnnouncement;
    @BindView(R.id.ll_top_annoumcement)
    LinearLayout llTopAnnoumcent;
    @BindView(R.id.sv_layout)
    ScrollView svLayout;

    /**
     * Filled when injectDagger runs, through the members injector's injectEventBus; used only to
     * announce a saved notice.
     */
    @Inject
    EventPosterHelper eventBus;

    /**
     * Read from the intent in onActivityCreated and dereferenced by every later step; its notice
     * is kept Base64-encoded.
     */
    private IMGroup imGroup;
    /**
     * True while the box accepts input and the right button reads "完成". It turns on when that
     * button unlocks the box and turns off once the done confirmation is accepted.
     */
    private boolean isEditState;

    @PresenterVariable
    GroupAnnouncementPresenter groupAnnouncementPresenter;
    /**
     * Base64 form of the announcement. It starts as the stored value and is re-encoded from the
     * box before each comparison or save.
     */
    private String curNotice;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        // The component fills the @Inject field eventBus on this activity.
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_group_announcement;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        // The intent must carry this extra, because the lines below call methods on imGroup
        // without a null check.
        imGroup = getIntent().getParcelableExtra("IMGroup.key");//从跳转页获取数据

        txtTitle.setText("群公告");

        IMUser user = imGroup.getContactsUser();
        if (user != null) {
            String avatarUrl = RongCloudUtils.getAvatarUri(user);
            GlideUitls.loadBanner(this.getActivity(), avatarUrl, aivAvatar);
            tvUserName.setText(user.getNickname());
            // The edit date is shown only when a contact user exists; otherwise the name, avatar
            // and date stay empty.
            tvEditTime.setText(imGroup.getNoticeDate());
        }
        try {
            curNotice = imGroup.getNotice();
            // The stored notice is decoded from Base64 to bytes and read as UTF-8 text, then the
            // cursor is moved to the end of that text.
            etAnnouncement.setText(new String(EncodeUtils.base64Decode(curNotice), "utf-8"));
            etAnnouncement.setSelection(etAnnouncement.getText().toString().length());
            // An empty notice date means nothing was ever published, so the top row with editor
            // and time is hidden.
            if (StringUtils.isEmpty(imGroup.getNoticeDate())) {
                llTopAnnoumcent.setVisibility(View.GONE);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Only managers get the right button. With no date yet they start in edit mode; otherwise
        // they start read-only with the "编辑" label.
        if (imGroup.isGroupManager()) {
            txtRight.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(imGroup.getNoticeDate())) {//群主没有设置过群公告，直接让编辑框处于编辑状态
                txtRight.setText("完成");
                isEditState = true;
                //需要延迟一会，才会打开键盘
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(etAnnouncement);
                    }
                }, 300);
            } else {
                txtRight.setText("编辑");//已经编辑过了
                isEditState = false;
            }
            setEditTextEnable(etAnnouncement, isEditState);
        } else {
            // Non-managers see the notice in a locked box plus the layout that this id binds.
            llGroupNoticeManagerAllowEdit.setVisibility(View.VISIBLE);
            setEditTextEnable(etAnnouncement, false);
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // double tap cannot finish twice or stack dialogs.
        RxView.clicks(imgBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                KeyboardUtils.hideSoftInput(GroupAnnouncementActivity.this.getActivity());
                try {
                    // The comparison is made on encoded strings. Any change to the text, even
                    // whitespace, therefore leads to the discard prompt instead of a direct
                    // finish.
                    curNotice = new String(EncodeUtils.base64Encode(etAnnouncement.getText().toString()), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (imGroup.getNotice().equals(curNotice)) {
                    finish();
                } else {
                    // Accepting the dialog finishes without saving; dismissing it keeps the screen
                    // and the edited text.
                    DialogUtils.getInstance().showCheckDialog(GroupAnnouncementActivity.this
                            .getActivity(), R.string.alert_title, R.string.tip_confrim_sure_exit_not_save_group_announcement, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
            }
        });

        RxView.clicks(txtRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // In edit mode the right button acts as "done" and asks for confirmation;
                // otherwise it unlocks the box and relabels itself.
                if (isEditState) {
                    KeyboardUtils.hideSoftInput(GroupAnnouncementActivity.this
                            .getActivity());
                    showComfirmDialog();
                } else {
                    txtRight.setText("完成");
                    setEditTextEnable(etAnnouncement, true);
                    //需要延迟一会，才会打开键盘
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtils.showSoftInput(etAnnouncement);
                            // The cursor is placed after the keyboard opens, so typing continues
                            // at the end of the existing text.
                            etAnnouncement.setSelection(etAnnouncement.getText().toString().length());
                        }
                    }, 300);
                }

                // Either branch leaves the box in edit mode; accepting the confirmation ends it.
                isEditState = true;
            }
        });
    }

    /**
     * Re-encodes the box and picks the prompt. Empty text encodes to an empty string and gets the
     * clear-announcement message; anything else gets the edit message. Only acceptance locks the
     * box and saves; dismissal leaves edit mode on.
     */
    private void showComfirmDialog() {
        try {
            curNotice = new String(EncodeUtils.base64Encode(etAnnouncement
                    .getText().toString()), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        DialogUtils.getInstance().showCheckDialog(this
                        .getActivity(), R.string.alert_title,
                StringUtils.isEmpty(curNotice) ? R.string
                        .tip_confrim_sure_clear_group_announcement : R.string.tip_confrim_sure_edit_group_announcement, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        txtRight.setText("编辑");
                        setEditTextEnable(etAnnouncement, false);
                        isEditState = false;
                        // imGroup takes the new notice before the server replies, so a later back
                        // press compares against the unsaved value.
                        imGroup.setNotice(curNotice);
                        updateGroupInfo(imGroup);
                    }
                });
    }

    private void updateGroupInfo(IMGroup imGroup) {
        // The group id is turned into a string by concatenation; the notice is sent still
        // Base64-encoded.
        groupAnnouncementPresenter.imGroupUpdateNotice(imGroup.getGroupId() + "", imGroup
                .getNotice());
    }

    /**
     * The flags turn focus and long-press on or off together. setSingleLine(false) runs in both
     * states, so the box stays multi-line.
     */
    private void setEditTextEnable(EditText et, boolean state) {
        et.setFocusable(state);
        et.setFocusableInTouchMode(state);
        et.setLongClickable(state);
        et.setSingleLine(false);
    }

    @Override
    public void imGroupUpdateNoticeSuccess(GroupAnnountcementResult groupAnnountcementResult) {
        // The server's result supplies the new notice date. The event carries the encoded notice
        // with that date so other screens can refresh, and then this screen closes.
        String date = groupAnnountcementResult.getNoticeDate();
        imGroup.setNoticeDate(date);
        // 发布事件，更新群公告
        eventBus.postEventSafely(new IMGroupUpdateAnnouncementEvent(imGroup.getNotice(), imGroup.getNoticeDate()));
        finish();
    }

    @Override
    public void showProgressUI(boolean isShowProgressUI) {
        // Maps the presenter's progress flag onto the base activity's loading indicator.
        if (isShowProgressUI)
            showLoading();
        else
            hideLoading();
    }

}
