/*
 * Stand-in for zxinglibrary's android.CaptureActivity (library not served here):
 * a small replacement written from the app's calls. The camera scanner is a device; this screen
 * takes the code's text typed in instead.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The scan screen: the text typed in and confirmed comes back with RESULT_OK under
 * "codedContent", as a scanned code's text would; back cancels.
 */
public class CaptureActivity extends Activity {
    private static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫一扫");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        final EditText input = new EditText(this);
        input.setHint("二维码内容");
        root.addView(input, new LinearLayout.LayoutParams(-1, -2));
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = input.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, content));
                    finish();
                }
            }
        });
        root.addView(done, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }
}
