/*
 * Draws a thin horizontal divider line beneath RecyclerView rows. getItemOffsets reserves
 * dividerHeight pixels below every item. onDraw paints a rectangle into that gap under each
 * attached child except the last, spanning the parent's width inside its left and right padding.
 */
package com.project.citypickerlibrary.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.project.citypickerlibrary.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dividerHeight;

    public DividerItemDecoration(Context context) {
        super();
        dividerPaint.setColor(context.getResources().getColor(R.color.color_ececec));
        // Converts 0.5dp to pixels: at density 2.0 this is 1.0px, and at 1.5 it is 0.75px.
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The int cast truncates, so 0.75 becomes 0 and 1.5 becomes 1.
        outRect.bottom = (int) dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {
        float firstTop, firstBottom;
        int dividerLeft;
        int dividerRight;

        int childCount = parent.getChildCount();

        dividerLeft = parent.getPaddingLeft();
        dividerRight = parent.getWidth() - parent.getPaddingRight();

        // Stops at childCount - 1, so no line is drawn under the last attached child; with zero or
        // one child the loop does not run.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            firstTop = child.getBottom();
            firstBottom = firstTop + dividerHeight;
            c.drawRect(dividerLeft, firstTop, dividerRight, firstBottom, dividerPaint);
        }
    }
}
