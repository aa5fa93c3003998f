/*
 * Stand-in for pickview_lib's PickView (library not served here):
 * a small replacement written from the app's calls.
 */
package com.yangchangfu.pickview_lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A picker over a tree of {@link Item}s with one, two or three columns: each column lists the
 * items of the choice made in the column before it. {@link #show()} lays it over the bottom of the
 * activity; 确定 reports the chosen indexes and their names (joined with "-") to the listener.
 */
public class PickView extends FrameLayout {
    public enum Style {SINGLE, DOUBLE, THREE}

    public interface OnSelectListener {
        void OnSelectItemClick(View view, int[] selectedIndexs, String selectedText);
    }

    /** True while the picker is on screen. */
    public boolean isShow;

    private final LinearLayout columnsLayout;
    private final TextView selectedTextView;
    private List<Item> items = new ArrayList<>();
    private NumberPicker[] pickers = new NumberPicker[0];
    private OnSelectListener onSelectListener;

    public PickView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button("取消", false), new LinearLayout.LayoutParams(0, -2, 1));
        selectedTextView = new TextView(context);
        selectedTextView.setGravity(Gravity.CENTER);
        bar.addView(selectedTextView, new LinearLayout.LayoutParams(0, -2, 2));
        bar.addView(button("确定", true), new LinearLayout.LayoutParams(0, -2, 1));
        panel.addView(bar);
        columnsLayout = new LinearLayout(context);
        panel.addView(columnsLayout);
        addView(panel, new LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    private Button button(String text, final boolean confirm) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirm && onSelectListener != null) {
                    onSelectListener.OnSelectItemClick(PickView.this, selectedIndexes(), selectedText());
                }
                dismiss();
            }
        });
        return button;
    }

    public void setPickerView(List<Item> items, Style style) {
        setPickerView(null, items, style);
    }

    /**
     * @param selectedNames names to preselect, one per column (null or unknown names pick the first)
     */
    public void setPickerView(String[] selectedNames, List<Item> items, Style style) {
        this.items = items == null ? new ArrayList<Item>() : items;
        columnsLayout.removeAllViews();
        pickers = new NumberPicker[style.ordinal() + 1];
        for (int i = 0; i < pickers.length; i++) {
            final int column = i;
            pickers[i] = new NumberPicker(getContext());
            pickers[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill(column + 1, null);
                }
            });
            columnsLayout.addView(pickers[i], new LinearLayout.LayoutParams(0, -2, 1));
        }
        fill(0, selectedNames);
    }

    /** Fills column and the ones after it from the choices before it. */
    private void fill(int column, String[] selectedNames) {
        for (int c = column; c < pickers.length; c++) {
            List<Item> list = columnItems(c);
            String[] names = new String[Math.max(list.size(), 1)];
            names[0] = "";
            int selected = 0;
            for (int i = 0; i < list.size(); i++) {
                names[i] = list.get(i).name == null ? "" : list.get(i).name;
                if (selectedNames != null && c < selectedNames.length && names[i].equals(selectedNames[c])) {
                    selected = i;
                }
            }
            NumberPicker picker = pickers[c];
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(names.length - 1);
            picker.setDisplayedValues(names);
            picker.setValue(selected);
        }
        selectedTextView.setText(selectedText());
    }

    private List<Item> columnItems(int column) {
        List<Item> list = items;
        for (int c = 0; c < column; c++) {
            int index = pickers[c].getValue();
            list = index < list.size() && list.get(index).items != null ? list.get(index).items : new ArrayList<Item>();
        }
        return list;
    }

    private int[] selectedIndexes() {
        int[] indexes = new int[pickers.length];
        for (int i = 0; i < pickers.length; i++) {
            indexes[i] = pickers[i].getValue();
        }
        return indexes;
    }

    private String selectedText() {
        List<String> names = new ArrayList<>();
        for (int c = 0; c < pickers.length; c++) {
            List<Item> list = columnItems(c);
            int index = pickers[c].getValue();
            if (index < list.size()) {
                names.add(list.get(index).name);
            }
        }
        return TextUtils.join("-", names);
    }

    /** Today's year, month and day as the names of a date picker's columns, e.g. 2024, 03, 05. */
    public String[] getCurrentDateItemList() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()).split("-");
    }

    /** Shows or hides the text of the current choice between the two buttons. */
    public void setShowSelectedTextView(boolean show) {
        selectedTextView.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void show() {
        if (isShow || !(getContext() instanceof Activity)) {
            return;
        }
        ViewGroup root = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView().findViewById(android.R.id.content);
        root.addView(this, new ViewGroup.LayoutParams(-1, -1));
        isShow = true;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        isShow = false;
    }
}
