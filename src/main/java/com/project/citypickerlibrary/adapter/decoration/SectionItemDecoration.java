/*
 * Paints section headers for a RecyclerView of City items and keeps the current group's header
 * pinned to the top. getItemOffsets reserves sectionHeight above position 0 and above each item
 * whose section differs from the previous item's. onDraw fills that space through drawSection for
 * every such item except position 0, whose header comes only from onDrawOver. onDrawOver runs
 * after the rows and draws the sticky header for the first visible item, sliding it upward as the
 * next group arrives. setData swaps the list read by all three callbacks.
 */
package com.project.citypickerlibrary.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import model.City;

import com.project.citypickerlibrary.R;

import java.util.List;

public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Raw list: every read casts to City and is indexed by layout position, so its order must
     * match the adapter's.
     */
    private List items;
    private int sectionHeight;
    private Paint backgroundPaint;
    private TextPaint textPaint;
    private int sectionTextSize;
    private Rect textBounds;

    private Paint linePaint;

    public SectionItemDecoration(Context context, List<City> items) {
        this.items = items;
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.cpSectionHeight, tv, true);
        // Only tv.resourceId is used, so the theme attributes must reference dimension resources.
        sectionHeight = context.getResources().getDimensionPixelSize(tv.resourceId);
        context.getTheme().resolveAttribute(R.attr.cpSectionTextSize, tv, true);
        sectionTextSize = context.getResources().getDimensionPixelSize(tv.resourceId);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(context.getResources().getColor(R.color.color_white));
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(sectionTextSize);
        textPaint.setColor(context.getResources().getColor(R.color.color_999999));
        textBounds = new Rect();

        linePaint = new Paint();
        linePaint.setColor(context.getResources().getColor(R.color.color_f4f4f4));

    }

    // 绘制section
    private void drawSection(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {

        String sectionStr = ((City) items.get(position)).getSection();
        // The band sits directly above the child's top margin, in the space getItemOffsets
        // reserved for it.
        c.drawRect(
                left, child.getTop() - params.topMargin - sectionHeight, right, child.getTop() - params.topMargin, backgroundPaint);
        textPaint.getTextBounds(sectionStr, 0, sectionStr.length(), textBounds);
        // Baseline is the band bottom minus (sectionHeight/2 - textHeight/2): with sectionHeight
        // 40 and text height 14, that is 13px above the child's top edge, which centres the glyphs
        // vertically.
        c.drawText(sectionStr,
                child.getPaddingLeft(),
                child.getTop() - params.topMargin - ((sectionHeight / 2) - (textBounds.height() / 2)),
                textPaint);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int index = params.getViewLayoutPosition();
        // Positions outside the list, such as -1, get no offset and keep the zero rect from super.
        if (null == items || items.isEmpty() || index > items.size() - 1 || index <= -1) {
            return;
        }
        if (index == 0) { //第一个肯定是有title的
            outRect.set(0, sectionHeight, 0, 0);
        } else if (((City) items.get(index)).getSection() != null &&
                !((City) items.get(index)).getSection().equals(((City) items.get(index - 1)).getSection())) { // 若当前的section和前一个不等，表示这个item是新的组，则需要绘制section
            outRect.set(0, sectionHeight, 0, 0); // 绘制section
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int leftOffset = parent.getPaddingLeft();
        int rightOffset = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int index = params.getViewLayoutPosition();
            if (null == items || items.isEmpty() || index > items.size() - 1 || index <= -1) {
                continue;
            }
            if (index != 0 && ((City) items.get(index)).getSection() != null && !((City) items.get(index)).getSection().equals(((City) items.get(index - 1)).getSection())) {
                drawSection(c, leftOffset, rightOffset, child, params, index);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        // The cast requires a LinearLayoutManager; a negative index means nothing is visible.
        int index = manager.findFirstVisibleItemPosition();
        if (index < 0) return;
        if (null == items || items.isEmpty()) return;
        String section = ((City) items.get(index)).getSection();
        RecyclerView.ViewHolder viewHolder = parent.findViewHolderForLayoutPosition(index);
        if (viewHolder == null) return;
        View itemView = viewHolder.itemView;
        boolean flag = false;
        // When the next item starts another section, the first visible item ends its group. If
        // that item's bottom is above sectionHeight, the header is shifted up by the gap. Example:
        // sectionHeight 40, top -30, height 50 gives bottom 20, so translate -20 and the header's
        // bottom meets the item's bottom.
        if (index + 1 < items.size() && section != null && !section.equals(((City) items.get(index + 1)).getSection())) {
            // the next group's header pushes the pinned header up
            if (itemView.getHeight() + itemView.getTop() < sectionHeight) {
                // save and restore are paired through flag, so the translation does not affect
                // later drawing on this canvas.
                c.save();
                flag = true;
                c.translate(0, itemView.getHeight() + itemView.getTop() - sectionHeight);
            }
        }
        c.drawRect(
                parent.getPaddingLeft(),
                parent.getPaddingTop(),
                parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + sectionHeight,
                backgroundPaint);
        textPaint.getTextBounds(section, 0, section.length(), textBounds);
        c.drawText(section,
                itemView.getPaddingLeft(),
                parent.getPaddingTop() + sectionHeight - ((sectionHeight >> 1) - (textBounds.height() >> 1)),
                textPaint);

        if (flag) c.restore();
    }

    /**
     * No redraw is requested here; the new items are used on the next layout or draw pass.
     */
    public void setData(List<City> items) {
        this.items = items;
    }
}
