/*
 * Tappable photo slot in an upload form that shows a title, a status line and the chosen or
 * uploaded image. The host drives it with loadPhotoUrl for an existing photo, then uploadProgress,
 * uploadSuccess or uploadFail while an upload runs. These calls keep photoUrl, localFilePath and
 * isUpload in step and restyle the overlay. Taps reach OnClickPickerViewListener only while no
 * upload is in progress, and showTakePhoto uses photoUrl to decide whether a tip dialog comes
 * before DialogUtils.showTakePhoto2.
 */
package com.teldatix.store.customview.entering;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.GlideUitls;
import com.blankj.utilcode.util.StringUtils;
import com.sunfusheng.glideimageview.ShapeImageView;

public class UploadPhotoItemPickerView extends RelativeLayout {

    private ShapeImageView img_bg_border;
    private ImageView img_photo;
    private TextView txt_title;
    private TextView txt_remark;
    private RelativeLayout rl_photo;

    /**
     * Slot number set by the host; isMatchPosition and the photo dialogs use it to tell slots
     * apart.
     */
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }


    public UploadPhotoItemPickerView(Context context) {
        super(context);
    }

    public UploadPhotoItemPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    public UploadPhotoItemPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
    }

    private void initView(Context context) {

        View v = LayoutInflater.from(context).inflate(R.layout.view_upload_photo_item_picker, this);
        img_bg_border = (ShapeImageView) v.findViewById(R.id.img_bg_border);
        rl_photo = (RelativeLayout) v.findViewById(R.id.rl_photo);
        img_photo = (ImageView) v.findViewById(R.id.img_photo);
        txt_title = (TextView) v.findViewById(R.id.txt_title);
        txt_remark = (TextView) v.findViewById(R.id.txt_remark);

        img_bg_border.setRadius(4);
        img_bg_border.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while isUpload is true, so the listener is not called during an
                // upload.
                if (onClickPickerViewListener != null && !isUpload) {
                    onClickPickerViewListener.onClickListener();
                }
            }
        });

    }


    public interface OnClickPickerViewListener {
        void onClickListener();
    }


    private OnClickPickerViewListener onClickPickerViewListener;

    public void setOnClickPickerViewListener(OnClickPickerViewListener onClickPickerViewListener) {
        this.onClickPickerViewListener = onClickPickerViewListener;
    }


    /**
     * Path of the file being uploaded; the first progress call that carries a path sets it, and
     * success or failure clears it.
     */
    private String localFilePath;

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }


    public void loadPhotoUrl(Context context, String photoUrl) {
        // An empty URL changes nothing. The context must be an Activity because of the cast. A
        // finishing activity skips the image load, but the URL and overlay are still updated.
        if (!StringUtils.isEmpty(photoUrl)) {

            if (!((Activity) context).isFinishing()) {
                GlideUitls.load(context, photoUrl, img_bg_border);
            }
            this.photoUrl = photoUrl;
            rl_photo.setBackground(getResources().getDrawable(R.drawable.corner4_black65000000));
            txt_title.setTextColor(ContextCompat.getColor(context, R.color.white));
            txt_remark.setTextColor(ContextCompat.getColor(context, R.color.white));
            txt_remark.setText("已上传");
        }
    }


    private String photoUrl;
    /**
     * True from the first uploadProgress call until uploadSuccess or uploadFail.
     */
    private boolean isUpload = false; //是否上传中

    public void uploadSuccess(Context context, String localFilePath, String url) {
        isUpload = false;
        if (!((Activity) context).isFinishing()) {
            // Shows the local file rather than the returned URL, and records that URL as photoUrl
            // for getPhotoUrl and showTakePhoto.
            GlideUitls.load(context, localFilePath, img_bg_border);
        }
        this.photoUrl = url;
        rl_photo.setBackground(getResources().getDrawable(R.drawable.corner4_black65000000));
        txt_title.setTextColor(ContextCompat.getColor(context, R.color.white));
        txt_remark.setTextColor(ContextCompat.getColor(context, R.color.white));
        txt_remark.setText("已上传");
        this.localFilePath = null;
    }

    public void uploadProgress(Context context, String localFilePath, double rate) {
        isUpload = true;
        // Only the first progress call with a path loads the preview and restyles the overlay;
        // later calls change only the percentage.
        if (this.localFilePath == null && localFilePath != null) {
            this.localFilePath = localFilePath;
            if (!((Activity) context).isFinishing()) {
                GlideUitls.load(context, localFilePath, img_bg_border);
            }
            rl_photo.setBackground(getResources().getDrawable(R.drawable.corner4_black65000000));
            txt_title.setTextColor(ContextCompat.getColor(context, R.color.white));
            txt_remark.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        // The rate is truncated, so 42.7 shows as 42%.
        txt_remark.setText("上传中 " + (int) rate + "%");
    }

    public void uploadFail(Context context) {
        isUpload = false;
        // photoUrl is kept, so a slot that already had a photo still counts as having one in
        // showTakePhoto.
        rl_photo.setBackground(getResources().getDrawable(R.drawable.corner4_rede65c5c));
        txt_title.setTextColor(ContextCompat.getColor(context, R.color.white));
        txt_remark.setTextColor(ContextCompat.getColor(context, R.color.white));
        txt_remark.setText("上传失败，请重新上传");
        localFilePath = null;
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.uploadPhotoItemAttr);

        int n = ta.getIndexCount();
        for (int i = 0; i < n; i++) {
            initAttr(ta.getIndex(i), ta);
        }
        ta.recycle();
    }

    private void initAttr(int index, TypedArray typedArray) {
        if (index == 1) {//title
            txt_title.setText(typedArray.getText(index));
        }
        if (index == 0) {//remark
            txt_remark.setText(typedArray.getText(index));
        }

    }

    public  boolean isMatchPosition(int pos){
        // True when pos equals index+1 or index+233; for example, index 2 matches 3 and 235.
        if( (getIndex()+1 == pos) || (getIndex()+233 == pos) ) {
            return true;
        }else{
            return false;
        }
    }

    public void showTakePhoto(final Activity context, int tipRes, final ImageCaptureManager imageCaptureManager) {
        // If a photo is already present, the tip dialog is skipped and showTakePhoto2 opens at
        // once with this slot's index. Otherwise showTakePhoto2 opens only from the tip dialog's
        // upload callback.
        if(photoUrl != null){
            DialogUtils.getInstance().showTakePhoto2(context, getIndex(), imageCaptureManager);
        }else{
            DialogUtils.getInstance().showUploadTipDialog(context, tipRes, new DialogUtils.UploadTipListener() {
                @Override
                public void onUploadListener() {
                    DialogUtils.getInstance().showTakePhoto2(context, getIndex(), imageCaptureManager);
                }
            });
        }

    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public boolean isUpload() {
        return isUpload;
    }
}
