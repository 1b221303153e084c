/*
 * A FlexboxLayout that shows a list of strings as tappable text tags. setData first stores the
 * colour mode in primaryBg and then builds every tag through createTagView, which reads that flag.
 * For this reason the flag must be set before the loop, and each call rebuilds all tags with one
 * style.
 */
package com.project.skill.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.clicklimit.viewOnClick
import com.google.android.flexbox.FlexboxLayout
import com.project.skill.R
import app.util2.DensityUtils

/**
 * 设置标签用的 FlexboxLayout
 */
class TagLinearLayout : FlexboxLayout {

    /**
     * This is computed on first use because it needs the context's density. At density 2.0, 8 dp
     * comes to about 16 px.
     */
    private val margin by lazy {
        DensityUtils.dip2px(context, 8f)
    }

    private var primaryBg = true

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Tags get 15 dp of horizontal and 10 dp of vertical padding, stay on one line and are
     * centred. The text colour is only set in primary mode, and grey mode keeps the default
     * colour.
     */
    private fun createTagView(tag: String): View {
        val view = TextView(context).apply {
            text = tag
            if (primaryBg) {
                setTextColor(resources.getColor(R.color.colorPrimary))
                setBackgroundResource(R.drawable.btn_empty_primary_bg)
            } else {
                setBackgroundResource(R.drawable.ddd_empty_rectangle)
            }
            DensityUtils.dip2px(context, 15f).run {
                setPadding(
                    this,
                    DensityUtils.dip2px(context, 10f),
                    this,
                    DensityUtils.dip2px(context, 10f)
                )
            }
            gravity = Gravity.CENTER
            setLines(1)
        }
        return view
    }

    /**
     * 设置标签数据
     *
     * @param args 标签数据
     * @param isPrimaryBg 是否是主题色, 否时为灰色
     * @param onClick 点击事件
     * */
    fun setData(
        args: List<String>,
        isPrimaryBg: Boolean,
        onClick: (tag: String) -> Unit
    ) {
        removeAllViews()
        // This must come before createTagView runs in the loop, which reads it.
        this.primaryBg = isPrimaryBg
        args.forEach { tag ->
            val tagView = createTagView(tag)
            // Each click handler captures its own tag string, so the callback reports which tag
            // was tapped.
            tagView.viewOnClick { onClick.invoke(tag) }
            addView(tagView)
            // The margins are set after addView because the view only has FlexboxLayout params
            // once it is added. The type check skips any other params.
            val layoutParams = tagView.layoutParams
            if (layoutParams is LayoutParams) {
                // Only the top and right margins are set, which spaces tags from the row above and
                // from the next tag.
                layoutParams.setMargins(0, margin, margin, 0)
            }
        }
    }
}
