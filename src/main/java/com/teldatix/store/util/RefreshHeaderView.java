/*
 * Header for the tkrefreshlayout pull-down area. It inflates a label and a LoadingView into itself
 * and rewrites the label from the library's callbacks. Each prompt carries the current date and
 * time on a second line. onPullingDown switches between pull and release prompts around a fraction
 * of 1.0, onPullReleasing restores the pull prompt, and startAnim shows the refreshing text.
 * onFinish reports completion at once, and reset leaves a prompt without a timestamp.
 */
package com.teldatix.store.util;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

public class RefreshHeaderView  extends FrameLayout implements IHeaderView {
    public RefreshHeaderView(Context context) {
        super(context);
        InitView();
    }
    private void InitView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.refreshheaderview_layout,null);
        textView = (TextView)view.findViewById(R.id.refreshTextView);
        loadingView = (LoadingView)view.findViewById(R.id.loadingView);
        addView(view);
    }

    public RefreshHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private TextView textView;
    private LoadingView loadingView;
    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the
     * label only.
     */
    public  void  setTextViewVisiable(int visiable){
        textView.setVisibility(visiable);
    }
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {

        // Formatted fresh on each callback, so the label shows an abbreviated date and time of the
        // current pull; "\r\n" puts it on its own line.
        String label = DateUtils.formatDateTime(getContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_ABBREV_ALL);
        // Below 1.0 shows the pull prompt and above 1.0 the release prompt. At exactly 1.0 neither
        // branch runs and the text is kept.
        if (fraction<1.0f){
            textView.setText("下拉刷新...\r\n"+label );
        }
        String labelt = DateUtils.formatDateTime(getContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_ABBREV_ALL);
        if (fraction>1.0f){
            textView.setText("放开以刷新...\r\n"+labelt);
        }

        // Restarts the loading animation on every pull-down callback.
        loadingView.startAnim(0,0);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        String label = DateUtils.formatDateTime(getContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_ABBREV_ALL);
        if (fraction<1.0f){
            textView.setText("下拉刷新...\r\n"+label );
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        String label = DateUtils.formatDateTime(getContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_ABBREV_ALL);
        loadingView.startAnim(0,0);
        textView.setText("正在刷新...\r\n" + label);
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        // Reports the end right away, so the refresh layout continues without waiting for any
        // finishing animation here.
        animEndListener.onAnimEnd();
    }
    @Override
    public void reset() {
        // Resets to the prompt without a timestamp; the next pull callback adds the time again.
        textView.setText("下拉刷新...");
    }
}
