/*
 * Stand-in for the third-party QR-code scanner library (package com.yzq.zxinglibrary).
 * Why: the library is not served by any registry reachable from this build, and there is no camera here.
 * What it does instead: instead of scanning, this Activity (views built in code, no layout file) lets the
 * user type or paste the code into an EditText. "确定" finishes with RESULT_OK and the String extra
 * "codedContent" holding the trimmed text (an empty field shows an error and does not finish). When the
 * ZxingConfig extra "zxingConfig" has showAddDevice, a second button "手动输入设备ID添加" also finishes
 * with RESULT_OK, its "codedContent" being that label, which the caller treats as "enter the ID by hand".
 * An incoming "codedContent" extra prefills the field. Back finishes with RESULT_CANCELED.
 * reactColor tints the confirm button text and scanLineColor the line under the title.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.Serializable;

public class CaptureActivity extends Activity {

    private static final String EXTRA_CONFIG = "zxingConfig";
    private static final String EXTRA_RESULT = "codedContent";
    private static final String ADD_DEVICE_LABEL = "手动输入设备ID添加";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZxingConfig config = null;
        Serializable extra = getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (extra instanceof ZxingConfig) {
            config = (ZxingConfig) extra;
        }

        int pad = dp(16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(this);
        title.setText("请输入或粘贴设备码");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        root.addView(title, matchWrap());

        View line = new View(this);
        line.setBackgroundColor(config != null ? resolveColor(config.getScanLineColor(), Color.LTGRAY) : Color.LTGRAY);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(2));
        lineParams.topMargin = dp(8);
        lineParams.bottomMargin = dp(8);
        root.addView(line, lineParams);

        final EditText input = new EditText(this);
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setHint("设备码");
        String prefill = getIntent().getStringExtra(EXTRA_RESULT);
        if (prefill != null) {
            input.setText(prefill);
            input.setSelection(input.getText().length());
        }
        root.addView(input, matchWrap());

        Button confirm = new Button(this);
        confirm.setText("确定");
        if (config != null && config.getReactColor() != 0) {
            confirm.setTextColor(resolveColor(config.getReactColor(), Color.BLACK));
        }
        confirm.setOnClickListener(v -> {
            String code = input.getText().toString().trim();
            if (code.isEmpty()) {
                input.setError("请输入设备码");
                return;
            }
            finishWith(code);
        });
        root.addView(confirm, matchWrap());

        if (config != null && config.isShowAddDevice()) {
            Button addDevice = new Button(this);
            addDevice.setText(ADD_DEVICE_LABEL);
            addDevice.setOnClickListener(v -> finishWith(ADD_DEVICE_LABEL));
            root.addView(addDevice, matchWrap());
        }

        setContentView(root);
    }

    private void finishWith(String content) {
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, content);
        setResult(RESULT_OK, data);
        finish();
    }

    /** A colour resource id if it resolves, else the value itself taken as ARGB. */
    private int resolveColor(int value, int fallback) {
        if (value == 0) {
            return fallback;
        }
        try {
            return getResources().getColor(value, getTheme());
        } catch (Resources.NotFoundException e) {
            return value;
        }
    }

    private LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
