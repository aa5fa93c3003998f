/*
 * Shows a designer's profile: onActivityCreated reads a StaffInfoResult from the intent extra
 * "staff_info_result", fills the avatar, name, rating, style, experience and counts, then asks
 * MerchantStaffPresenter for the designer's detail by id. The reply arrives in
 * getMerchantDesignerInfoSuccuss, which stores the DesignerInfo used by the share button. Sharing
 * first asks SysPresenter for a share URL and only then builds the share content from that URL and
 * the stored designer info. Back and share clicks are throttled to one per second.
 */
package com.teldatix.store.view.staff.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.MRatingBar;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.ShareUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.base.view.SysView;
import com.teldatix.store.view.staff.adapter.DesignerAdapter;
import com.teldatix.store.view.staff.bean.BeanDesignerList;
import com.teldatix.store.view.staff.bean.DesignerInfo;
import com.teldatix.store.view.staff.bean.DesignerInfoResult;
import com.teldatix.store.view.staff.bean.StaffInfo;
import com.teldatix.store.view.staff.bean.StaffInfoResult;
import com.teldatix.store.view.staff.presenter.MerchantStaffPresenter;
import com.teldatix.store.view.staff.view.DesignerHomePageView;
import com.jaeger.library.StatusBarUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.sunfusheng.glideimageview.ShapeImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/*
*@描述        形象设计师页面
*/
@CreatePresenter(presenter = {MerchantStaffPresenter.class, SysPresenter.class})
public class DesignerHomePageActivity extends BaseActivity implements DesignerHomePageView, SysView {

    @BindView(R.id.shapeimageview)
    ShapeImageView shapeImageView;



    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    // This class never adds items to this list, so DesignerAdapter starts with an empty list.
    List<BeanDesignerList> listInfo = new ArrayList<>();

    DesignerAdapter designerAdapter;

    @BindView(R.id.imgg_back)
    ImageView imgg_back;

    @BindView(R.id.iv_share)
    ImageView iv_share;

    @BindView(R.id.txt_username)
    TextView txt_username;

    @BindView(R.id.ratingBar)
    MRatingBar ratingBar;

    @BindView(R.id.txt_fengge)
    TextView txt_fengge;

    @BindView(R.id.txt_experience)
    TextView txt_experience;

    @BindView(R.id.txt_follow)
    TextView txt_follow;

    @BindView(R.id.txt_order_count)
    TextView txt_order_count;

    @BindView(R.id.expand_text_view)
    ExpandableTextView expandableTextView;
    @PresenterVariable
    MerchantStaffPresenter merchantStaffPresenter;

    @PresenterVariable
    SysPresenter sysPresenter;

    // Null until getMerchantDesignerInfoSuccuss runs with a non-null result; a share tapped before
    // then passes null to ShareUtils.getShareDesginer.
    DesignerInfo designerInfo;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_designer;
    }

    @Override
    protected void onActivityCreated() {
        // Makes the status bar translucent with alpha 0 so the header image can sit beneath it.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);

        shapeImageView.setBorderColor(R.color.grayeaeaea);
        shapeImageView.setShapeType(1);


        shapeImageView.setBorderWidth(5);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager);

        designerAdapter = new DesignerAdapter(this, listInfo);
        recycleView.setAdapter(designerAdapter);


        //返回上一页
        RxView.clicks(imgg_back)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });


        RxView.clicks(iv_share)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The module and type strings select which URL SysPresenter returns;
                        // sharing happens inside the callback, so nothing is shared unless getUrl
                        // is called.
                        sysPresenter.loadAgreementByModuleAndType("share", "designer", new SysPresenter.SysCallback() {
                            @Override
                            public void getUrl(String url) {
                                ShareUtils.share(DesignerHomePageActivity.this,
                                        ShareUtils.getShareDesginer(designerInfo,url));
                            }
                        });
                    }
                });

        // Everything below depends on this extra; if it or its merchantStaffExt is null, the views
        // keep their layout defaults and no detail request is sent.
        StaffInfoResult staffInfoResult = (StaffInfoResult) getIntent().getSerializableExtra("staff_info_result");

        if (staffInfoResult != null && staffInfoResult.getMerchantStaffExt() != null) {
            StaffInfo staffInfo = staffInfoResult.getMerchantStaffExt();
            // TextUtils.isEmpty covers both null and "", so either one falls back to the bundled
            // placeholder image.
            if (!TextUtils.isEmpty(staffInfo.getAvatar()))
                GlideUitls.load(this, staffInfo.getAvatar(), shapeImageView);
            else
                shapeImageView.setImageResource(R.mipmap.placeholder_user_medium);
            txt_username.setText(staffInfo.getNickname());
            ratingBar.setStar((float) staffInfo.getGrade());
            // A null concept shows only the prefix label, for example "擅长风格:" with nothing after
            // it; the same concept text also fills the expandable description below.
            txt_fengge.setText("擅长风格:" + (staffInfo.getConcept() == null ? "" : staffInfo.getConcept().toString()));
            expandableTextView.setText(staffInfo.getConcept() == null ? "" : staffInfo.getConcept());
            // Numbers are converted to text first, since TextView.setText(int) would treat the
            // value as a string resource id.
            txt_experience.setText(String.valueOf(staffInfo.getExperience()));
            txt_follow.setText(String.valueOf(staffInfo.getFollowCount()));
            txt_order_count.setText(String.valueOf(staffInfo.getOrderCount()));
            // The numeric id is sent as a string; the presenter's reply comes back through
            // getMerchantDesignerInfoSuccuss.
            designerInfoRequest(String.valueOf(staffInfo.getId()));
        }

    }

    // Asks the presenter for the designer's detail without touching any view; the result only
    // becomes visible when a share is built.
    public void designerInfoRequest(String desigerId) {
        merchantStaffPresenter.getMerchantDesignerInfo(desigerId);
    }

    // Only stores the detail for the share button; the visible fields keep the values from the
    // intent. A null result leaves any earlier designerInfo in place.
    @Override
    public void getMerchantDesignerInfoSuccuss(DesignerInfoResult designerInfoResult) {
        if (designerInfoResult != null) {
            designerInfo = designerInfoResult.getMerchantStaffExt();

        }
    }

    // Maps the presenter's progress flag onto the base activity's loading indicator.
    @Override
    public void showProgressUI(boolean isShow) {
        if(isShow)
            showLoading();
        else
            hideLoading();
    }
}
