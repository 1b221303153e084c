package com.zhpan.indicator.option;

/**
 * Stand-in for the zhpan view-pager indicator's options (the library is not served): the slider
 * settings that IndicatorAttrReader and ChartUtils set and read.
 */
public class IndicatorOptions {
    private int checkedColor;
    private int normalSliderColor;
    private int orientation;
    private int indicatorStyle;
    private int slideMode;
    private float normalSliderWidth;
    private float checkedSliderWidth;
    private float sliderGap;

    public void setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
    }

    public void setNormalSliderColor(int normalSliderColor) {
        this.normalSliderColor = normalSliderColor;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    /** The width of an unchecked and of the checked slider; the gap between sliders follows the unchecked one. */
    public void setSliderWidth(float normalSliderWidth, float checkedSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
        this.checkedSliderWidth = checkedSliderWidth;
        this.sliderGap = normalSliderWidth;
    }

    public float getNormalSliderWidth() {
        return normalSliderWidth;
    }

    public float getSliderGap() {
        return sliderGap;
    }
}
