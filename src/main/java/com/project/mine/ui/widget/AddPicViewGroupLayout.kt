/*
 * Shows up to three picked photos in AddPicRelativeLayout slots, followed by an add view, and
 * toggles visibility to match the selection. onFinishInflate collects the four children in a fixed
 * order, so setData works only after inflation. setData loads each photo into the slot at the same
 * index and makes that slot's delete icon report the index. It then calls updateItemVisibility to
 * hide the unused slots.
 */
package com.project.mine.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.project.mine.R
import image.ImageLoader
import app.clicklimit.viewOnClick

/**
 * [com.project.mine.ui.widget]
 */
class AddPicViewGroupLayout : LinearLayout {

    /**
     * Slots sit at indices 0 to 2 and the add view at index 3; every index lookup depends on this
     * order.
     */
    private val itemViews = mutableListOf<View>()

    constructor(context: Context) : super(context) {
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) {

    }

    private fun updateItemVisibility(selectCount: Int) {


        // With 3 photos only the add view hides. Otherwise indices selectCount and selectCount+1
        // are hidden and then the last entry is shown. With 1 photo, slots 1 and 2 hide; with 2,
        // indices 2 and 3 hide and index 3 is shown again.
        if (selectCount == 3){
            itemViews.last().visibility = GONE
        }else{
            for (i in selectCount .. selectCount + 1){
                itemViews[i].visibility = GONE
            }
            itemViews.last().visibility = VISIBLE
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        itemViews.add(findViewById(R.id.ff_fd_pic_one_apl))
        itemViews.add(findViewById(R.id.ff_fd_pic_two_apl))
        itemViews.add(findViewById(R.id.ff_fd_pic_three_apl))
        itemViews.add(findViewById(R.id.ff_fd_add_pic_iv))
    }

    fun setData(selectList: List<Photo>, deleteListener: (Int) -> Unit) {
        // With no photos, every photo slot is hidden and any TextView among the items is shown.
        if (selectList.isEmpty()) {
            itemViews.forEach {
                if (it is AddPicRelativeLayout) {
                    it.visibility = GONE
                }
                if (it is TextView) {
                    it.visibility = VISIBLE
                }
            }
        } else {
            selectList.forEachIndexed { index, photo ->
                val bgImageView = itemViews[index] as AddPicRelativeLayout

                // 加载图片
                ImageLoader.loadBitmapByLocal(bgImageView.bgIv, photo.path)

                // 删除图片
                bgImageView.deleteIv.viewOnClick {
                    deleteListener(index)
                }

                bgImageView.visibility = VISIBLE
            }
            updateItemVisibility(selectList.size)
        }
    }
}
