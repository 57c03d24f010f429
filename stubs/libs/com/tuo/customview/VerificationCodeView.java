/*
 * Stand-in for the third-party verification-code input widget library (package com.tuo.customview).
 * Why: the library is not served by any registry reachable from this build.
 * What it does instead: a LinearLayout holding one EditText that accepts only digits, at most 4 (no
 * per-digit boxes). InputCompleteListener.inputComplete() is called when the text reaches 4 digits,
 * deleteContent() whenever the text gets shorter. getInputContent() returns the digits typed so far.
 */
package com.tuo.customview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class VerificationCodeView extends LinearLayout {

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    private static final int LENGTH = 4;

    private final EditText editText;
    private InputCompleteListener listener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setGravity(Gravity.CENTER);
        editText.setSingleLine(true);
        editText.setHint("____");
        editText.setFilters(new InputFilter[]{
                // Drop anything that is not a digit (typed or pasted), then cap the length.
                (source, start, end, dest, dstart, dend) -> {
                    StringBuilder digits = new StringBuilder();
                    boolean changed = false;
                    for (int i = start; i < end; i++) {
                        char c = source.charAt(i);
                        if (c >= '0' && c <= '9') {
                            digits.append(c);
                        } else {
                            changed = true;
                        }
                    }
                    return changed ? digits : null;
                },
                new InputFilter.LengthFilter(LENGTH)
        });
        editText.addTextChangedListener(new TextWatcher() {
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                int now = s.length();
                if (now < before) {
                    listener.deleteContent();
                } else if (now > before && now == LENGTH) {
                    listener.inputComplete();
                }
            }
        });
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public String getInputContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }
}
