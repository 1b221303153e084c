/*
 * Builds a row of `box` single-character EditText boxes that together enter a short code of
 * letters and digits. The constructor reads styled attributes first and then creates the children,
 * so every box uses the configured size, padding and input type. Typing into a box moves focus to
 * the first empty box, and the delete key moves focus back to the last filled box. After every
 * text change all boxes are read: when each box holds a character, the joined string goes to the
 * complete listener, and the watcher listener gets true or false. Custom measure and layout spread
 * the boxes evenly across the view's width.
 */
package com.project.baselibrary.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import com.project.baselibrary.R
import com.project.baselibrary.utils.Regexs
import com.blankj.utilcode.util.KeyboardUtils

class VerificationCodeInput(context: Context, attrs: AttributeSet) : ViewGroup(context, attrs) {
    companion object {
        private const val TAG = "VerificationCodeInput"
        private const val TYPE_NUMBER = "number"
        private const val TYPE_TEXT = "text"
        private const val TYPE_PASSWORD = "password"
        private const val TYPE_PHONE = "phone"
        private const val TYPE_EMIAL = "email"
    }

    /**
     * The number of boxes, which is the child count and also the divisor used when spacing the
     * boxes in onLayout.
     */
    private var box = 4
    private var childHPadding = 14
    private var childVPadding = 14
    /**
     * This is only an initial value; init overwrites it with the attribute string, which may be
     * null, and then no branch of the `when` in initViews matches.
     */
    private var inputType: String? = TYPE_PASSWORD //text password
    private var boxBgFocus: Drawable? = null
    private var boxBgNormal: Drawable? = null
    private var listener: ((String) -> Unit)? = null
    private var watcherListener: ((Boolean) -> Unit)? = null
    /**
     * Box size in pixels; 120 is used only as the fallback when the width or height attribute is
     * absent.
     */
    private var boxWidth = 120
    private var boxHeight = 120


    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.vericationCodeInput)
        box = typedArray.getInt(R.styleable.vericationCodeInput_box, 4)
        // Padding falls back to 0 when the attribute is absent, not to the field's initial 14.
        childHPadding = typedArray.getDimension(R.styleable.vericationCodeInput_child_h_padding, 0f).toInt()
        childVPadding = typedArray.getDimension(R.styleable.vericationCodeInput_child_v_padding, 0f).toInt()
        boxBgFocus = typedArray.getDrawable(R.styleable.vericationCodeInput_box_bg_focus)
        boxBgNormal = typedArray.getDrawable(R.styleable.vericationCodeInput_box_bg_normal)
        inputType = typedArray.getString(R.styleable.vericationCodeInput_inputType)
        boxWidth = typedArray.getDimension(R.styleable.vericationCodeInput_child_width, boxWidth.toFloat()).toInt()
        boxHeight = typedArray.getDimension(R.styleable.vericationCodeInput_child_height, boxHeight.toFloat()).toInt()
        typedArray.recycle()
        //init views
        initViews()
    }


    /**
     * 初始化子View
     */
    private fun initViews() {

        val widthOfParam = boxWidth
        val heightOfParam = boxHeight
        val vPaddingOfParam = childVPadding
        val hPaddingOfParam = childHPadding
        // Returning false lets the key event continue to the EditText's own handling, so the
        // character is still deleted after focus moves.
        val mOnKeyListener = OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL)
                backFocus()
            return@OnKeyListener false
        }
        // One listener instance is shared by every box; it accepts only ASCII digits and letters
        // and reports a text-password input type.
        val digitsKeyListener = object : DigitsKeyListener() {
            override fun getAcceptedChars(): CharArray =
                    (('0'..'9') + ('A'..'Z') + ('a'..'z')).toCharArray()

            override fun getInputType(): Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }


        for (i in 0 until box) {
            val editText = EditText(context)
            val params = LinearLayout.LayoutParams(widthOfParam, heightOfParam).apply {
                topMargin = vPaddingOfParam
                bottomMargin = vPaddingOfParam
                rightMargin = hPaddingOfParam
                leftMargin = hPaddingOfParam
                gravity = Gravity.CENTER
            }
            editText.apply {
                setOnKeyListener(mOnKeyListener)
                setBg(this, false)
                setTextColor(Color.WHITE)
                layoutParams = params
                gravity = Gravity.CENTER
                // The length filter keeps each box to at most one character.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
                keyListener = digitsKeyListener
                // The outer class is named explicitly because, inside `apply`, a bare `inputType`
                // refers to the EditText's own property.
                when (this@VerificationCodeInput.inputType) {
                    TYPE_NUMBER -> {
                        inputType = InputType.TYPE_CLASS_NUMBER
                    }
                    TYPE_PASSWORD -> {
                        transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    TYPE_TEXT -> {
                        inputType = InputType.TYPE_CLASS_TEXT
                    }
                    TYPE_PHONE -> {
                        inputType = InputType.TYPE_CLASS_PHONE
                    }
                    TYPE_EMIAL -> {
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    }
                }
                id = i
                setEms(1)
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        // For an invalid character the box is cleared and a toast is shown.
                        // Clearing fires this watcher again with empty text, and that second call
                        // reaches checkAndCommit.
                        if (s.isNotEmpty()) {
                            if (!Regexs.isEnglishAndNumber(s.toString())) {
                                editText.text.clear()
                                Toast.makeText(context,"请输入数字或英文字母",Toast.LENGTH_SHORT).show()
                                return
                            }
                            focus()
                        }
                        // This also runs when a box is emptied, so the watcher listener is told
                        // false as soon as any box loses its character.
                        checkAndCommit()
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                })
            }

            addView(editText, i)
        }
    }


    /**
     * 回退焦点
     */
    private fun backFocus() {
        // The scan runs from the last box down and stops at the first filled one. For boxes
        // "a","b","","" focus goes to index 1, with the cursor after its character so the next
        // delete removes it.
        for (cnt in childCount - 1 downTo 0) {
            val editText = getChildAt(cnt) as EditText
            if (editText.text.length == 1) {
                editText.apply {
                    requestFocus()
                    setSelection(1)
                }
                return
            }
        }
    }

    // 检测所有的editText, 然后在决定是否要不要进行回调监听
    private fun checkAndCommit() {
        val stringBuilder = StringBuilder()
        var hasFinishedInput = true
        // The scan stops at the first empty box. For "1","2","","4" no string is passed on and the
        // watcher gets false. For "1","2","3","4" the complete listener receives "1234".
        for (i in 0 until box) {
            val et = getChildAt(i) as EditText
            val s = et.text.toString()
            if (s.isEmpty()) {
                hasFinishedInput = false
                break
            }
            stringBuilder.append(s)
        }
        if (hasFinishedInput) {
            listener?.invoke("$stringBuilder")
            watcherListener?.invoke(true)
        } else
            watcherListener?.invoke(false)
    }

    /**
     * The keyboard is hidden through the first box; with no children nothing happens.
     */
    fun closeSoftKey() {
        if (childCount > 0) {
            val child = getChildAt(0)
            if (child is EditText) {
                KeyboardUtils.hideSoftInput(child)
            }
        }
    }


    /**
     * A box's background is left unchanged when the drawable for the requested state was not
     * provided.
     */
    private fun setBg(editText: EditText, hasFocus: Boolean) {
        if (boxBgNormal != null && !hasFocus) editText.background = boxBgNormal
        else if (boxBgFocus != null && hasFocus) editText.background = boxBgFocus
    }

    /**
     * 扫描下一个需要获取焦点的控件
     */
    private fun focus() {
        // Focus goes to the first empty box in index order, which may come before the box just
        // typed in. If no box is empty, focus does not move.
        for (cnt in 0 until childCount) {
            val editText = getChildAt(cnt) as EditText
            if (editText.text.isEmpty()) {
                editText.requestFocus()
                return
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        var margin = 0

        for (i in 0 until count) {
            val child = getChildAt(i)
            // Every layout pass forces each child back to visible.
            child.visibility = View.VISIBLE
            val width = child.measuredWidth
            val height = child.measuredHeight
            // The gap is computed from the first child's width. For a view 600 wide with 120-wide
            // boxes and box = 4, the gap is (600 - 480) / 3 = 40, giving lefts of 0, 160, 320 and
            // 480. Every box is placed at top 0.
            if (margin == 0)
                margin = (this.measuredWidth - width * box) / (box - 1)
            val initLeft = i * (width + margin)
            val initTop = 0
            child.layout(initLeft, initTop, initLeft + width, initTop + height)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The super call sets a default size. Each child is then measured against its layout
        // params, which carry boxWidth and boxHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
        }
        if (count > 0) {
            val child = getChildAt(0)
            val childHeight = child.measuredHeight
            val childWidth = child.measuredWidth
            val measuredHeight = childHeight + childVPadding * 2
            // With 120-pixel boxes, 14-pixel padding and box = 4, the width is 134 * 4 + 14 = 550
            // and the height is 120 + 28 = 148. resolveSize then fits both values to the parent's
            // measure specs.
            val measuredWidth = (childWidth + childHPadding) * box + childHPadding
            setMeasuredDimension(
                    View.resolveSize(measuredWidth, widthMeasureSpec),
                    View.resolveSize(measuredHeight, heightMeasureSpec))
        }

    }


    fun setOnCompleteListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun setWatcherListener(watcherListener: (Boolean) -> Unit) {
        this.watcherListener = watcherListener
    }

    /**
     * Only the boxes are toggled; super is not called, so the group's own enabled flag stays as it
     * was.
     */
    override fun setEnabled(enabled: Boolean) {
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            child.isEnabled = enabled
        }
    }

    /**
     * Each character of the code goes into one box, and each setText runs the box's watcher:
     * validation, focus and checkAndCommit. A code shorter than the child count throws
     * IndexOutOfBoundsException, and characters beyond the child count are ignored.
     */
    fun setData(code: String) {
        val count = childCount
        val dataList = arrayListOf<String>()
        for (i in code.indices) {
            dataList.add(code[i].toString())
        }
        for (i in 0 until count) {
            val et = getChildAt(i) as EditText
            et.setText(dataList[i])
        }
    }

    /**
     * Switches every box to a visible-password raw input type and removes the password
     * transformation, so entered characters show as typed.
     */
    fun setVisibleInput() {
        val count = childCount
        for (i in 0 until count) {
            val et = getChildAt(i) as EditText
            et.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            et.transformationMethod = null
        }
    }
}
