// Stand-in for stfalcon's SwipeableButton: a TextView that turns checked when swiped across over
// half its width (or clicked, as a completed swipe), showing the checked text and background and
// calling the swiped-on listener; swiping or clicking a checked one unchecks it. android:text is
// the text shown until setCheckedText/setUncheckedText are called.
package com.stfalcon.swipeablebutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SwipeableButton extends TextView {
    private boolean checked;
    private CharSequence checkedText;
    private CharSequence uncheckedText;
    private Drawable checkedBackground;
    private final Drawable uncheckedBackground;
    private Function0<Unit> onSwipedOnListener;
    private float downX;

    public SwipeableButton(Context context) {
        this(context, null);
    }

    public SwipeableButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        uncheckedBackground = getBackground();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) > getWidth() / 2f) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        if (!isEnabled()) {
            return false;
        }
        super.performClick();
        setChecked(!checked);
        // Only a swipe or click into the checked state reaches a listener here. The stfalcon class
        // also has swiped-off and any-swipe listeners, which this stub lacks.
        if (checked && onSwipedOnListener != null) {
            onSwipedOnListener.invoke();
        }
        return true;
    }

    private void refresh() {
        CharSequence text = checked ? checkedText : uncheckedText;
        if (text != null) {
            setText(text);
        }
        setBackground(checked && checkedBackground != null ? checkedBackground : uncheckedBackground);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    public void setCheckedText(CharSequence checkedText) {
        this.checkedText = checkedText;
        refresh();
    }

    public void setUncheckedText(CharSequence uncheckedText) {
        this.uncheckedText = uncheckedText;
        refresh();
    }

    public void setCheckedBackground(Drawable checkedBackground) {
        this.checkedBackground = checkedBackground;
        refresh();
    }

    public void setOnSwipedOnListener(Function0<Unit> onSwipedOnListener) {
        this.onSwipedOnListener = onSwipedOnListener;
    }
}
