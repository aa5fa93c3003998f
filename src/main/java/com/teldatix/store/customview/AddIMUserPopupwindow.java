/*
 * A 150dp-wide pop-up menu on the given Activity that offers three actions: add a friend, create a
 * group, or open the QR-code scanner. Building the popup dims the host window at once, and its
 * dismiss listener undoes that dimming, so each instance owns the window's alpha while it lives.
 * Each button dismisses the menu first and then navigates. The scanner action goes through a
 * camera-permission check that may request the permission instead of opening the scanner.
 */
package com.teldatix.store.customview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.teldatix.store.R;
import com.teldatix.store.type.GroupOperateType;
import com.teldatix.store.util.SkipHelpUtils;
import com.bigkoo.convenientbanner.utils.ScreenUtil;

public class AddIMUserPopupwindow extends PopupWindow {

    /**
     * Request code sent with the camera permission request; the host Activity's permission-result
     * callback receives it.
     */
    public static final int QRCODE_CAMERA_REQUEST_CODE = 10000008;
    private View line;
    private Button btnAddfriends, btnAddGroup, btnScanner;
    private View view;

    public AddIMUserPopupwindow(final Activity context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        view = inflater.inflate(R.layout.view_menu_add_imuser, null);
        line = (View) view.findViewById(R.id.view_line);
        btnAddfriends = (Button) view.findViewById(R.id.btn_addfriends);
        btnAddGroup = (Button) view.findViewById(R.id.btn_addgroup);
        btnScanner = (Button) view.findViewById(R.id.btn_scanner);

        setContentView(view);
        // Converts 150dp to pixels for the current density, e.g. 300px at density 2.0.
        int width = ScreenUtil.dip2px(context, 150f);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A transparent background, together with focusable and outside-touchable, lets a tap
        // outside the menu or the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = context.getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                context.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(lp);
            }
        });

        // Dimming happens here in the constructor, not when the popup is shown, so the window dims
        // as soon as the object is built. The dismiss listener above sets alpha back to 1 and
        // clears FLAG_DIM_BEHIND.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.7f;
        context.getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);

        btnAddfriends.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                SkipHelpUtils.go2AddFriends(context);
            }
        });
        btnAddGroup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                SkipHelpUtils.go2SelectFriends(context, GroupOperateType.CREATE);
            }
        });
        btnScanner.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                // When the permission must be requested first, nothing opens now, and the user has
                // to tap again after granting it.
                if (isQrCodeCamera(context))
                    SkipHelpUtils.go2QrCodeScanner(context);
            }
        });

    }

    /**
     * Returns true when the camera can be used. Below Android 6.0, where permissions are granted
     * at install, it always returns true; on 6.0 and later it returns true only if the permission
     * is already granted, and otherwise requests it and returns false.
     */
    public boolean isQrCodeCamera(Activity mActivity) {
        boolean ret = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                mActivity.requestPermissions(new String[]{Manifest.permission.CAMERA},
                        QRCODE_CAMERA_REQUEST_CODE);
            } else {
                ret = true;
            }
        } else {
            ret = true;
        }
        return ret;
    }
}
