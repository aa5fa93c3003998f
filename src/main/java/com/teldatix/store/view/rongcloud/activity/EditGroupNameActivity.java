/*
 * Lets the user rename an IM group that is passed in the launching intent. The save button checks
 * the text, then asks GroupBaseInfoPresenter to change the name on behalf of the current user.
 * imGroupUpdateSuccess applies the new name locally, refreshes RongIM's group info cache and posts
 * an IMGroupUpdateDeatilEvent before closing. The newName field carries the name that was sent
 * from the click handler to that callback.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.im.IMGroupUpdateDeatilEvent;
import com.teldatix.store.customview.ClearEditText;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.rongcloud.model.IMGroup;
import com.teldatix.store.view.rongcloud.presenter.GroupBaseInfoPresenter;
import com.teldatix.store.view.rongcloud.utils.EmojiFilter;
import com.teldatix.store.view.rongcloud.utils.MatcherUtils;
import com.teldatix.store.view.rongcloud.view.GroupBaseInfoView;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding.view.RxView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = GroupBaseInfoPresenter.class)
public class EditGroupNameActivity extends BaseActivity implements GroupBaseInfoView {

    @BindView(R.id.image_back)
    ImageView comeback;
    @BindView(R.id.ext_name)
    ClearEditText editText;
    @Inject
    EventPosterHelper eventBus;
    @PresenterVariable
    GroupBaseInfoPresenter groupBaseInfoPresenter;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.txt_updatename_desc)
    TextView updateDesc;

    @Inject
    UserManager userManager;

    /**
     * Read from the "IMGroup.key" parcelable extra; later steps dereference it directly, so the
     * activity must be started with that extra.
     */
    private IMGroup imGroup;

    /**
     * Set on each save click before the request, so the success callback applies exactly the name
     * that was sent.
     */
    private String newName;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_edit_group_name;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        imGroup = getIntent().getParcelableExtra("IMGroup.key");
        txtRight.setText(R.string.save);
        txtRight.setVisibility(View.VISIBLE);
        setTitle("修改群组名");
        // The emoji filter and the 20-character cap apply to typing and to the setText call just
        // below.
        editText.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(20)});
        editText.setText(imGroup.getGroupName());
        // Moves the cursor to the end only when a name exists; an empty name keeps the default
        // cursor.
        if (!StringUtils.isEmpty(imGroup.getGroupName())) {
            editText.setSelection(editText.getText().length());
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        RxView.clicks(comeback).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(txtRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                newName = editText.getText().toString();
                // Checks run in order: empty text, then emoji content via MatcherUtils, and only
                // then the request, with the current user's id turned into a string.
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showShort("请输入群组名");
                } else if (MatcherUtils.isEmoji(newName)) {
                    ToastUtils.showShort(R.string.emoji);
                } else {
                    groupBaseInfoPresenter.imGroupUpdateGroupName(imGroup,
                            String.valueOf(userManager.getUser().getId()),
                            newName);
                }
            }
        });

    }

    @Override
    public void imGroupUpdateSuccess(BaseResult baseResult) {
        ToastUtils.showShort("保存成功");
        imGroup.setGroupName(newName);
        // Builds a RongIM Group from the group id as a string, the new name and null as the third
        // argument, and refreshes the SDK's cached group info with it.
        Group group = new Group(String.valueOf(imGroup.getGroupId()), imGroup.getGroupName(), null);
        RongIM.getInstance().refreshGroupInfoCache(group);
        // Posted before finish, so subscribers get the IMGroup that already holds the new name.
        eventBus.postEventSafely(new IMGroupUpdateDeatilEvent(imGroup));
        finish();
    }

    /**
     * Lets the presenter show or hide the base activity's loading indicator.
     */
    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }


}
