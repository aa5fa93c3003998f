/*
 * Shows a placeholder built from an image and a text, inflated from empty_view into this
 * LinearLayout. The constructors that take attributes read the text, text color and image from the
 * CustomAttr styleable in initAttrs, which then calls initView to inflate the layout and apply
 * those values. The one-argument constructor calls initView directly. The public setters change
 * the inflated views afterwards.
 */
package com.teldatix.store.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatix.store.R;

/**
 * 数据为空提示页面封装
 */
public class EmptyView extends LinearLayout {

    private Button button;
    private TextView txtView;
    private ImageView imageView;
    /**
     * This empty default is what the one-argument constructor shows, since it reads no attributes;
     * textColor and res then keep their zero defaults.
     */
    private CharSequence text = "";
    private int textColor;
    private int res;

    public EmptyView(Context context) {
        super(context);
        initView(context);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomAttr);
        initAttrs(context, typedArray);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomAttr);
        initAttrs(context, typedArray);
    }

    private void initAttrs(Context context, TypedArray typedArray) {
        // 属性索引: 3 = 提示文字, 1 = 文字颜色, 2 = 图片资源
        text = typedArray.getText(3);
        // When the attribute is absent, the color falls back to gray999 and the image to
        // icon_null_info_big.
        textColor = typedArray.getColor(1, getResources().getColor(R.color.gray999));
        res = typedArray.getResourceId(2, R.mipmap.icon_null_info_big);
        initView(context);
        // The array is recycled only after all reads and initView, since a recycled TypedArray
        // must not be read again.
        typedArray.recycle();
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.empty_view, this);
        txtView = (TextView) findViewById(R.id.txt_empty);
        txtView.setText(text);
        txtView.setTextColor(textColor);
        imageView = (ImageView) findViewById(R.id.imgv_empty);
        imageView.setImageResource(res);
    }

    public void setText(String text)
    {
        txtView.setText(text);
    }

    public void setText(int text)
    {
        txtView.setText(text);
    }

    public void setImageResource(int res)
    {
        imageView.setImageResource(res);
    }

}
