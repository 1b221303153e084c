/*
 * Shows one ImageView per model in a ViewPager and fills it from a local bitmap file named after
 * the model's timestampFileName, read in a MainScope coroutine. Each coroutine's Job is kept in
 * loadJobs under its view, so destroyItem can stop the load of a page leaving the pager, and
 * release cancels every remaining load. When a local load fails, the pictures for every id in
 * figureIds are copied and the load is tried once more. setData replaces the list and notifies,
 * and POSITION_NONE makes all pages be recreated.
 */
package com.project.figure.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.model.CustomFigureModel

import image.ImageLoader

import app.figure.FigurePicCopier

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Character Adapter
 */
class OldFigureAdapter(ids: List<String>) : PagerAdapter() {
    private val scope = MainScope()
    private val loadJobs = mutableMapOf<View, Job>()

    private var figureIds: List<String>? = ids
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Cancelling before removal keeps a late load from writing into a detached view, and
        // removing the entry leaves loadJobs holding only pages still in the pager.
        loadJobs.remove(obj as View)?.cancel()
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return models?.size ?: 0
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    /** Character Data. */
    private var models: List<CustomFigureModel>? = null

    fun getModel(position: Int): CustomFigureModel? {
        return if (models != null && models!!.size > position) models!![position] else null
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val imageId = ImageView(container.context)
        container.addView(imageId)

        // load image
        val model = getModel(position)
        // A model without a timestampFileName gets an empty page and no Job.
        model?.timestampFileName?.also {
            loadJobs[imageId] = scope.launch {
                // The file name is the timestamp name plus ".png", so "abc" looks for "abc.png".
                val bitmapFilePath = ManagerParseFile.getBitmapFilePath(container.context, it, "$it.png")
                val success = ImageLoader.loadBitmapByLocal(imageId, bitmapFilePath)
                if (!success) {
                    // Copy the figure pictures, then retry loading.
                    figureIds!!.forEach { id ->
                        FigurePicCopier.copyFigurePic(container.context, id, id)
                    }
                    ImageLoader.loadBitmapByLocal(imageId, bitmapFilePath)
                }
            }
        }

        return imageId
    }

    /** Set role data collection. */
    fun setData(list: List<CustomFigureModel>) {
        models = list
        notifyDataSetChanged()
    }

    /** Stops the loads still running; the owner calls it when it is destroyed. */
    fun release() {
        // After cancel the scope starts no new loads, so pages built after release stay empty.
        scope.cancel()
    }



}
