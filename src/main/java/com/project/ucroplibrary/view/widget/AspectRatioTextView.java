/*
 * Shows an aspect ratio as a horizontally centred label and draws a filled dot under the text
 * while the view is selected. The label is a given title or "X:Y" built from the two ratio sides.
 * Each constructor reads the title and sides from styled attributes through initFromAttributes,
 * which also sets up the dot paint and the text colours; setAspectRatio later replaces those
 * values from a model object. The stored ratio is x divided by y, or 0 when either side is 0.
 * getAspectRatio can swap the sides before returning it and rebuilds the label to match. The
 * active colour is shared by the dot and by the text in its selected state.
 */
package com.project.ucroplibrary.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.project.ucroplibrary.R;
import com.project.ucroplibrary.model.AspectRatio;

import java.util.Locale;

public class AspectRatioTextView extends TextView {

    /**
     * Raw sides as read; invertRatio swaps them in place, so after a toggle ratioX holds the
     * former Y value.
     */
    private float ratioX, ratioY;
    /**
     * Holds ratioX / ratioY, or 0 when either side is 0; 0 also stops invertRatio from swapping.
     * Example: sides 16 and 9 give about 1.78.
     */
    private float aspectRatio;
    @Nullable
    private String ratioTitle;

    /**
     * Diameter of the selection dot in pixels, also used as its offset from the bottom edge.
     */
    private int dotSize;
    private Paint dotPaint;

    /**
     * Reused on every draw to receive the canvas clip rectangle instead of allocating one per
     * frame.
     */
    private final Rect clipBounds = new Rect();

    public AspectRatioTextView(Context context) {
        this(context, null);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only attributes from the XML set are read here, since defStyleAttr is not passed on;
        // initFromAttributes recycles the array, so it must not be used after this call.
        initFromAttributes(context.obtainStyledAttributes(attrs, R.styleable.ucrop_AspectRatioTextView));
    }

    /**
     * The four-argument TextView constructor exists only from Lollipop on.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AspectRatioTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFromAttributes(context.obtainStyledAttributes(attrs, R.styleable.ucrop_AspectRatioTextView));
    }

    /**
     * dotPaint is created in initFromAttributes, so the null check covers calls made before it
     * exists.
     */
    private void applyActiveColor(int color) {
        if (dotPaint != null) {
            dotPaint.setColor(color);
        }
        // The first entry matches the selected state and gets the active colour; the empty state
        // set matches any state and falls back to the widget colour, so it must stay last because
        // the first matching entry wins.
        int[][] colors = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{0}
        };
        int[] states = new int[]{
                color,
                ContextCompat.getColor(getContext(), R.color.ucrop_color_widget)
        };
        ColorStateList stateList = new ColorStateList(colors, states);
        setTextColor(stateList);
    }

    private void initFromAttributes(@NonNull TypedArray a) {
        // Centring keeps the text lined up with the dot, which onDraw places at half the clip
        // width.
        setGravity(Gravity.CENTER_HORIZONTAL);

        //noinspection ConstantConditions
        ratioTitle = a.getString(R.styleable.ucrop_AspectRatioTextView_ucrop_artv_ratio_title);
        ratioX = a.getFloat(R.styleable.ucrop_AspectRatioTextView_ucrop_artv_ratio_x, 0);
        ratioY = a.getFloat(R.styleable.ucrop_AspectRatioTextView_ucrop_artv_ratio_y, 0);

        // Either side being 0 yields ratio 0 instead of dividing; sides 0 and 0 would otherwise
        // give NaN.
        if (ratioX == 0 || ratioY == 0) {
            aspectRatio = 0;
        } else {
            aspectRatio = ratioX / ratioY;
        }

        dotSize = getContext().getResources().getDimensionPixelSize(R.dimen.ucrop_size_dot_scale_text_view);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);

        // Must run after the title and sides are read, because the label is built from them.
        updateText();

        applyActiveColor(getResources().getColor(R.color.ucrop_color_widget_active));

        // Nothing reads the array after recycle returns it.
        a.recycle();
    }

    private void updateText() {
        String text;
        if (!TextUtils.isEmpty(ratioTitle)) {
            text = ratioTitle;
        } else {
            // Sides are cast to int for the label, so sides 1.5 and 2 show "1:2"; Locale.US keeps
            // ASCII digits whatever the device locale.
            text = String.format(Locale.US, "%d:%d", (int) ratioX, (int) ratioY);
        }
        setText(text);
    }

    /**
     * A ratio of 0 is left alone because one side is zero; otherwise 4:3 becomes 3:4 and the ratio
     * goes from about 1.33 to 0.75.
     */
    private void invertRatio() {
        if (aspectRatio == 0) {
            return;
        }

        float newRatioX = ratioY;
        ratioY = ratioX;
        ratioX = newRatioX;
        aspectRatio = ratioX / ratioY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isSelected()) {
            // The dot's centre sits at half the clip width and one dot diameter above the clip
            // bottom; with dotSize 10 on a 100-pixel-high clip starting at 0, the centre is at y
            // 90 and the radius is 5.
            canvas.getClipBounds(clipBounds);
            float xPos = (clipBounds.right - clipBounds.left) / 2.0F;
            int yPos = clipBounds.bottom - dotSize;
            // dotSize / 2 is integer division, so an odd size rounds the radius down.
            canvas.drawCircle(xPos, yPos, dotSize / 2, dotPaint);
        }
    }

    /**
     * With toggleRatio true, each call swaps the sides and rebuilds the label before returning, so
     * repeated calls flip back and forth; a titled view keeps its title text. With false it only
     * reads.
     */
    public float getAspectRatio(boolean toggleRatio) {
        if (toggleRatio) {
            invertRatio();
            updateText();
        }
        return aspectRatio;
    }

    /**
     * invalidate redraws the dot with the new paint colour.
     */
    public void setActiveColor(@ColorInt int activeColor) {
        applyActiveColor(activeColor);
        invalidate();
    }

    /**
     * Applies the same zero rule as initFromAttributes, so a model with a zero side still means
     * ratio 0.
     */
    public void setAspectRatio(@NonNull AspectRatio aspectRatio) {
        ratioTitle = aspectRatio.getAspectRatioTitle();
        ratioX = aspectRatio.getAspectRatioX();
        ratioY = aspectRatio.getAspectRatioY();
        if (ratioX == 0 || ratioY == 0) {
            this.aspectRatio = 0;
        } else {
            this.aspectRatio = ratioX / ratioY;
        }
        updateText();
    }

}
