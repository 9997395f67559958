/*
 * Square image view: the width spec is used for the height too, so a 300px-wide slot gives 300x300
 * and the parent's height limit is ignored.
 */
package com.evnotor.dltdriver.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class OneOneImageView extends ImageView {

    public OneOneImageView(Context context) {
        super(context);
    }

    public OneOneImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneOneImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width spec is used for both dimensions to keep the view square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
