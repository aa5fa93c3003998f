/*
 * Shows twelve month rows, each with a label and an editable amount, and reports each edit to the
 * caller through OnTextChange along with the row position. Fields are filled only after
 * setMubiaoResult supplies a result whose goal id is nonzero. That call rebinds every row, and
 * each bind writes the matching monthly amount into the field. The text-change subscription then
 * reports that written value the same way as typed input.
 */
package com.teldatix.store.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.shop.bean.YearMerchantGoalResult;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class TargetAdapter extends RecyclerView.Adapter {

    Context mContext;
    Map<Integer, String> mapValue = new HashMap<>();
    YearMerchantGoalResult yearMubiaoResult;
    NumberFormat nf = NumberFormat.getInstance();
    OnTextChange onTextChange;

    public TargetAdapter(Context mContext, Map<Integer, String> mapValue, OnTextChange onTextChange) {
        this.mContext = mContext;
        this.mapValue = mapValue;
        this.onTextChange = onTextChange;
        // Grouping is switched off so an amount such as 12000 is written into the field as 12000,
        // with no separator.
        nf.setGroupingUsed(false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TargetHolder(LayoutInflater.from(mContext).inflate(R.layout.item_target, parent, false));
    }

    /**
     * The whole data set is marked changed because any of the twelve rows may show a value from
     * the new result.
     */
    public void setMubiaoResult(YearMerchantGoalResult yearMubiaoResult) {
        this.yearMubiaoResult = yearMubiaoResult;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        TargetHolder targetHolder = (TargetHolder) holder;
        // Labels are 1-based, so position 0 shows "1月" and position 11 shows "12月".
        targetHolder.txt_lable.setText((position + 1) + "月");
        // textChanges emits the current text on subscribe, and the setText calls below pass
        // through it too, so loaded values are reported like typed ones. Empty text is reported,
        // as 0, only once a non-empty value has been reported.
        RxTextView.textChanges(targetHolder.editText).subscribe(new Action1<CharSequence>() {
            // Each row's subscription has its own flag. It starts false, so an empty first
            // emission from an unfilled field is dropped instead of being reported as 0.
            boolean reported;

            @Override
            public void call(CharSequence charSequence) {
                if (charSequence.length() > 0 || reported) {
                    reported = true;
                    // Once a value has been reported, clearing the field sends "0". For example,
                    // deleting all of "500" reports "0" for that position.
                    String input = charSequence.length() > 0 ? charSequence.toString() : "0";
                    // Without a listener, edits are still observed but go nowhere.
                    if (onTextChange != null)
                        onTextChange.onTextChange(position, input);
                }
            }
        });
        // Without a result, or when its goal id is 0, the method returns here and the field stays
        // as the layout inflated it.
        if (yearMubiaoResult != null) {
            if (yearMubiaoResult.getMerchantGoalExt().getId() == 0)
                return;
        } else
            return;
        // Position n reads the amount for month n+1, so position 0 reads the first getter and
        // position 11 reads getDecAmount.
        switch (position) {
            case 0:
                targetHolder.editText.setText(nf.format(yearMubiaoResult.getMerchantGoalExt().getJanAmount()));
                // Only the first row moves the cursor to the end of the filled-in text.
                targetHolder.editText.setSelection(targetHolder.editText.getText().length());
                break;
            case 1:
                targetHolder.editText.setText(nf.format(yearMubiaoResult.getMerchantGoalExt().getFabAmount()));
                break;
            case 2:
                targetHolder.editText.setText(nf.format(yearMubiaoResult.getMerchantGoalExt().getMarAmount()));
                break;
            case 3:
                targetHolder.editText.setText(nf.format(yearMubiaoResult.getMerchantGoalExt().getAprAmount()));
                break;
            case 4:
                targetHolder.editText.setText(nf.format(yearMubiaoResult.getMerchantGoalExt().getMayAmount()));
                break;
            case 5:
                targetHolder.editText.setText(nf.format(yearMubiaoResult.getMerchantGoalExt().getJunAmount()));
                break;
            case 6:
                targetHolder.editText.setText(nf.format(yearMubiaoResult.getMerchantGoalExt().getJulAmount()));
                break;
            case 7:
                targetHolder.editText.setText(nf.format(yearMubiaoResult.getMerchantGoalExt().getAugAmount()));
                break;
            case 8:
                targetHolder.editText.setText(nf.format(yearMubiaoResult.getMerchantGoalExt().getSepAmount()));
                break;
            case 9:
                targetHolder.editText.setText(nf.format(yearMubiaoResult.getMerchantGoalExt().getOctAmount()));
                break;
            case 10:
                targetHolder.editText.setText(nf.format(yearMubiaoResult.getMerchantGoalExt().getNovAmount()));
                break;
            case 11:
                targetHolder.editText.setText(nf.format(yearMubiaoResult.getMerchantGoalExt().getDecAmount()));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at twelve, one per month, whether or not a result has been set.
        return 12;
    }

    /**
     * The holder looks up the month label and the amount input once, when the row view is
     * inflated.
     */
    private class TargetHolder extends RecyclerView.ViewHolder {
        TextView txt_lable;
        EditText editText;

        public TargetHolder(View itemView) {
            super(itemView);
            txt_lable = (TextView) itemView.findViewById(R.id.txt_lable);
            editText = (EditText) itemView.findViewById(R.id.edit_input);
        }
    }

    /**
     * The position is 0 to 11. The text is either the field's current text or "0" when the field
     * was cleared after holding a value.
     */
    public interface OnTextChange {
        void onTextChange(int position, String text);
    }
}
