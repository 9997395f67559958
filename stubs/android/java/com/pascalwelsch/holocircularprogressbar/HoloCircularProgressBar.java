// Stand-in for HoloCircularProgressBar: a View drawing a background ring of the wheel size's
// stroke width, the progress arc (0..1 of a full turn, clockwise from the top) over it, and a
// short marker line at the marker progress; "progress" is animatable by ObjectAnimator.
package com.pascalwelsch.holocircularprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class HoloCircularProgressBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private float markerProgress;

    public HoloCircularProgressBar(Context context) {
        this(context, null);
    }

    public HoloCircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs goes only to View, so no custom XML attribute is read here: stroke width, colours and
     * progress start at these defaults unless set in code. The library reads its own styleable
     * attributes, such as stroke width and progress colours, from attrs.
     */
    public HoloCircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        setWheelSize(10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = backgroundPaint.getStrokeWidth() / 2f;
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(bounds, 0, 360, false, backgroundPaint);
        canvas.drawArc(bounds, -90, 360 * progress, false, progressPaint);
        double angle = Math.toRadians(360 * markerProgress - 90);
        float cx = bounds.centerX(), cy = bounds.centerY(), r = bounds.width() / 2f;
        canvas.drawLine(cx + (float) Math.cos(angle) * (r - half), cy + (float) Math.sin(angle) * (r - half),
                cx + (float) Math.cos(angle) * (r + half), cy + (float) Math.sin(angle) * (r + half), progressPaint);
    }

    public void setProgressBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setWheelSize(int size) {
        backgroundPaint.setStrokeWidth(size);
        progressPaint.setStrokeWidth(size);
        invalidate();
    }

    public void setMarkerProgress(float markerProgress) {
        this.markerProgress = markerProgress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
