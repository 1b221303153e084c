/*
 * Turns touches on the shutter into click, long-click and zoom events, and draws the progress
 * ring. A press schedules a runnable for the system long-press timeout. If it fires, the press
 * counts as long and the release reports onLongClickUp; otherwise the release reports onClick.
 * While a long press lasts, each vertical move of more than 40 dp reports one zoom step. The host
 * feeds the progress back through setProgress, which redraws the ring.
 */
package com.project.cameralibrary.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.project.cameralibrary.R;

/**
 * The shutter: a round button that a tap reports as a click and a press held as a long click (and its release);
 * while held, it fills a ring up to the maximum progress (the recording's time), and sliding the finger up or down
 * zooms in or out.
 */
public class CameraProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    /**
     * 40 dp of vertical travel per zoom step; for example, 120 px at density 3.
     */
    private final float zoomStep = 40 * getResources().getDisplayMetrics().density;
    /**
     * Kept in a field so that removeCallbacks cancels the same runnable that postDelayed
     * scheduled.
     */
    private final Runnable longPress = this::onLongPress;
    private int maxProgress = 100;
    private int progress;
    /**
     * Set only by the long-press runnable; on release it decides between onLongClickUp and
     * onClick.
     */
    private boolean pressedLong;
    /**
     * The y of the press or of the last zoom step, the baseline for the next step.
     */
    private float lastY;
    private ProgressTouchListener listener;

    public interface ProgressTouchListener {
        void onClick(CameraProgressBar progressBar);

        void onLongClick(CameraProgressBar progressBar);

        void onLongClickUp(CameraProgressBar progressBar);

        void onPointerDown(float x, float y);

        void onZoom(boolean isZoomIn);
    }

    public CameraProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Capped at maxProgress, so the ring stops at a full turn; a value of 0 or less draws no
        // arc.
        this.progress = Math.min(progress, maxProgress);
        invalidate();
    }

    public void reset() {
        setProgress(0);
    }

    public void setOnProgressTouchListener(ProgressTouchListener listener) {
        this.listener = listener;
    }

    private void onLongPress() {
        pressedLong = true;
        if (listener != null) {
            listener.onLongClick(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedLong = false;
                lastY = event.getY();
                // If the finger is still down after the system long-press timeout, onLongPress
                // runs; an earlier release removes it first.
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (listener != null) {
                    // The second finger's own position is read by its action index rather than
                    // from pointer 0.
                    listener.onPointerDown(event.getX(event.getActionIndex()), event.getY(event.getActionIndex()));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedLong && listener != null && Math.abs(event.getY() - lastY) > zoomStep) {
                    // Sliding up (smaller y) zooms in; for example, with 120 px steps, a 130 px
                    // move up reports one zoom-in and moves lastY to the new point.
                    listener.onZoom(event.getY() < lastY);
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            // A cancel ends a long press like a release does, but it never counts as a click.
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                if (listener != null) {
                    if (pressedLong) {
                        listener.onLongClickUp(this);
                    } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        listener.onClick(this);
                    }
                }
                pressedLong = false;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a twelfth of the width; for example, a 240 px view gets a 20 px ring of
        // radius 110 and a white disc of radius 90 inside it.
        float stroke = getWidth() / 12f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke / 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius - stroke, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        if (progress > 0) {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            ring.set(cx - radius, cy - radius, cx + radius, cy + radius);
            // Starts at -90°, the top, and sweeps clockwise in proportion to the progress; for
            // example, progress 25 of 100 draws 90°.
            canvas.drawArc(ring, -90, 360f * progress / maxProgress, false, paint);
        }
    }
}
