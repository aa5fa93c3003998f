/*
 * Screen for entering a yearly performance target, month by month. mapValue holds one string
 * amount per month index and is shared with TargetAdapter, which reports edits back through
 * onTextChange; each edit recomputes the displayed total. Choosing a year, first the current year
 * at creation and later from a lazily built picker, calls setYear, which reloads that year's goal
 * through TargetGoalPresenter. Commit sends the year and the month map, along with the loaded
 * goal's id when it is non-zero. A successful save shows a toast, posts an event only for edits,
 * and closes the screen.
 */
package com.teldatix.store.view.home.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.DateUtil;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.presenter.GeneralDataPresenter;
import com.teldatix.store.view.home.adapter.TargetAdapter;
import com.teldatix.store.view.home.presenter.TargetGoalPresenter;
import com.teldatix.store.view.home.view.TargetGoalView;
import com.teldatix.store.view.shop.bean.YearMerchantGoalResult;
import com.jakewharton.rxbinding.view.RxView;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {GeneralDataPresenter.class, TargetGoalPresenter.class})
public class TargetActivity extends BaseActivity implements TargetAdapter.OnTextChange, TargetGoalView {

    @Inject
    EventPosterHelper eventBus;
    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.txt_totalMubiao)
    TextView txt_totalMubiao;
    @BindView(R.id.txt_yuce)
    TextView txt_yuce;
    @BindView(R.id.txt_tip)
    TextView txt_tip;


    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    @PresenterVariable
    GeneralDataPresenter generalDataPresenter;

    private PickView pickView;

    TargetAdapter targetAdapter;

    // Keys run from 0 to mouthCount - 1. Every value must parse with Double.parseDouble, because
    // onTextChange sums them all.
    Map<Integer, String> mapValue = new HashMap<>();

    //选择的年份
    private String year = "2018";
    //月份个数
    private int mouthCount = 12;

    @PresenterVariable
    TargetGoalPresenter targetGoalPresenter;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
    @Override
    protected int getLayouResId() {
        return R.layout.activity_target;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("业绩目标");
        // Seeding every month with "0.0" before the adapter is built means each key exists when
        // the totals are summed.
        for (int i = 0; i < mouthCount; i++) {
            mapValue.put(i, "0.0");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        targetAdapter = new TargetAdapter(this, mapValue, this);
        recyclerView.setAdapter(targetAdapter);
        setYear(DateUtil.getCurrentYear());
    }

    @Override
    protected void initListener() {
        // throttleFirst ignores further taps within one second of an accepted tap, so a quick
        // double tap on commit sends one save.
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(btn_cancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(btn_commit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                addEditGoal(year);
            }
        });
        RxView.clicks(txt_tip).throttleFirst(1, TimeUnit.SECONDS).subscribe(object -> {
            // The picker is built only once its items arrive from the asynchronous list callback.
            // Later taps reuse the same picker.
            if (pickView == null) {
                generalDataPresenter.getDateItemList(new GeneralDataPresenter.GeneralDataListListener() {
                    @Override
                    public void callback(List<Item> items) {
                        pickView = new PickView(TargetActivity.this);
                        pickView.setPickerView(items, PickView.Style.SINGLE);
                        pickView.setShowSelectedTextView(false);
                        pickView.setTag("txt_expectFinishDate");
                        pickView.setOnSelectListener(new PickView.OnSelectListener() {
                            @Override
                            public void OnSelectItemClick(View view, int[] selectedIndexs, String selectedText) {
                                setYear(selectedText);
                            }
                        });
                        pickView.show();
                    }
                });
            } else {
                pickView.show();
            }
        });
    }


    // Changes the label and reloads that year's goal. The new year is also the one that
    // addEditGoal submits.
    private void setYear(String year) {
        this.year = year;
        txt_tip.setText("月份" + "(" + year + ")");
        goalList(year);
    }

    @Override
    public void onTextChange(int position, String value) {
        // Example: with every month at "0.0" and position 2 set to "1500", the loop sums to
        // 1500.0. That sum is formatted by keep3Zero and shown as a BigDecimal string.
        mapValue.put(position, value);
        int lens = mapValue.size();
        double toTalMubiao = 0d;
        for (int i = 0; i < lens; i++) {
            toTalMubiao += Double.parseDouble(mapValue.get(i));
        }
        txt_totalMubiao.setText(new BigDecimal(StringUtil.keep3Zero(toTalMubiao)).toString());
    }

    public void goalList(String year) {
        targetGoalPresenter.getMerchantGoalInfo(year);
    }

    // Last non-null result from getMerchantGoalInfoSuccess. addEditGoal reads its id to decide
    // between adding and updating.
    private YearMerchantGoalResult yearMerchantGoalResult;
    // Set to true only in addEditGoal when the loaded goal has a non-zero id; nothing in this
    // class sets it back to false.
    boolean isEdit = false;

    public void addEditGoal(String year) {
        String merchantGoalId = null;
        // With no loaded result, or an id of 0, merchantGoalId stays null and isEdit keeps its
        // current value.
        if(yearMerchantGoalResult != null && yearMerchantGoalResult.getMerchantGoalExt().getId() != 0){
            merchantGoalId = String.valueOf(yearMerchantGoalResult.getMerchantGoalExt().getId());
            isEdit = true;
        }
        targetGoalPresenter.saveOrUpdateMerchantGoal(merchantGoalId, year, mapValue);
    }

    @Override
    public void getMerchantGoalInfoSuccess(YearMerchantGoalResult yearMerchantGoalResult) {
        // A null result leaves the earlier result, the adapter contents and the forecast text as
        // they were.
        if (yearMerchantGoalResult != null) {
            this.yearMerchantGoalResult = yearMerchantGoalResult;
            targetAdapter.setMubiaoResult(yearMerchantGoalResult);
            txt_yuce.setText("预测本月总业绩" + StringUtil.currencyAmountkeep1Zero(yearMerchantGoalResult.getMerchantGoalExt().getTotalGoalAmount()));
        }
    }

    @Override
    public void saveOrUpdateMerchantGoalSuccess(BaseResult baseResult) {
        // Only an edit posts EVENT_TARGET_GOAL. A new goal shows its own toast and posts no event.
        if(isEdit){
            eventBus.postEventSafely(new MessageTag("EVENT_TARGET_GOAL"));
            ToastUtils.showShort("目标修改成功");
        }else{
            ToastUtils.showShort("目标添加成功");
        }
        // The activity closes 500 ms later through the main-thread handler, after the toast has
        // been shown.
        MAIN_THREAD.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },500);
    }

    // Maps the presenter's progress flag onto the base activity's loading indicator.
    @Override
    public void showProgressUI(boolean isShow) {
        if(isShow){
            showLoading();
        }else{
            hideLoading();
        }
    }
}
