/*
 * Implements a vertical A–Z index bar. A touch's y coordinate is mapped to one of the LETTERS
 * slots; each newly entered letter is reported to a listener and shown in an optional overlay
 * TextView. onDraw spreads the letters evenly down the height, marks the chosen one with a filled
 * circle and moves the overlay beside it. onSizeChanged clears the cached sizes so the next draw
 * recomputes them. Paint sizes and colours are set in onFinishInflate, which Android calls after
 * XML inflation.
 */
package com.project.citypickerlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.project.citypickerlibrary.R;

import app.util2.DensityUtils;

public class LetterSideBar extends View {
    /**
     * Its length drives the slot arithmetic in both touch handling and drawing.
     */
    public static String[] LETTERS = new String[]{"A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z"};
    /**
     * -1 means no letter is chosen. ACTION_UP does not reset it, so the last letter stays
     * highlighted.
     */
    private int chosenIndex = -1;
    private Paint textPaint = new Paint();
    private Paint circlePaint = new Paint();
    public boolean isTouching = false;
    private int viewWidth = 0;
    private int viewHeight = 0;
    private TextView overlayText;
    private int letterHeight = 0;
    private int overlayOffset = 0;
    private OnTouchingLetterChangedListener listener;
    private Context context;

    public LetterSideBar(Context context) {
        super(context);
        this.context = context;
    }

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public LetterSideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    private void drawCircle(Canvas canvas, float cx, float cy, float radius) {
        canvas.drawCircle(cx, cy, radius, circlePaint);
    }

    private void layoutOverlay(float textY) {
        int top = (int) textY + overlayOffset - overlayText.getHeight() / 2;
        overlayText.layout(overlayText.getLeft(), top, overlayText.getRight(), top + overlayText.getHeight());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = chosenIndex;
        final OnTouchingLetterChangedListener listener = LetterSideBar.this.listener;
        // Truncates the fraction of the height to a slot. For height 520 and y 130: 0.25 * 26 =
        // 6.5, giving 6, which is "G". A y at or below the bottom gives 26 or more, which the
        // range check ignores.
        final int c = (int) (y / getHeight() * LETTERS.length);

        switch (action) {
            // Only ACTION_UP and ACTION_CANCEL hide the overlay and clear isTouching. Every other
            // action is handled as a move.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                invalidate();
                if (overlayText != null) {
                    overlayText.setVisibility(View.INVISIBLE);
                }
                isTouching = false;
                break;
            default:
                isTouching = true;
                // The listener fires only when the slot changes, so dragging within one letter
                // gives a single callback.
                if (oldChoose != c) {
                    if (c >= 0 && c < LETTERS.length) {
                        if (listener != null) {

                            listener.onTouchingLetterChanged(LETTERS[c], c);
                        }

                        chosenIndex = c;
                        invalidate();
                        if (overlayText != null) {
                            overlayText.setText(LETTERS[c]);
                            if (overlayText.getVisibility() == View.INVISIBLE) {
                                overlayText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;
        }
        // Consuming every event without calling super means onTouchEvent and any OnTouchListener
        // never run for this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sizes are captured on the first draw after each size change.
        if (viewHeight == 0)
            viewHeight = getHeight();
        if (viewWidth == 0)
            viewWidth = getWidth();

        if (letterHeight == 0) {
            // Integer division: 520 / 26 = 20. Any remainder is left as unused space at the
            // bottom.
            letterHeight = viewHeight / LETTERS.length;
        }

        for (int i = 0; i < LETTERS.length; i++) {
            float xPos = (viewWidth - textPaint
                    .measureText(LETTERS[i])) / 2;
            // Letter i's baseline is the bottom of its slot, (i + 1) * letterHeight.
            float yPos = letterHeight * i + letterHeight;
            float radius = letterHeight / 2;
            if (i == chosenIndex) {
                // The chosen letter is raised by a quarter of the slot, and the circle is centred
                // on that new baseline.
                yPos -= (radius / 2);
                // Colour is set on every iteration, so the colour from onFinishInflate is replaced
                // on the first draw.
                textPaint.setColor(getResources().getColor(R.color.color_white));
                drawCircle(canvas, viewWidth / 2, yPos, radius);
                // The overlay is optional and only moved when setTextView was called.
                if (overlayText != null) {
                    layoutOverlay(yPos);
                }
            } else {
                textPaint.setColor(getResources().getColor(R.color.color_999999));
            }
            canvas.drawText(LETTERS[i], xPos, yPos,
                    textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = 0;
        viewWidth = 0;
        letterHeight = 0;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textPaint.setColor(getResources().getColor(R.color.color_333333));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.sp2px(context, 13.0f));
        circlePaint.setColor(getResources().getColor(R.color.color_main));
        circlePaint.setAntiAlias(true);
        overlayOffset = DensityUtils.dip2px(this.getContext(), 60.0f);
    }

    /**
     * The match ignores case. An unmatched letter leaves chosenIndex unchanged. postInvalidate can
     * be called from any thread.
     */
    public void setChooseWord(String letter) {
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].equalsIgnoreCase(letter)) {
                chosenIndex = i;
                break;
            }
        }
        Log.e("key", "setChw... " + chosenIndex + letter);
        postInvalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String s, int pos);
    }

    /**
     * Without this, touches and draws skip the overlay. Once set, its top is placed by
     * layoutOverlay, 60dp below the chosen letter, with its left and right kept.
     */
    public void setTextView(TextView overlayText) {
        this.overlayText = overlayText;
    }
}
