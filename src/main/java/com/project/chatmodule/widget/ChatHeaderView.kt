/*
 * A header FrameLayout in which only the single-argument constructor inflates chat_header_view;
 * the attribute-set constructor adds no children.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.project.chatmodule.R

class ChatHeaderView : FrameLayout {

    constructor(context: Context) : super(context){
        inflateLayout()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    private fun inflateLayout(){
        LayoutInflater.from(context).inflate(R.layout.chat_header_view, this)
    }
}
