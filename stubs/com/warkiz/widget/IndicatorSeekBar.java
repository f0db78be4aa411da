/*
 * Stand-in for the IndicatorSeekBar widget library, which no package registry here serves: a
 * horizontal seek bar from 0 to the layout's android:max, with a progress bubble (Indicator) over
 * the thumb while it is dragged. Only the members that the app and the widget's own parts in
 * `unnamed` call are here.
 */
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.DensityUtils;
import unnamed.SeekBarListener;
import unnamed.SeekEvent;

public class IndicatorSeekBar extends View {
    private final float max;
    private final float thumbRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Indicator indicator;
    /** Tick x positions; the layouts set no ticks. */
    private final float[] tickX = new float[0];
    private SeekBarListener listener;
    private float progress;
    private float lastProgress;
    private float thumbX;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.max});
        max = a.getInt(0, 100);
        a.recycle();
        thumbRadius = DensityUtils.dpToPx(context, 10);
        paint.setStrokeCap(Paint.Cap.ROUND);
        indicator = new Indicator(this);
    }

    public void setProgress(float value) {
        progress = Math.max(0, Math.min(max, value));
        moveThumb(this, progress);
        invalidate();
    }

    public void setOnSeekChangeListener(SeekBarListener listener) {
        this.listener = listener;
    }

    int progressInt() {
        return Math.round(progress);
    }

    float thumbX() {
        return thumbX;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingRight() - thumbRadius - trackLeft());
    }

    /** The progress. */
    public static float getProgress(IndicatorSeekBar bar) {
        return bar.progress;
    }

    /** Remembers the last progress, so a listener is told only of a change. */
    public static void setLastProgress(IndicatorSeekBar bar, float last) {
        bar.lastProgress = last;
    }

    /** The tick x positions. */
    public static float[] getTickPositions(IndicatorSeekBar bar) {
        return bar.tickX;
    }

    /** Sets the progress from an x on the track. */
    public static void setProgressFromX(IndicatorSeekBar bar, float x) {
        float fraction = (x - bar.trackLeft()) / bar.trackWidth();
        bar.progress = Math.max(0, Math.min(1, fraction)) * bar.max;
    }

    /** Moves the thumb to a progress. */
    public static void moveThumb(IndicatorSeekBar bar, float value) {
        bar.thumbX = bar.trackLeft() + value / bar.max * bar.trackWidth();
    }

    /** Tells the listener the state, when the progress has changed or a drag goes on. */
    public static void notifyListener(IndicatorSeekBar bar, boolean dragging) {
        if (bar.listener == null || (!dragging && bar.lastProgress == bar.progress)) {
            return;
        }
        SeekEvent event = new SeekEvent(bar);
        event.progress = bar.progressInt();
        event.progressFloat = bar.progress;
        event.dragging = dragging;
        bar.listener.onStateUpdate(event);
    }

    /** The indicator. */
    public static Indicator getIndicator(IndicatorSeekBar bar) {
        return bar.indicator;
    }

    /** Whether the indicator stays shown; here it shows only while dragging. */
    public static boolean isIndicatorShown(IndicatorSeekBar bar) {
        return bar.indicator.isShowing();
    }

    /** Places the indicator over the thumb. */
    public static void showIndicator(IndicatorSeekBar bar) {
        bar.indicator.show();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        moveThumb(this, progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 2);
        paint.setColor(Color.parseColor("#BDBDBD"));
        canvas.drawLine(trackLeft(), y, trackLeft() + trackWidth(), y, paint);
        paint.setColor(Color.parseColor("#F772A7"));
        canvas.drawLine(trackLeft(), y, thumbX, y, paint);
        paint.setColor(Color.parseColor("#C2185B"));
        canvas.drawCircle(thumbX, y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTracking(this);
                }
                // fall through: a press also moves the thumb to the finger
            case MotionEvent.ACTION_MOVE:
                setLastProgress(this, getProgress(this));
                setProgressFromX(this, event.getX());
                moveThumb(this, getProgress(this));
                notifyListener(this, true);
                indicator.refresh();
                showIndicator(this);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                indicator.hide();
                if (listener != null) {
                    listener.onStopTracking(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
