/*
 * Form row with a title and either a single-line text field or, in drop-down mode, a read-only
 * text with an arrow for a value set from code. The constructors that take attributes inflate the
 * layout and then pass each XML attribute that was set to initAttr, which chooses the mode, the
 * hint, the length limit and the input restriction. setTVContent and getTVContent go through
 * whichever child the current mode shows. Edits in the text field are forwarded to an optional
 * OnTextChangeListener after every change.
 */
package com.teldatix.store.customview.entering;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.blankj.utilcode.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EnteringInputView extends LinearLayout {

    private TextView tv_title;
    private EditText edit_context;
    private TextView tv_context;
    private ImageView iv_arrow;

    private Context context;

    private boolean isDropDown = false;
    private String hintStr;

    /**
     * Set by input types 5 and 6, whose own filter already enforces the length attribute; it keeps
     * the plain length filter from being applied if the length attribute is handled after the
     * type.
     */
    private boolean isHasSetLength = false;  //是否已设置了输入框长度限制

    public EnteringInputView(Context context) {
        super(context);
    }

    public EnteringInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    public EnteringInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
    }

    public interface OnTextChangeListener {
        void onChange(String text);
    }

    private OnTextChangeListener onTextChangeListener;

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    private void initView(Context context) {
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.view_entering_input, this);
        tv_title = (TextView) v.findViewById(R.id.tv_title);
        edit_context = (EditText) v.findViewById(R.id.edit_context);
        edit_context.setMaxLines(1);
        tv_context = (TextView) v.findViewById(R.id.tv_context);
        tv_context.setMaxLines(1);
        iv_arrow = (ImageView) v.findViewById(R.id.iv_arrow);
        edit_context.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit with the full current text, including text set from code
                // through setEditContent or setTVContent.
                if (onTextChangeListener != null) {
                    onTextChangeListener.onChange(s.toString());
                }
            }
        });
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.enteringInputItemAttr);

        // getIndexCount covers only the attributes actually present, so unset ones keep the layout
        // defaults. The numbers tested in initAttr are positions in the enteringInputItemAttr
        // styleable.
        int n = ta.getIndexCount();
        for (int i = 0; i < n; i++) {
            initAttr(ta.getIndex(i), ta);
        }
        ta.recycle();
    }

    private void initAttr(int index, TypedArray typedArray) {
        if (index == 3) {//title
            tv_title.setText(typedArray.getText(index));
        }

        if (index == 1) {//hint
            hintStr = typedArray.getString(index);
            edit_context.setHint(hintStr);
            tv_context.setText(hintStr);
        }
        // 18 is the fallback passed to getInt. If type 5 or 6 was handled first, this branch is
        // skipped; if this branch runs first, the later type branch replaces edit_context's
        // filters. Either way the edit field ends up with the combined filter.
        if (index == 4 && !isHasSetLength) {//长度设置
            tv_context.setFilters(new InputFilter[]{new InputFilter.LengthFilter(typedArray.getInt(index,18))});
            edit_context.setFilters(new InputFilter[]{new InputFilter.LengthFilter(typedArray.getInt(index,18))});
        }

        if (index == 0) {//是否下拉
            isDropDown = typedArray.getBoolean(index, false);
            // Drop-down mode hides and disables the edit field and shows the hint text and the
            // arrow instead.
            if (isDropDown) {
                iv_arrow.setVisibility(VISIBLE);
                tv_context.setVisibility(VISIBLE);
                edit_context.setVisibility(GONE);
                edit_context.setEnabled(false);
            } else {
                iv_arrow.setVisibility(GONE);
                tv_context.setVisibility(GONE);
                edit_context.setVisibility(VISIBLE);
                edit_context.setClickable(true);
            }
        }


        if (index == 2) {//输入类型
            int type = typedArray.getInteger(index, 0);
            if (type == 0) {
                edit_context.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (type == 1) {
                edit_context.setInputType(InputType.TYPE_CLASS_PHONE);
            } else if (type == 2) {
                edit_context.setInputType(InputType.TYPE_CLASS_TEXT);
                // Type 2 limits keys to ASCII letters and digits; type 3 limits them to digits
                // plus x and X.
                edit_context.setKeyListener(DigitsKeyListener.getInstance("0123456789qwertyuioplkjhgfdsazxcvbnmQWERTYUIOPLKJHGFDSAZXCVBNM"));//设置过滤输入符
            } else if (type == 3) {
                edit_context.setKeyListener(DigitsKeyListener.getInstance("0123456789xX"));
            }else if(type == 4){
                edit_context.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (type == 5) {
                // Types 5 and 6 replace all filters with one that both checks characters and caps
                // length. It reads the length attribute directly, with the same fallback of 18.
                isHasSetLength = true;
                int length = typedArray.getInt(4,18);
                // Type 5 accepts Latin letters and CJK ideographs; type 6 adds digits.
                edit_context.setFilters(new InputFilter[]{new SizeFilterWithTextAndLetter("[a-zA-Z|\\u4e00-\\u9fa5]+",length)});
            } else if (type == 6) {
                isHasSetLength = true;
                int length = typedArray.getInt(4,18);
                edit_context.setFilters(new InputFilter[]{new SizeFilterWithTextAndLetter("[0-9|a-zA-Z|\\u4e00-\\u9fa5]+",length)});
            } else {
                edit_context.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }
    }

    public void setEditContent(String str) {
        edit_context.setText(str);
    }

    public void setTVContent(String str) {
        // Outside drop-down mode this does the same as setEditContent.
        if (!isDropDown) {
            edit_context.setText(str);
        } else {
            // An empty value shows the hint in gray; a real value is shown in dark text.
            if (StringUtils.isEmpty(str)) {
                tv_context.setTextColor(context.getResources().getColor(R.color.grayc7c7c7));
                tv_context.setText(hintStr);
            } else {
                tv_context.setTextColor(context.getResources().getColor(R.color.black333));
                tv_context.setText(str);
            }

        }
    }

    public String getTVContent() {
        if (!isDropDown) {
            return edit_context.getText().toString();
        } else {
            // When the hint is standing in for a value it reads back as empty, so a value equal to
            // the hint also reads as empty.
            return tv_context.getText().toString().equals(hintStr) ? "" : tv_context.getText().toString();
        }
    }

    private static class SizeFilterWithTextAndLetter implements InputFilter {
        private int mMaxLength;
        private int normalLength;
        private String regex;
        Pattern p;
        Matcher m;

        private SizeFilterWithTextAndLetter(String regex,  int length) {
            this.normalLength = length;
            this.regex = regex;
            p = Pattern.compile(regex);

        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            CharSequence charSequence = null;


            // mMaxLength is reset from normalLength on every call, so nothing carries over between
            // edits except the matcher.
            mMaxLength = normalLength;
            m = p.matcher(source);

            // find needs only one matching character anywhere in source, so a paste like a! is
            // kept whole. A deletion has an empty source and returns empty, which still deletes as
            // expected.
            if (!m.find()) //如果输入的不匹配，则返回""，不显示输入的字符
                return "";

            // This is the room left after the replaced range is removed. For example, with a limit
            // of 18, 16 existing chars and nothing selected, keep is 2, so typing abcde inserts
            // only ab. When keep is at least the insert length, null is returned and the input is
            // accepted unchanged.
            int keep = mMaxLength - (dest.length() - (dend - dstart));
            if (keep <= 0) {
                charSequence = "";
            } else if (keep >= end - start) {
                charSequence = null; // keep original
            } else {
                charSequence = source.subSequence(start, start + keep);
            }

            return charSequence;

        }
    }

}
