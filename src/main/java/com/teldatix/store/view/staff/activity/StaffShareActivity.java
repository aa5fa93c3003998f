/*
 * Shows a QR code and share actions that invite a new staff member for one role. onActivityCreated
 * reads the role number from the EXTRA_TAG intent extra, wires throttled click handlers and asks
 * MerchantStaffPresenter for an invite link. The presenter answers through the StaffShareView
 * callbacks. setupInfoGetLinksSuccess stores the encoded link in links and draws it as a QR
 * bitmap. The WeChat, QQ and copy handlers read links and type only at click time, so they act on
 * whatever link has arrived by then.
 */
package com.teldatix.store.view.staff.activity;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.ShareUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.Share;
import com.teldatix.store.view.staff.bean.StaffShareResult;
import com.teldatix.store.view.staff.presenter.MerchantStaffPresenter;
import com.teldatix.store.view.staff.view.StaffShareView;
import com.teldatix.store.view.staff.vo.StaffShareVo;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = MerchantStaffPresenter.class)
public class StaffShareActivity extends BaseActivity implements StaffShareView {

    /**
     * Must be non-null by the time onActivityCreated runs, since that method calls it through
     * addStaffRequest.
     */
    @PresenterVariable
    MerchantStaffPresenter merchantStaffPresenter;

    @BindView(R.id.image_back)
    ImageView imageView;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.imgQrCode)
    ImageView imgQrCode;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.stafftype)
    TextView stafftype;
    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;
    @BindView(R.id.ll_qq)
    LinearLayout ll_qq;
    @BindView(R.id.ll_link)
    LinearLayout ll_link;

    @Inject
    UserManager userManager;

    /**
     * The arrays below are indexed by type-1, so role 1 maps to the first entry, 2 to the second
     * and 3 to the third. Only those three values index these three-entry arrays.
     */
    int[] imgLogos={R.mipmap.icon_addshopsssistant_boss,
        R.mipmap.icon_addshopassistant_designer,R.mipmap.icon_addshopassistant_lead};

    int[] imgShareLogos={R.mipmap.icon_share_shopassistant_manager,
            R.mipmap.icon_share_shopassistant_designer,R.mipmap.icon_share_shopassistant_guider};

    /**
     * These labels line up with the logo arrays through the same type-1 index.
     */
    String[] staffType={"店长二维码","设计师二维码","导购二维码"};
    String[] staffJob={"店长","设计师","导购"};
    /**
     * Holds the role number from the intent. -1 means no extra was passed; then no link is
     * requested, and the logo and label keep what the layout sets.
     */
    int type=-1;
    /**
     * Stays empty until the presenter returns a link. Once setupInfoGetLinksSuccess has run, it
     * holds the already-encoded link.
     */
    String links="";

    @Override
    protected void injectDagger(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_staff_share;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        txtTitle.setText("添加店员");
        type=getIntent().getIntExtra("EXTRA_TAG", -1);
        RxView.clicks(imageView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
        RxView.clicks(ll_wechat)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The WeChat share is skipped while no link has arrived, so an early tap
                        // does nothing.
                        if(!TextUtils.isEmpty(links)){
                            StaffShareVo staffShareVo=getStaffShareVo();
                            Share share= ShareUtils.getShareStaff(staffShareVo);
                            ShareUtils.share2Platform(StaffShareActivity.this, SHARE_MEDIA.WEIXIN,share);
                        }

                    }
                });
        RxView.clicks(ll_qq)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Builds the share from the links and type held at click time.
                        // getStaffShareVo returns null when type is -1.
                        StaffShareVo staffShareVo=getStaffShareVo();
                        Share share= ShareUtils.getShareStaff(staffShareVo);
                        ShareUtils.share2Platform(StaffShareActivity.this, SHARE_MEDIA.QQ,share);
                    }
                });
        RxView.clicks(ll_link)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if(!TextUtils.isEmpty(links)){
                            // This is the android.text ClipboardManager, whose setText stores
                            // plain text.
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(links);
                            ToastUtils.showShort("链接已复制到粘贴板");
                        }
                    }
                });

        // The same number is sent as both post type and role id. For example, type 2 sends "2" and
        // "2" and shows the second logo and label, at index 1.
        if (type!=-1){
            addStaffRequest(String.valueOf(type),String.valueOf(type));
            img_logo.setImageResource(imgLogos[type-1]);
            stafftype.setText(staffType[type-1]);
        }
    }

    private StaffShareVo getStaffShareVo(){
        // Returns null when type is -1. Otherwise it fills in the role's share logo and job title,
        // the current shop's merchant name, the user's nickname (an empty string when null) and
        // the current encoded link.
        StaffShareVo staffShareVo=null;
        if (type!=-1){
            staffShareVo=new StaffShareVo();
            staffShareVo.setImgLogo(imgShareLogos[type-1]);
            staffShareVo.setJob(staffJob[type-1]);
            staffShareVo.setMerchantName(userManager.getCurShopInfo().getMerchantName());
            staffShareVo.setNickName(userManager.getUser().getNickname()==null?"":userManager.getUser().getNickname());
            staffShareVo.setShareUrl(links);
        }
        return staffShareVo;
    }

    /**
     * Only starts the request. The result arrives later through setupInfoGetLinksSuccess or
     * showError.
     */
    public void addStaffRequest(String postType, String roleId) {
        merchantStaffPresenter.setupInfoGetLinks(postType,roleId);
    }

    // URL-encodes the value of every parameter after the first '&'
    private String getEncodeUrl(String url){
        // Keeps the part before the first '&' unchanged, splits each later piece at its first '='
        // and encodes only the value with the platform default charset. For example, a?x=1&b=c
        // d&e=f=g becomes a?x=1&b=c+d&e=f%3Dg. If a later piece has no '=', param[1] throws and
        // the catch prints the error. The input is then returned unchanged, because url is
        // reassigned only after the loop. Empty input, or input without '&', is returned as given.
        try {
            if(!TextUtils.isEmpty(url)){
                String[] urls= url.split("&");
                if(urls.length>1){
                    StringBuffer stringBuffer=new StringBuffer(urls[0]);
                    String[] param;
                    for(int i=1;i<urls.length;i++){
                        param=urls[i].split("=", 2);
                        stringBuffer.append("&");
                        stringBuffer.append(param[0]);
                        stringBuffer.append("=");
                        stringBuffer.append(URLEncoder.encode(param[1]));
                    }
                    url=stringBuffer.toString();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return url;
    }

    @Override
    public void setupInfoGetLinksSuccess(StaffShareResult staffShareResult) {
        // links is first set to the raw link and then replaced by its encoded form, so sharing and
        // copying use the same text that the QR code carries.
        links=staffShareResult.getLinks();
        // getDimension gives pixels for the current screen density, and the cast truncates them.
        // The same size serves as both width and height.
        int size= (int)getResources().getDimension(R.dimen.p160);
        links=getEncodeUrl(links);
        // The null argument means no logo is drawn into the code.
        imgQrCode.setImageBitmap(CodeCreator.createQRCode(links, size, size, null));
    }

    @Override
    public void showProgressUI(boolean show) {
        if(show){
            showLoading();
        }else {
            hideLoading();
        }
    }

    @Override
    public void showError(String message) {
        // Every failure shows the same fixed toast, and message is not displayed.
        ToastUtils.showShort("创建二维码失败请稍后在尝试!");
    }
}
