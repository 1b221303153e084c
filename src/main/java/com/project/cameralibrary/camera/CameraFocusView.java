package com.project.cameralibrary.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Lies over the preview: a tap focuses there and shows a square around the point for a moment, a pinch with two
 * fingers zooms in or out.
 */
public class CameraFocusView extends View {
    private static final long SHOWN_MS = 800;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Half the focus square's side (36 dp), and also the change in finger spread that counts as
     * one zoom step; for example, 108 px at density 3.0.
     */
    private final float half = 36 * getResources().getDisplayMetrics().density;
    /**
     * Kept in a field so that removeCallbacks cancels the same runnable that postDelayed
     * scheduled.
     */
    private final Runnable hide = this::hideFocus;
    private PointF focusPoint;
    private FocusViewTouchListener listener;
    /**
     * The finger spread at the last zoom step, the baseline the next move is measured against.
     */
    private float pinch;

    public interface FocusViewTouchListener {
        void handleFocus(float x, float y);

        void handleZoom(boolean isZoomIn);
    }

    public CameraFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.GREEN);
    }

    public void setOnViewTouchListener(FocusViewTouchListener listener) {
        this.listener = listener;
    }

    /** The zoom listener goes with the view: a pinch then does nothing. */
    public void removeOnZoomListener() {
        listener = null;
    }

    public void setFocusPoint(PointF point) {
        focusPoint = point;
        invalidate();
        // Cancels the pending hide so a quick second tap keeps its square for the full 800 ms.
        removeCallbacks(hide);
        postDelayed(hide, SHOWN_MS);
    }

    public void autoFocusPoint(int x, int y) {
        setFocusPoint(new PointF(x, y));
    }

    private void hideFocus() {
        focusPoint = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() == 2) {
            // The distance between the two fingers.
            float spread = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
            if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                pinch = spread;
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(spread - pinch) > half) {
                if (listener != null) {
                    listener.handleZoom(spread > pinch);
                }
                pinch = spread;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // A tap focuses when the finger lifts, not when it goes down.
            setFocusPoint(new PointF(event.getX(), event.getY()));
            if (listener != null) {
                listener.handleFocus(event.getX(), event.getY());
            }
        }
        // Always consumes the touch so that the following move and up events come to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusPoint != null) {
            canvas.drawRect(focusPoint.x - half, focusPoint.y - half, focusPoint.x + half, focusPoint.y + half, paint);
        }
    }
}
