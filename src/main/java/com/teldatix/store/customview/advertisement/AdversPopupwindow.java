/*
 * Shows an advertisement banner in a full-screen popup over the given activity and dims that
 * activity's window while the popup is up. The constructor inflates the layout, sizes the banner
 * from the screen width, wires the banner and close clicks, and then calls toggleBright to fade
 * the host window down. The dismiss listener calls toggleBright again to fade it back up. The
 * bright flag is state shared by those two calls: each finished animation flips it, so the calls
 * are meant to alternate, first on show and then on dismiss.
 */
package com.teldatix.store.customview.advertisement;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.teldatix.store.R;
import com.teldatix.store.type.AdvertisementContentType;
import com.teldatix.store.util.AnimationUtil;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.view.advertisement.activity.AdvertisementBrowserActivity;
import com.teldatix.store.view.advertisement.bean.Advertise;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.lang.reflect.Field;

/**
 * 广告弹窗
 */
public class AdversPopupwindow extends PopupWindow {
    /**
     * Alpha bounds for the host-window fade; combined with the 1.6 in toggleBright they give a
     * dimmed alpha of 0.6 and a full alpha of 1.0.
     */
    private static final float START_ALPHA = 0.6f;
    private static final float END_ALPHA = 1f;
    private static final long DURATION = 500; //动画的时长

    private View view;
    private Activity context;

    private float bgAlpha = 1f;
    /**
     * False until the first fade-down finishes; true means the host window is dimmed and the next
     * toggleBright should restore it.
     */
    private boolean bright = false;
    private Bitmap bitmap;


    public AdversPopupwindow(final Activity context, View rootView, final Advertise advertise) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.view = inflater.inflate(R.layout.dialog_advertise, null);


        ImageView imgv_close = (ImageView) view.findViewById(R.id.imgv_close);
        ImageView imgv_logo = (ImageView) view.findViewById(R.id.imgv_logo);
        RelativeLayout rl_advertise = (RelativeLayout) view.findViewById(R.id.rl_advertise);

        this.setContentView(this.view);//设置View

        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);//设置宽
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup receive key events such as Back, and with outside touches
        // turned off a tap outside the banner does not dismiss it.
        this.setFocusable(true);//获取焦点
        this.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.black99000000)));//设置背景透明
        this.setOutsideTouchable(false);
        fitPopupWindowOverStatusBar(true);  //让弹窗覆盖状态栏
        this.setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                // Normally bright is true by now, so this fades the host window back up and clears
                // the dim flag when the animation ends.
                toggleBright(); //设置当前页面亮度效果

                //--回收当前页面背景
                if (null != bitmap) {
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    bitmap = null;
                }
            }
        });

        //设置广告位尺寸
        int magin = SizeUtils.dp2px(48);
        // The banner is the screen width minus 48dp on each side, with a 28:37 width-to-height
        // ratio. For example, a 1080px screen at density 3 gives a margin of 144, a width of 792
        // and a height of 792*37/28 = 1046 after integer division.
        int imgWidth = ScreenUtils.getScreenWidth() - (magin * 2);
        int imgHieght = (imgWidth * 37) / 28;
        imgv_logo.getLayoutParams().height = imgHieght;
        imgv_logo.getLayoutParams().width = imgWidth;
        GlideUitls.load(context, advertise.getBannerUrl(), imgv_logo);

        imgv_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (advertise != null) {
                    // Only an ad with a non-empty external URL and a link or full-text content
                    // type opens the in-app browser; a tap on any other ad does nothing.
                    if (!StringUtil.isEmpty(advertise.getExternalUrl())) {
                        if (advertise.getContentType().intValue() == AdvertisementContentType.CONTENT_TYPE_LINK.getType()
                                || advertise.getContentType().intValue() == AdvertisementContentType.CONTENT_TYPE_FULL_TEXT.getType()) {
                            Intent intent2 = new Intent(context, AdvertisementBrowserActivity.class);
                            // The whole Advertise object is passed as an extra, so it has to be a
                            // type that an Intent extra overload accepts.
                            intent2.putExtra("Advertise.Key", advertise);
                            context.startActivity(intent2);
                        }
                    }
                }
            }
        });

        imgv_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        //设置当前页面亮度屏幕过渡
        toggleBright();
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        /*
         * lp.alpha 透明度(0.0-1.0)
         */
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // Sets alpha on the activity's own window, so the whole page behind the popup fades.
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    /**
     * 处理popupWindow显示在statusBar遮挡的问题
     *
     * @param needFullScreen
     */
    public void fitPopupWindowOverStatusBar(boolean needFullScreen) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                // Sets PopupWindow's private mLayoutInScreen flag through reflection so the popup
                // can lay out over the status bar. If the field is missing or not accessible, the
                // exception is printed and the popup keeps its default layout.
                mLayoutInScreen.set(this, needFullScreen);

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 切换当前页面屏幕亮度
     */
    private void toggleBright() {
        // The dim flag is added only on the way down; the end listener removes it only on the way
        // back up.
        if (!bright) { //判断当前页面有没有变暗
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);  //添加层面上处理显示效果

        }

        /*
         * 做动画处理的地方
         */
        AnimationUtil.with().setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        AnimationUtil.with().addUpdateListener(new AnimationUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                // While dimming (bright false), alpha runs from 1.6-0.6 = 1.0 down to 1.6-1.0 =
                // 0.6. While restoring, it follows progress from 0.6 up to 1.0.
                bgAlpha = bright ? progress : (1.6f - progress);//根据bright是否是true决定升序还是降序
                backgroundAlpha(bgAlpha); //在此处添加背景效果
            }
        });
        AnimationUtil.with().addEndListner(new AnimationUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {

                // FLAG_DIM_BEHIND is cleared only after the restore ends, so the page stays dimmed
                // until alpha is back at 1.0. Flipping bright last makes the next call run in the
                // opposite direction.
                if (bright) {
                    context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                bright = !bright;
            }
        });
        // The value range, the update listener and the end listener are all configured before the
        // animator starts.
        AnimationUtil.with().startAnimator();

    }



}
