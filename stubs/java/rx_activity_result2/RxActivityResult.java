/*
 * Stand-in for RxActivityResult (library not served here): a small replacement written from the
 * app's calls, on RxJava 1.
 */
package rx_activity_result2;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import rx.Observable;
import rx.Subscriber;

/**
 * Starts a screen for its result and emits that result: RxActivityResult.on(activity)
 * .startIntent(intent) emits one {@link Result} when the screen answers, then completes. The
 * answer is caught by a small fragment without a view added to the activity for the while.
 */
public class RxActivityResult {
    public static <T extends Activity> Builder<T> on(T activity) {
        return new Builder<>(activity);
    }

    public static class Builder<T extends Activity> {
        private final T activity;

        Builder(T activity) {
            this.activity = activity;
        }

        /** Starts intent when subscribed to. */
        public Observable<Result<T>> startIntent(final Intent intent) {
            return Observable.create(new Observable.OnSubscribe<Result<T>>() {
                @Override
                public void call(final Subscriber<? super Result<T>> subscriber) {
                    ResultFragment fragment = new ResultFragment();
                    fragment.intent = intent;
                    fragment.listener = new ResultFragment.Listener() {
                        @Override
                        public void onResult(int resultCode, Intent data) {
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onNext(new Result<>(activity, resultCode, data));
                                subscriber.onCompleted();
                            }
                        }
                    };
                    activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
                }
            });
        }
    }

    /** Starts the intent once added and hands on the answer, then removes itself. */
    public static class ResultFragment extends Fragment {
        private static final int REQUEST_CODE = 1;

        interface Listener {
            void onResult(int resultCode, Intent data);
        }

        Intent intent;
        Listener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent == null) {
                // Brought back after the process was gone: nobody waits for the answer.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_CODE) {
                if (listener != null) {
                    listener.onResult(resultCode, data);
                }
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
