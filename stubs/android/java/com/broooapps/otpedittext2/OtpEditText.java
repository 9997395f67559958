// Stand-in for otpedittext2's OtpEditText: an EditText whose android:maxLength (default 6) is the
// code length; it reports the code once that many characters are typed and can shake on error.
package com.broooapps.otpedittext2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * No digit boxes are drawn: this stub renders as a plain EditText, unlike otpedittext2, which
 * paints a box for each digit.
 */
public class OtpEditText extends AppCompatEditText {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private int maxLength = 6;
    private OnCompleteListener onCompleteListener;

    public OtpEditText(Context context) {
        super(context);
        init(null);
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            maxLength = attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 6);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onCompleteListener != null && s.length() == maxLength) {
                    onCompleteListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        onCompleteListener = listener;
    }

    public String getOtpValue() {
        Editable text = getText();
        return text != null && text.length() == maxLength ? text.toString() : null;
    }

    public void triggerErrorAnimation() {
        animate().translationX(20f).setDuration(50).withEndAction(() ->
                animate().translationX(0f).setDuration(50)).start();
    }
}
