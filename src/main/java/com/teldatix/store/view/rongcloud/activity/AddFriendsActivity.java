/*
 * Runs a numeric search for IM users and lists the matches. Tapping a match opens that user's
 * details. onActivityCreated wires up the search box, the keyboard action, the list adapter and
 * the item click. onSearch sends the query to SearchIMUserPresenter, and the result comes back
 * through listUserSuccess, which fills the adapter. The activity registers on the event bus at
 * setup and unregisters in onDestroy, and it closes itself when an IMUserEvent of type 1 arrives.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.im.IMUserEvent;
import com.teldatix.store.customview.SearchView;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.Utils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.rongcloud.adapter.IMUserAdapter;
import com.teldatix.store.view.rongcloud.bean.IMUserList;
import com.teldatix.store.view.rongcloud.presenter.SearchIMUserPresenter;
import com.teldatix.store.view.rongcloud.view.SearchIMUserView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.stetho.common.LogUtil;
import com.google.common.eventbus.Subscribe;

import io.rong.eventbus.EventBus;

@CreatePresenter(presenter = {SearchIMUserPresenter.class})
public class AddFriendsActivity extends
        BaseActivity implements SearchIMUserView ,SearchView.OnSearchListener {

    @BindView(R.id.searchView)
    SearchView searchView;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @PresenterVariable
    SearchIMUserPresenter searchIMUserPresenter;

    IMUserAdapter imUserAdapter;

    // Switches the search button label as the text changes. Non-blank text shows the search label
    // and blank text shows cancel. This matches onSearch, where blank text closes the screen.
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LogUtil.d("onTextChanged", s.toString());
            // Reads the view's current text rather than s and trims it, so a box holding only
            // spaces still shows cancel.
            if (searchView.getText().toString().trim().length() > 0) {
                searchView.setButtonText(getString(R.string.rc_search));
            } else {
                searchView.setButtonText(getString(R.string.cancel));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_add_friends;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        EventBus.getDefault().register(this);
        searchView.setCompoundDrawablesWithIntrinsicBoundLeft(0);
        searchView.setOnSearchListener(this);
        searchView.addTextChangedListener(textWatcher);
        // A numeric keyboard plus an 11-character LengthFilter: pasted or typed input past 11
        // characters is cut off.
        searchView.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        searchView.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        searchView.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean isSubmited = false;
                // An IME search action arrives with a possibly null keyEvent, while a hardware
                // Enter key arrives with a non-null event, so both paths count as a submit.
                isSubmited = (i == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER));
                // Enter fires both a down and an up event, so only the down event (or a null
                // event) runs onSearch, giving one search per press. Returning isSubmited still
                // consumes the up event.
                if (isSubmited && (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    onSearch();
                }
                return isSubmited;
            }
        });
        imUserAdapter = new IMUserAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(imUserAdapter);

        imUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SkipHelpUtils.go2IMUserDetails(getActivity(), imUserAdapter.getItem(position));
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated, so the bus stops holding this
        // finished activity and stops delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    // Offline, it only shows a toast. Online with blank text, it hides the keyboard and finishes,
    // which acts as the cancel button. Otherwise it passes the untrimmed text to the presenter, so
    // " 123" is sent with its leading space.
    @Override
    public void onSearch() {
        String text = searchView.getText().toString();
        if (Utils.isNetworkConected(this)) {
            if (!TextUtils.isEmpty(text.trim())) {
                loadData(text);
            } else {
                Utils.closeKeybord(searchView.getEditText(), this);
                finish();
            }
        } else {
            ToastUtils.showShort("网络异常，请检查网络设置");
        }
    }


    private void loadData(String key){
        searchIMUserPresenter.listUserBySearch(key);
    }

    @Subscribe
    public  void onEventMainThread(IMUserEvent event){
        // Only type 1 closes the screen; any other type is ignored.
        if(event.type == 1){
            finish();
        }
    }

    @Override
    public void listUserSuccess(IMUserList mImmUserList) {
        // A null list, a null contacts list and an empty contacts list all take the else branch.
        // That branch shows a toast and calls setNewData(null) so results from an earlier search
        // don't stay on screen.
        if(mImmUserList !=  null && mImmUserList.getContactsUserList() != null && mImmUserList.getContactsUserList().size() > 0){
            imUserAdapter.setNewData(mImmUserList.getContactsUserList());
        }else{
            ToastUtils.showShort("没有相关用户");
            imUserAdapter.setNewData(null);
        }
    }
}
