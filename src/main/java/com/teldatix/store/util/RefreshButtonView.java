/*
 * Footer for the tkrefreshlayout pull-up area. It inflates a layout with a hint label and a
 * LoadingView into itself and rewrites the label from the library's pull callbacks. onPullingUp
 * sets a pull or release prompt, onPullReleasing restores the pull prompt, and startAnim shows the
 * refreshing text. onFinish and reset change nothing, so the last text stays until the next
 * callback.
 */
package com.teldatix.store.util;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.lcodecore.tkrefreshlayout.IBottomView;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

public class RefreshButtonView extends FrameLayout implements IBottomView {
    public RefreshButtonView(@NonNull Context context) {
        super(context);
        InitView();
    }
    /**
     * Inflates without a parent and then adds the view, so the footer layout becomes this
     * FrameLayout's only child.
     */
    private void InitView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.expanlistview_footer,null);
        textView = (TextView)view.findViewById(R.id.footer_hint_textview);
        loadView = (LoadingView) view.findViewById(R.id.loadingView);

        addView(view);
    }

    public RefreshButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshButtonView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private TextView textView;
    private LoadingView loadView;

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        // Above -1 shows the pull prompt and below -1 the release prompt. At exactly -1 neither
        // branch runs and the previous text stays.
        if (fraction>-1){
            textView.setText("上拉刷新...");
        }
        if (fraction<-1){
            textView.setText("放开以刷新...");
        }
        // Restarts the loading animation on every pull callback.
        loadView.startAnim(0,0);
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        textView.setText("正在刷新... ");
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
        if (fraction<1.0f){
            textView.setText("上拉刷新...");
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void reset() {

    }
}
