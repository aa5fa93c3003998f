/*
 * Stand-in for Android-Image-Cropper's CropImage (library not served here):
 * a small replacement written from the app's calls.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts the crop screen ({@link CropImageActivity}) and reads its answer back. The screen answers
 * the request {@link #CROP_IMAGE_ACTIVITY_REQUEST_CODE} with RESULT_OK and the cropped image,
 * RESULT_CANCELED, or {@link #CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE} when the image can't be read.
 */
public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_SHAPE = "CROP_IMAGE_EXTRA_SHAPE";
    static final String EXTRA_GUIDELINES = "CROP_IMAGE_EXTRA_GUIDELINES";
    static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    static final String EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    private CropImage() {
    }

    /** The crop screen lets the user pick the image first. */
    public static ActivityBuilder activity() {
        return new ActivityBuilder(null);
    }

    /** The crop screen opens on the image at uri. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop screen's answer in data, or null when there is none (e.g. cancelled). */
    public static ActivityResult getActivityResult(Intent data) {
        return data == null || (!data.hasExtra(EXTRA_RESULT) && !data.hasExtra(EXTRA_ERROR)) ? null
                : new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT), data.getStringExtra(EXTRA_ERROR));
    }

    /** Options of the crop screen to start. */
    public static final class ActivityBuilder {
        private final Intent intent = new Intent();

        private ActivityBuilder(Uri source) {
            intent.putExtra(EXTRA_SOURCE, source);
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            intent.putExtra(EXTRA_SHAPE, cropShape.name());
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            intent.putExtra(EXTRA_GUIDELINES, guidelines.name());
            return this;
        }

        public void start(Activity activity) {
            intent.setClass(activity, CropImageActivity.class);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** The cropped image's uri (a file), or the error. */
    public static final class ActivityResult {
        private final Uri uri;
        private final String error;

        ActivityResult(Uri uri, String error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public String getError() {
            return error;
        }
    }
}
