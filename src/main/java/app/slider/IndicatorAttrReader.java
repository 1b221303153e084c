/*
 * Copies indicator appearance settings from XML attributes into an options object, using a default
 * for any attribute the layout omits.
 */
package app.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.zhpan.indicator.R;
import com.zhpan.indicator.option.IndicatorOptions;

import app.chart.ChartUtils;

public class IndicatorAttrReader {

    /**
     * 从xml中读取属性
     */
    public static void initAttrs(Context context, AttributeSet attrs, IndicatorOptions params) {
        // With no attribute set, the options are left unchanged.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
            int style = typedArray.getInt(R.styleable.IndicatorView_vpi_style, 0);
            int mode = typedArray.getInt(R.styleable.IndicatorView_vpi_slide_mode, 0);
            int checkedColor = typedArray.getColor(R.styleable.IndicatorView_vpi_slider_checked_color, Color.parseColor("#6C6D72"));
            int normalColor = typedArray.getColor(R.styleable.IndicatorView_vpi_slider_normal_color, Color.parseColor("#8C18171C"));
            int orientation = typedArray.getInt(R.styleable.IndicatorView_vpi_orientation, 0);

            // Defaults to 8 dp converted to pixels.
            float radius = typedArray.getDimension(R.styleable.IndicatorView_vpi_slider_radius, ChartUtils.dp2px(8.0f));


            params.setCheckedColor(checkedColor);
            params.setNormalSliderColor(normalColor);
            params.setOrientation(orientation);
            params.setIndicatorStyle(style);
            params.setSlideMode(mode);

            // The radius is doubled into a diameter and used for both width arguments, so the
            // default 8 dp gives 16 dp in pixels.
            params.setSliderWidth(radius * 2, radius * 2);

            // Recycling must come after the last read, because the typed array cannot be used
            // afterwards.
            typedArray.recycle();
        }
    }
}
