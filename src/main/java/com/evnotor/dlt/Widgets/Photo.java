/*
 * An image button that measures itself with its width measure spec for both dimensions, so its
 * height is held to the same constraints as its width.
 */
package com.evnotor.dlt.Widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class Photo extends ImageButton {

    public Photo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
