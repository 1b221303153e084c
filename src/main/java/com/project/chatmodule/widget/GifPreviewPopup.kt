/*
 * Shows an emoji's image in a fixed-size popup just above the item view passed to showPw, centred
 * horizontally on that item and kept within a margin of the screen edges. The popup and its image
 * view are built once in init and reused, so each showPw call only reloads the image and moves the
 * popup.
 */
package com.project.chatmodule.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import com.project.chatmodule.R
import emoji.EmojiIconLoader
import app.util2.DensityUtils

class GifPreviewPopup(private val rootView:View){
    private val context = rootView.context
    private val screenWidth = DensityUtils.getWidthInPx(context)
    private val margin = DensityUtils.dip2px(context, 10f)
    private val popupWidth = DensityUtils.dip2px(context, 122f)
    private val popupHeight = DensityUtils.dip2px(context, 162f)

    private val gifImageView:ImageView

    private val popupWindow:PopupWindow

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.chat_gif_pw_view,null,false)
        gifImageView = contentView.findViewById(R.id.chat_gif_iv)
        // The popup's size is fixed here and never measured, so the content layout must fit 122dp
        // by 162dp.
        popupWindow = PopupWindow(contentView, popupWidth, popupHeight)
    }


    /**
     * Checks isShowing first, so calling it when the popup is already hidden does nothing.
     */
    fun dismissPw(){
        if(popupWindow.isShowing){
            popupWindow.dismiss()
        }

    }

    fun showPw(currView:EmojiItemView){
        val model = currView.emojiModel
        if (model!=null){
            EmojiIconLoader.showGifView(model,gifImageView)
        }
        // The popup is placed 2dp above this top edge, so its bottom sits just over the item.
        val location = currView.location
        // location[0] the view's distance to the left of the  screen
        // location[1] the view's distance to the top of the screen

        val y: Int = location[1] - popupHeight-DensityUtils.dip2px(context,2f)
        // Centres the popup on the item: with the item's left at 300px, its width 100px and
        // popupWidth 366px, x = 300 - (366-100)/2 = 167.
        var x: Int = location[0] - (popupWidth - currView.width) / 2
        if (x < margin) {
            x = margin
        }
        // If the popup is wider than the screen minus both margins, both clamps fire and this
        // right-edge one wins.
        if (x + popupWidth > screenWidth - margin) {
            x = screenWidth - popupWidth - margin
        }
        popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, x, y)

    }

}
