/*
 * Wraps a ClearEditText and a search button, inflated from widget_search, into a search bar. The
 * two-argument constructor reads the hint and its color through initAttrs, which then calls
 * initView; the one-argument constructor calls initView directly. Both the keyboard's search
 * action and the button lead to onSearch. It notifies the single registered OnSearchListener
 * without passing the text, so listeners read it with getText.
 */
package com.teldatix.store.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatix.store.R;

public class SearchView extends RelativeLayout {

    private ClearEditText searchEtxt;
    private TextView btnSearch;
    /**
     * The hint stays empty with the one-argument constructor, which reads no attributes; hintColor
     * then keeps its zero default.
     */
    private CharSequence hint = "";
    private int hintColor;

    private OnSearchListener onSearchListener;


    public SearchView(Context context) {
        super(context);
        initView(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomAttr);
        initAttrs(context, typedArray);
    }

    private void initAttrs(Context context, TypedArray typedArray) {
        // 属性索引: 0 = 提示文字, 1 = 提示文字颜色
        hint = typedArray.getText(0);
        // When the attribute is absent, the color defaults to textcolor_hint.
        hintColor = typedArray.getColor(1, getResources().getColor(R.color.textcolor_hint));
        initView(context);
        // The array is recycled after the reads and inflation, as a recycled TypedArray cannot be
        // read again.
        typedArray.recycle();
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.widget_search, this);
        searchEtxt = (ClearEditText) findViewById(R.id.etxt_search);
        // 设置让键盘的按键是"搜索"
        searchEtxt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEtxt.setHint(hint);
        searchEtxt.setHintTextColor(hintColor);
        // The listener field is set by an instance initializer, which runs before any constructor
        // body, so it is already non-null here.
        searchEtxt.setOnEditorActionListener(listener);

        btnSearch = (TextView) findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onSearch();
            }
        });


    }

    public void setCompoundDrawablesWithIntrinsicBoundLeft(int resId) {
        searchEtxt.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setHint(String text) {
        searchEtxt.setHint(text);
    }

    public void setHint(int strId) {
        searchEtxt.setHint(strId);
    }

    public Editable getText() {
        return searchEtxt.getText();
    }

    public void setText(CharSequence text) {
        searchEtxt.setText(text);
    }

    public void setButtonText(CharSequence text) {
        btnSearch.setText(text);
    }

    public void setButtonVisibility(int visibility) {
        btnSearch.setVisibility(visibility);
    }

    public void setOnSearchListener(OnSearchListener listener) {
        onSearchListener = listener;
    }

    /**
     * This does nothing when no listener is registered; a later setOnSearchListener call replaces
     * the earlier listener.
     */
    private void onSearch() {
        if (onSearchListener != null) {
            onSearchListener.onSearch();
        }
    }

    private TextView.OnEditorActionListener listener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action is consumed by returning true; any other action returns
            // false, so the EditText keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearch();
                return true;
            }
            return false;
        }
    };

    public void addTextChangedListener(TextWatcher watcher) {
        searchEtxt.addTextChangedListener(watcher);
    }

    public void setOnCancelListener(ClearEditText.OnClearEditTextListener listener) {
        searchEtxt.setOnCancelListener(listener);
    }

    public void editClearFocus() {
        searchEtxt.clearFocus();
    }

    public ClearEditText getEditText() {
        return searchEtxt;
    }

    public void setSingleLine(boolean singleLine){
        searchEtxt.setSingleLine(singleLine);
    }


    /**
     * This is called with no arguments for both the button click and the keyboard search action.
     */
    public interface OnSearchListener {
        void onSearch();
    }
}
