package com.project.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The round avatar view of the layouts: the served CircleImageView under the name the bindings use.
 */
class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    de.hdodenhof.circleimageview.CircleImageView(context, attrs, defStyle)
