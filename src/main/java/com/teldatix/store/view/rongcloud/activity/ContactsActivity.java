/*
 * Shows IM contacts as a list split into sections by initial letter, with sticky headers and an
 * alphabet side bar, and handles text returned by a QR scanner. onActivityCreated wires up the
 * list and asks IMContactsPresenter for users. listUserSuccess hands the grouped reply to
 * filterData, which flattens it into the shared list field; the adapter and the search button both
 * read that field. An IMUserEvent repeats the fetch and an IMFinishEvent closes the screen.
 * Scanned text either goes to IMQrcodePresenter, whose imQrCodeInfoSuccess opens a contact, group
 * or merchant page, or goes to the local decoder.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.im.IMFinishEvent;
import com.teldatix.store.common.event.im.IMUserEvent;
import com.teldatix.store.customview.AddIMUserPopupwindow;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.rongcloud.adapter.SortIMUserAdapter;
import com.teldatix.store.view.rongcloud.bean.IMGroupUser;
import com.teldatix.store.view.rongcloud.bean.IMGroupUserList;
import com.teldatix.store.view.rongcloud.bean.IMQrCodeResult;
import com.teldatix.store.view.rongcloud.bean.QrcodeResult;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.teldatix.store.view.rongcloud.presenter.IMContactsPresenter;
import com.teldatix.store.view.rongcloud.presenter.IMQrcodePresenter;
import com.teldatix.store.view.rongcloud.view.IMContactsView;
import com.teldatix.store.view.rongcloud.view.IMQrcodeView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.eventbus.Subscribe;
import com.jakewharton.rxbinding.view.RxView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.rong.imkit.mention.SideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {IMContactsPresenter.class, IMQrcodePresenter.class, SysPresenter.class})
public class ContactsActivity extends BaseActivity implements IMContactsView, IMQrcodeView {

    // Registered in onActivityCreated and unregistered in onDestroy, so the two @Subscribe
    // handlers only get events while the activity exists.
    @Inject
    EventPosterHelper eventBus;
    @BindView(R.id.image_back)
    ImageView imageBack;

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.img_right2)
    ImageView imgRight2;
    @BindView(R.id.rlyt_group)
    RelativeLayout rlytGroup;
    @BindView(R.id.rc_contacts)
    RecyclerView recyclerView;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @PresenterVariable
    IMContactsPresenter imContactsPresenter;

    // Also serves as the sticky header source and does the side bar's letter-to-row lookup.
    SortIMUserAdapter adapter;

    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    @PresenterVariable
    IMQrcodePresenter imQrcodePresenter;
    @PresenterVariable
    SysPresenter sysPresenter;

    StickyRecyclerHeadersDecoration headersDecor;

    // Flattened contacts backing the adapter; cleared and refilled on each load rather than
    // replaced, and sent whole to the search screen.
    List<IMUser> list = new ArrayList<>();


    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void onActivityCreated() {
        eventBus.register(this);
        SystemVersionUtils.setSttuBarDark(this,true);

        txtTitle.setText("通讯录");

        imgRight.setImageResource(R.mipmap.ic_add_user);
        imgRight.setVisibility(View.VISIBLE);
        imgRight2.setImageResource(R.mipmap.ic_search_user);
        imgRight2.setVisibility(View.VISIBLE);
        adapter = new SortIMUserAdapter();


        // The side bar handler casts the layout manager back to LinearLayoutManager, so this type
        // has to stay.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                false));
        recyclerView.setAdapter(adapter);
        rlytGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ContactsActivity.this, GroupListActivity.class);
                startActivity(intent);
            }
        });
        headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(headersDecor);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SkipHelpUtils.go2IMUserDetails(getActivity(), (IMUser) adapter.getItem(position));
            }
        });

        imContactsPresenter.listUser();


    }



    @Override
    public void listUserSuccess(IMGroupUserList groupUserList) {
        // A null reply or a null grouped list leaves the current rows as they are.
        if (groupUserList != null && groupUserList.getContactsUserList() != null) {
            filterData(groupUserList.getContactsUserList());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unRegister(this);
    }

    // Flattens the groups into this.list in group order, stamping each user with its group's
    // initial so the headers and side bar can find sections. Example: groups A:[Ann, Al] and
    // B:[Bo] give [Ann(A), Al(A), Bo(B)]. The parameter shadows the field: plain "list" is the
    // argument and "this.list" is the field.
    private void filterData(List<IMGroupUser> list) {
        // Cleared first so a reload triggered by IMUserEvent does not append duplicates.
        this.list.clear();
        adapter.setNewData(null);
        // An empty argument leaves the field empty, so the adapter ends up with no rows.
        if (list.size() > 0) {
            for (IMGroupUser filterMenberList : list) {
                for(IMUser imUser:filterMenberList.getList()){
                    imUser.setInitial(filterMenberList.getInitial());
                    this.list.add(imUser);


                    // Each user is also passed to its own saveUser as it is added.
                    imUser.saveUser(imUser);
                }


            }

        }
        adapter.setNewData(this.list);

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Every button here uses throttleFirst, so only the first click in any one-second window
        // is acted on, which stops double launches.
        RxView.clicks(imageBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(imgRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                final PopupWindow popupWindow = new AddIMUserPopupwindow(getActivity());
                popupWindow.showAsDropDown(imgRight);
            }
        });
        RxView.clicks(imgRight2).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // This is the field filled by filterData; with no contacts a toast is shown
                // instead of opening the search screen.
                if(list!=null&&list.size()>0){
                    Intent intent = new Intent(ContactsActivity.this,SearchContactsActivity.class);
                    intent.putExtra("SearchIMUserView.key", (Serializable) list);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("暂无好友");
                }
            }
        });
        RxView.clicks(rlytGroup).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ContactsActivity.this, GroupListActivity.class);
                startActivity(intent);
            }
        });
        // Maps a touched letter to the first row of its section using only the first character of
        // the letter string. getPositionForSection returns -1 when no contact has that initial,
        // and the list then stays put; otherwise the row is scrolled to the very top with offset
        // 0.
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (adapter != null) {
                    char k = s.charAt(0);
                    int position = adapter.getPositionForSection(k);
                    if (position != -1) {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    }
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 32010: result of the QR code scanner
        if (requestCode == 32010 && resultCode == RESULT_OK) {
            if (data != null) {
                String qrcodeContent = data.getStringExtra("codedContent");
                getCodeInfo(getActivity(), qrcodeContent);
            }
        }
    }

    // Splits scanned text at its last slash. If that slash is past index 0, the text after it is
    // sent to imQrCodeInfo as an id; otherwise the whole text goes to the decoder. Example:
    // "a/b/42" gives id "42", while "42" (no slash, -1) and "/42" (slash at 0) both go to the
    // decoder. Null or empty text does nothing.
    public void getCodeInfo(BaseActivity mContext, String codeResult) {
        if (!TextUtils.isEmpty(codeResult)) {
            // the last path segment of a link is the QR code id
            int position = codeResult.lastIndexOf("/");
            if (position > 0) {
                String content = codeResult.substring(position + 1, codeResult.length());
                imQrcodePresenter.imQrCodeInfo(content);

            } else
                SkipHelpUtils.go2Decoder(mContext, codeResult);
        }
    }

    // Re-runs the full load, which rebuilds the rows through filterData.
    @Subscribe
    public void onEventMainThread(IMUserEvent event) {
        imContactsPresenter.listUser();
    }
    @Subscribe
    public void onEventMainThread(IMFinishEvent event) {
        finish();
    }
    @Override
    public void imQrCodeLinkSuccess(IMQrCodeResult result) {

    }

    // Fields are checked in a fixed order, so a result holding both a contact and a group opens
    // the contact. For a merchant, SysPresenter is first asked for the agreement URL of module
    // "merchant" and type "home.index", and the page opens from its callback. A result with none
    // of the three shows a toast.
    @Override
    public void imQrCodeInfoSuccess(QrcodeResult result) {
        if (result.getContactsUser() != null) {
            SkipHelpUtils.go2IMUserDetails(getActivity(),result.getContactsUser());
        } else if (result.getGroup() != null) {
            SkipHelpUtils.go2JoinGroupInfo(getActivity(), result.getGroup());
        } else if (result.getMerchant() != null) {
            sysPresenter.loadAgreementByModuleAndType("merchant", "home.index", new SysPresenter.SysCallback() {
                @Override
                public void getUrl(String url) {
                    SkipHelpUtils.go2Agreement(getActivity(), url);
                }
            });
        } else {
            ToastUtils.showShort("没有该二维码的相关信息");
        }
    }

}
