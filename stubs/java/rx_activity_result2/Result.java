/*
 * Stand-in for RxActivityResult's Result (library not served here):
 * a small replacement written from the app's calls.
 */
package rx_activity_result2;

import android.content.Intent;

/** What a screen started through {@link RxActivityResult} answered. */
public class Result<T> {
    private final T targetUI;
    private final int resultCode;
    private final Intent data;

    Result(T targetUI, int resultCode, Intent data) {
        this.targetUI = targetUI;
        this.resultCode = resultCode;
        this.data = data;
    }

    /** The answer's data, null when the screen gave none (e.g. cancelled). */
    public Intent data() {
        return data;
    }
}
