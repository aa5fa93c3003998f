/*
 * Shows a centered dialog for editing a chat user's remark and hands the entered text back to the
 * caller. The method inflates the dialog layout, pre-fills the text field from the user's remark,
 * and wires the confirm button so that the typed text reaches the caller's listener as the tag of
 * the inflated root view.
 */
package com.teldatix.store.view.rongcloud.utils;

import android.app.Activity;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.teldatix.store.R;
import com.teldatix.store.util.EmojiFilter;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

public class IMDialogUtils {

    public static void showUpdateNicknameDialog(Activity activity,
                                                final IMUser imUser,
                                                final View.OnClickListener onClickListener){
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update_imuser, null);
        final Button btnConfirm = (Button) view.findViewById(R.id.btn_update);
        final EditText editText = (EditText) view.findViewById(R.id.edit_name);

        editText.setText(imUser.getRemark());
        // Input goes through the emoji filter first and then is capped at 15 characters.
        editText.setFilters(new InputFilter[] {new EmojiFilter(),new InputFilter.LengthFilter(15)});

        final DialogPlus dialogPlus = DialogPlus.newDialog(activity)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new ViewHolder(view))
                .setBackgroundColorResId(R.color.transparent)
                .create();
        dialogPlus.show();
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                dialogPlus.dismiss();
                // The listener receives the inflated root view rather than the button, so it must
                // read the new name from its tag as a String. The dialog is already dismissed when
                // the callback runs.
                view.setTag(editText.getText().toString());
                onClickListener.onClick(view);
            }
        });

    }
}
