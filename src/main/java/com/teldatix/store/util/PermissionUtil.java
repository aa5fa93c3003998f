/*
 * Requests runtime permissions. The CODE constants are indexes into PERMISSIONS, so each single
 * permission's request code is its position in the array. requestMultiPermissions walks the
 * startup list of codes and collects the permissions not yet granted. It then either calls back at
 * once or passes the missing ones to the system under CODE_MULTI_PERMISSION. PermissionGrant is
 * the callback used when everything is already granted.
 */
package com.teldatix.store.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请。单项权限的请求码为它在 PERMISSIONS 中的位置，一次申请多项时为 CODE_MULTI_PERMISSION
 */
public class PermissionUtil {

    /**
     * These values must match the order of PERMISSIONS. Reordering either one breaks the index
     * lookups that use them.
     */
    public static final int CODE_RECORD_AUDIO = 0;
    public static final int CODE_GET_ACCOUNTS = 1;
    public static final int CODE_READ_PHONE_STATE = 2;
    public static final int CODE_CALL_PHONE = 3;
    public static final int CODE_CAMERA = 4;
    public static final int CODE_ACCESS_FINE_LOCATION = 5;
    public static final int CODE_ACCESS_COARSE_LOCATION = 6;
    public static final int CODE_READ_EXTERNAL_STORAGE = 7;
    public static final int CODE_WRITE_EXTERNAL_STORAGE = 8;
    /**
     * This value is outside the range 0 to 8, so it cannot collide with a single-permission code.
     */
    public static final int CODE_MULTI_PERMISSION = 100;

    public static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 启动时一起申请的权限（应用清单中声明的那些）
     */
    private static final int[] MULTI_PERMISSION_CODES = {
            CODE_READ_PHONE_STATE, CODE_CAMERA, CODE_ACCESS_FINE_LOCATION, CODE_ACCESS_COARSE_LOCATION,
            CODE_READ_EXTERNAL_STORAGE, CODE_WRITE_EXTERNAL_STORAGE
    };

    /**
     * 全部已授权时直接回调 CODE_MULTI_PERMISSION；否则向系统申请缺少的权限，
     * 结果由 activity 的 onRequestPermissionsResult 处理
     */
    public static void requestMultiPermissions(Activity activity, PermissionGrant grant) {
        List<String> denied = new ArrayList<>();
        // For example, if camera and storage are granted but neither location permission is, only
        // the two location permissions are requested.
        for (int code : MULTI_PERMISSION_CODES) {
            if (ContextCompat.checkSelfPermission(activity, PERMISSIONS[code]) != PackageManager.PERMISSION_GRANTED) {
                denied.add(PERMISSIONS[code]);
            }
        }
        if (denied.isEmpty()) {
            // The callback runs synchronously here. On the request path, this method does not call
            // back at all.
            grant.onPermissionGranted(activity, CODE_MULTI_PERMISSION);
        } else {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), CODE_MULTI_PERMISSION);
        }
    }

    public interface PermissionGrant {
        void onPermissionGranted(Context context, int requestCode);
    }
}
