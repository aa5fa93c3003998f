/*
 * Stand-in for PhotoPicker's PhotoPicker (library not served here):
 * a small replacement written from the app's calls.
 */
package photopicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the photo picker screen ({@link PhotoPickerActivity}) through its builder:
 * PhotoPicker.builder().setPhotoCount(n).start(activity, requestCode). The screen answers RESULT_OK
 * with the chosen photos' file paths under "SELECTED_PHOTOS".
 */
public class PhotoPicker {
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private final Intent intent = new Intent();

        /** Most photos that may be chosen. */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            return this;
        }

        /** This picker offers no camera tile, so only false is honoured. */
        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            intent.setClass(activity, PhotoPickerActivity.class);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
