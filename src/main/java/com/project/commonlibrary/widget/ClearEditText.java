/*
 * An EditText that shows a clear icon in its right compound-drawable slot while it holds text, and
 * empties itself when a touch is released over that icon. The instance listens to its own focus
 * and text changes, and both callbacks feed setClearIconVisible, which swaps only the right
 * drawable and keeps the other three. clearIcon holds the icon to show whether or not it is
 * currently drawn, so the touch check can measure it. The class also offers a shake animation and
 * a maximum-length filter.
 */
package com.project.commonlibrary.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.project.commonlibrary.R;

import java.util.GregorianCalendar;

public class ClearEditText extends AppCompatEditText implements
        View.OnFocusChangeListener, TextWatcher {

    /**
     * 删除按钮的引用
     */
    private Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        //获取EditText的DrawableRight,假如没有设置我们就使用默认的图片,获取图片的顺序是左上右下（0,1,2,3）
        clearIcon = getCompoundDrawables()[2];
        // A right drawable given in XML becomes the clear icon, and only when none is set does the
        // bundled gray icon take its place.
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_cancel_gray_24dp);
        }
        if (clearIcon != null) {
            // setCompoundDrawables draws nothing without explicit bounds, so the intrinsic size is
            // set here.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        //默认设置隐藏图标
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);

        // Text supplied in XML is already present at this point, so the icon starts visible when
        // the field is not empty.
        setClearIconVisible(getText().length() > 0);

        new GregorianCalendar();

    }


    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置 在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 和
     * EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The right slot is null while the icon is hidden, so touches then are never treated as a
        // clear tap.
        if (getCompoundDrawables()[2] != null) {
            // Only the horizontal position on release is tested: with width 300, right padding 20
            // and an icon 48 wide, a release at an x strictly between 232 and 280 counts as a tap
            // on the icon.
            boolean touchable = event.getAction() == MotionEvent.ACTION_UP
                    && (event.getX() > (getWidth()
                    - getPaddingRight()
                    - clearIcon.getIntrinsicWidth())) && (
                    event.getX() < ((getWidth() - getPaddingRight())));

            // Setting empty text fires onTextChanged with length 0, which hides the icon again.
            if (touchable) {
                this.setText("");
            }
        }

        // The event is still passed on, so normal cursor and focus handling runs after clearing.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus hides the icon even when text remains.
        setClearIconVisible(hasFocus && getText().length() > 0);
    }

    /**
     * 当输入内容变化时判断是否显示清除图标
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only length is checked, not focus, so text set while unfocused also shows the icon.
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }


    /**
     * 设置黑色
     */
    public void setDarkDrawable() {

        int drawable = R.drawable.ic_cancel_drak_24dp;

        setDrawable(drawable);

    }


    /**
     * 设置点击图片
     */
    public void setDrawable(int drawable) {

        // Only the stored icon is replaced, and the field shows it the next time
        // setClearIconVisible(true) runs.
        clearIcon = ContextCompat.getDrawable(getContext(), drawable);
        if (clearIcon != null) {
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
    }


    /**
     * 定义一个晃动的动画
     */
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * 晃动动画
     *
     * @param counts 1秒钟晃动多少下
     * @return 晃动动画
     */
    public static Animation shakeAnimation(int counts) {
        // CycleInterpolator(counts) runs a sine over counts cycles in 1000 ms, so the view swings
        // between -10 and +10 pixels, five times for counts 5.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    /**
     * 设置长度 过滤方式
     *
     * @param length 最大长度，不大于0时不设置
     */
    public void setEtCustomLength(int length) {
        // Zero or less leaves the current filters untouched, while a positive value replaces every
        // existing filter with one length filter.
        if (length > 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
    }


}
