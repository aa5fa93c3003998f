/*
 * Shows the user's contacts grouped by initial, with sticky section headers and a side letter bar
 * for jumping, and lets the user pick one contact. onActivityCreated reads the "type" extra, sets
 * the title, wires the adapter and asks the presenter to load contacts. The IMContactsView
 * callback listUserSuccess then flattens the grouped result into list and hands it to the adapter.
 * An item tap stores the chosen contact in curIMUser. The confirm button then either opens a
 * conversation with that contact (type 1) or returns the contact to the caller as the activity
 * result.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.sort.CharacterParser;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.rongcloud.adapter.SelectSortIMUserAdapter;
import com.teldatix.store.view.rongcloud.bean.IMGroupUser;
import com.teldatix.store.view.rongcloud.bean.IMGroupUserList;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.teldatix.store.view.rongcloud.presenter.IMContactsPresenter;
import com.teldatix.store.view.rongcloud.view.IMContactsView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.rong.imkit.mention.SideBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 从好友中选择，分享名片或者分享微店
 */
@CreatePresenter(presenter = {IMContactsPresenter.class})
public class SelectUserFromContactsActivity extends BaseActivity implements IMContactsView {
    @BindView(R.id.rc_contacts)
    RecyclerView recyclerView;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    // Confirm button; made visible on every item tap and hidden when the load returns no contacts.
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.show_no_friends)
    TextView showNoFriends;
    // listUser is called on this once at creation; the matching success callback is
    // listUserSuccess below.
    @PresenterVariable
    IMContactsPresenter imContactsPresenter;
    private StickyRecyclerHeadersDecoration headersDecor;

    private CharacterParser characterParser;


    private SelectSortIMUserAdapter adapter;
    // Flattened contacts from all initial groups; cleared and rebuilt on each filterData call
    // before it is given to the adapter.
    private List<IMUser> list = new ArrayList<>();
    // 1 means pick a friend to chat with and forward shop info; any other value, including the
    // default 0, means pick a contact card that is returned to the caller.
    private int type = 0;
    //分享名片要用到的公共变量
    private IMUser curIMUser;

    @Override
    public int getLayouResId() {
        return R.layout.activity_add_member_to_group;
    }

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        // A missing extra yields 0, so the screen falls back to card-picking mode.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) txtTitle.setText("选择好友");
        else txtTitle.setText("选择名片");
        txtRight.setText("确定");
        adapter = new SelectSortIMUserAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The sticky header decoration reads its headers from the adapter, so the adapter must be
        // created before this line.
        headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(headersDecor);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                txtRight.setVisibility(View.VISIBLE);
                curIMUser = (IMUser) adapter.getItem(position);
                curIMUser.setSelect(true);
                // Clears the flag on every other row so only one contact is marked; e.g. tapping
                // row 3 after row 1 leaves row 3 true and row 1 false, and the full redraw below
                // shows both changes.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    IMUser appUser = (IMUser) adapter.getItem(i);
                    if (position != i) {
                        appUser.setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Starts the contact load; nothing is shown in the list until listUserSuccess arrives.
        imContactsPresenter.listUser();
    }

    @Override
    protected void initListener() {
        super.initListener();
        RxView.clicks(imageBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(txtRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // With no selection the click does nothing and the screen stays open.
                if (curIMUser != null) {

                    if (type == 1) {
                        Bundle bundle = new Bundle();
                        // Passes the caller's "ShopInfo.key" extra through unchanged into the
                        // conversation bundle.
                        bundle.putSerializable("ShopInfo.key", getIntent().getSerializableExtra("ShopInfo.key"));
                        // The conversation title uses the contact's remark when it is non-empty,
                        // otherwise the nickname.
                        SkipHelpUtils.startConversation(getActivity(),
                                curIMUser.getUserId(),
                                !TextUtils.isEmpty(curIMUser.getRemark()) ? curIMUser.getRemark() : curIMUser.getNickname(),
                                curIMUser.getAvatar(),
                                bundle);
                    } else {
                        Intent lIntent = new Intent();
                        // The caller receives the selected IMUser under "SearchIMUserView.key" in
                        // its activity result.
                        lIntent.putExtra("SearchIMUserView.key", curIMUser);
                        setResult(RESULT_OK, lIntent);
                    }
                    finish();
                }
            }
        });
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (adapter != null) {
                    // Only the first character of the touched letter is looked up; a result of -1
                    // means no contact has that initial, and no scroll happens. An offset of 0
                    // puts the group's first row at the top.
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    }
                }
            }
        });
    }

    @Override
    public void listUserSuccess(IMGroupUserList userList) {
        // A null response or a null contact list leaves the current list and views untouched.
        if (userList != null && userList.getContactsUserList() != null) filterData(userList.getContactsUserList());
    }

    private void filterData(List<IMGroupUser> groupUsers) {
        list.clear();
        // The adapter is emptied before list is rebuilt, so it never shows a half-filled list.
        adapter.setNewData(null);
        if (groupUsers.size() > 0) {
            for (IMGroupUser fUser : groupUsers) {
                for (IMUser user : fUser.getList()) {
                    user.setInitial(fUser.getInitial());//把好友列表的首字母存入对象
                    list.add(user);
                    user.saveUser(user);
                }
            }
        } else {
            // An empty result swaps the list, side bar and confirm button for the no-friends
            // message.
            showNoFriends.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            sidrbar.setVisibility(View.GONE);
            txtRight.setVisibility(View.GONE);
        }

        // Runs for both branches, so an empty load still sets the adapter to the (empty) list.
        adapter.setNewData(list);
    }
}
