/*
 * Lets the user search for a bank or a bank branch by name and returns the chosen item to the
 * calling screen as the activity result. The EXTRA_TAG intent value picks the mode once at start:
 * 1 searches banks and any other value searches branches, and the adapter gets the same tag.
 * Typing, pressing Enter, pull-to-refresh and load-more all send the current text and page to the
 * presenter. The success callbacks fill the matching list and advance page, and showProgressUI
 * ends whichever gesture isRefresh says is pending.
 */
package com.teldatix.store.view.shop.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.shop.adapter.ChooseBankAdapter;
import com.teldatix.store.view.shop.bean.BankInfo;
import com.teldatix.store.view.shop.bean.BankListResult;
import com.teldatix.store.view.shop.bean.SubBankInfo;
import com.teldatix.store.view.shop.bean.SubBankListResult;
import com.teldatix.store.view.shop.presenter.ChooseBankPresenter;
import com.teldatix.store.view.shop.view.ChooseBankView;
import com.teldatix.store.view.user.activity.ShopAuthenticationCommitActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@CreatePresenter(presenter = {ChooseBankPresenter.class})
public class ChooseBankActivity extends BaseActivity implements ChooseBankAdapter.OnClickListener , ChooseBankView {

    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.txt_title)
    TextView  txt_title;
    @BindView(R.id.edit_brand)
    EditText edit_brand;
    @BindView(R.id.img_del)
    ImageView img_del;
    @BindView(R.id.recycle_brand)
    RecyclerView recycle_brand;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    // Mode read from EXTRA_TAG: 1 for banks, any other value for branches. It is 1 when the extra
    // is absent.
    int tag = 1;
    @PresenterVariable
    ChooseBankPresenter chooseBankPresenter;

    ChooseBankAdapter chooseBankAdapter;

    // The page the next search asks for. It also decides whether a result replaces or extends
    // the list, and which empty-result toast shows.
    int page=1;
    // Tells showProgressUI whether to end the pull-down refresh (true) or the load-more (false).
    // Only the refresh listener sets it; typing and Enter leave it as it was.
    boolean isRefresh = true;
    // Both lists are passed by reference to the adapter, so they are only cleared and filled in
    // place, never reassigned.
    private List<BankInfo> banklist = new ArrayList<>(); //银行
    private List<SubBankInfo> subBanklist = new ArrayList<>();//支行

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
    @Override
    protected int getLayouResId() {
        return R.layout.activity_choose_bank;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        tag = getIntent().getIntExtra("EXTRA_TAG",1);
        if(tag==1){
            txt_title.setText("选择开户行");
        }else{
            txt_title.setText("选择支行");
        }
        twinklingRefreshLayout.setHeaderView(new RefreshHeaderView(this));
        twinklingRefreshLayout.setMaxHeadHeight(140);
        twinklingRefreshLayout.setBottomView(new RefreshButtonView(this));

        // The adapter gets both lists and the mode, and reports item taps back through
        // onBankItemClick.
        chooseBankAdapter = new ChooseBankAdapter(this,banklist,subBanklist,tag,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_brand.setLayoutManager(linearLayoutManager);
        recycle_brand.setAdapter(chooseBankAdapter);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                // Blank or whitespace-only text sends no request and shows a toast instead.
                if(!TextUtils.isEmpty(edit_brand.getText().toString().trim())){
                    if(tag==1){
                        getBankList(edit_brand.getText().toString().trim());
                    }else{
                        searchSubBank(edit_brand.getText().toString().trim());
                    }
                }else{
                    ToastUtils.showShort("请输入银行信息");
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page already names the page after the last result, which this result extends.
                isRefresh = false;
                if(!TextUtils.isEmpty(edit_brand.getText().toString().trim())){
                    if(tag==1){
                        getBankList(edit_brand.getText().toString().trim());
                    }else{
                        searchSubBank(edit_brand.getText().toString().trim());
                    }
                }else{
                    ToastUtils.showShort("请输入银行信息");
                }
            }
        });



        edit_brand.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Enter restarts from page 1. Blank text is ignored without a toast, but the
                    // key is still consumed by returning true.
                    page = 1;
                    if(!TextUtils.isEmpty(edit_brand.getText().toString().trim())){
                        if(tag==1){
                            getBankList(edit_brand.getText().toString().trim());
                        }else{
                            searchSubBank(edit_brand.getText().toString().trim());
                        }

                    }

                    return true;
                }
                return false;
            }
        });

        // throttleFirst drops further taps within one second of the first, so a quick double tap
        // runs finish only once.
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                KeyboardUtils.hideSoftInput(ChooseBankActivity.this);
                finish();
            }
        });
        RxTextView.textChanges(edit_brand).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
               // Each change that leaves at least one character restarts the search at page 1, so
               // typing sends one request per change. Text made only of spaces still sends a
               // request, with an empty name. Clearing the text only hides the delete icon and
               // leaves the list as it was.
               if(charSequence.length()>0){
                   img_del.setVisibility(View.VISIBLE);
                   page = 1;
                   if(tag==1){
                       getBankList(edit_brand.getText().toString().trim());
                   }else{
                       searchSubBank(edit_brand.getText().toString().trim());
                   }
               }else{
                   img_del.setVisibility(View.GONE);

               }
            }
        });
        RxView.clicks(img_del).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Setting empty text triggers the text-change subscriber above, which hides this
                // icon.
                edit_brand.setText("");
            }
        });
    }


    @Override
    public void onBankItemClick(int position,int flag) {
        KeyboardUtils.hideSoftInput(this);
        Intent intent = new Intent(this,ShopAuthenticationCommitActivity.class);
        if(flag==1){
            intent.putExtra("BankInfo",banklist.get(position));
            setResult(10001,intent);
            finish();
        }else{
            intent.putExtra("SubBankInfo",subBanklist.get(position));
            setResult(10002,intent);
            finish();
        }

    }
    public void getBankList(String name){//开户行
        // Sends whatever page currently holds, so callers set page before calling.
        chooseBankPresenter.listSearchByBankName(name, page);
    }
    public void searchSubBank(String bankName){//支行

        chooseBankPresenter.searchSubBank(bankName, page);
    }

    @Override
    public void listSearchByBankNameSuccess(BankListResult result) {
        // A non-empty result replaces the list on page 1 and is appended otherwise, then page
        // advances. For example, two results in a row leave page at 3. An empty result clears the
        // list and shows "暂无银行信息" on page 1, and shows "没有更多信息了" after that.
        if(result!=null&&result.getList()!=null&&result.getList().size()>0){
            if(page==1){
                banklist.clear();
            }
            banklist.addAll(result.getList());
            page++;
            chooseBankAdapter.notifyDataSetChanged();
        }else if(page==1){
            banklist.clear();
            chooseBankAdapter.notifyDataSetChanged();
            ToastUtils.showShort("暂无银行信息");
        }else{
            ToastUtils.showShort("没有更多信息了");
        }
    }

    @Override
    public void searchSubBankSuccess(SubBankListResult result) {
        if(result!=null&&result.getList()!=null&&result.getList().size()>0){
            if(page==1){
                subBanklist.clear();
            }
            subBanklist.addAll(result.getList());
            page++;
            chooseBankAdapter.notifyDataSetChanged();
        }else if(page==1){
            subBanklist.clear();
            chooseBankAdapter.notifyDataSetChanged();
            ToastUtils.showShort("暂无银行信息");
        }else{
            ToastUtils.showShort("没有更多信息了");
        }
    }

    @Override
    public void showProgressUI(boolean isProgressing) {
        // Only the end of progress is handled; a start of progress changes nothing here.
        if (!isProgressing){
            if(isRefresh) {
                twinklingRefreshLayout.finishRefreshing();
            }
            else{
                twinklingRefreshLayout.finishLoadmore();
            }
        }
    }

}
