/*
 * Shows one CustomFigureModel. It is an empty add slot when there is no model, a refresh state
 * when statusDone is -1, and otherwise the model's name plus a PNG loaded from local storage.
 * setData picks the state and starts the image load in a main-thread coroutine.
 * onDetachedFromWindow cancels that load, and onAttachedToWindow calls setData again to restart
 * it. onLayout resizes the two image views from the root layout's size.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.project.u3dmodule.R
import com.project.u3dmodule.databinding.AdapterFfManagerItemBinding
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.manager.ViewSizeCalculator
import com.project.u3dmodule.model.CustomFigureModel
import image.ImageLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class ManagerViewHolder : FrameLayout {
    /**
     * Set only by the first setData call, while it is still -1; later calls keep the first index
     * even when a different index is passed.
     */
    var position = -1
    private val scope = MainScope()
    private var loadJob: Job? = null
    private var loadModel: CustomFigureModel? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val model = loadModel
        // Only a load that was started and then cancelled, as by a detach, is restarted; a null
        // loadJob, left by the add and refresh states, means nothing to reload.
        if (loadJob?.isCancelled == true && model != null) setData(model, position)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.coroutineContext.cancelChildren()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var binding: AdapterFfManagerItemBinding? =
        AdapterFfManagerItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.adapter_ff_manager_item, this)
        )


    fun getViewSize() {
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs only when the bounds changed, so the layoutParams set below, which request another
        // layout, do not repeat this work unless the size changes again.
        if (changed) {

            // The casts need both image views to sit in a RelativeLayout; any other parent type
            // makes them throw ClassCastException.
            val params: RelativeLayout.LayoutParams =
                binding?.mgIv?.layoutParams as RelativeLayout.LayoutParams
            // Both views get the same size, computed from rootRl's minimum width and measured
            // height.
            val (w, h) = ViewSizeCalculator.getRealSizeLayoutParam(
                binding?.rootRl?.minimumWidth!!,
                binding?.rootRl?.measuredHeight!!,
                context
            )
            params.width = w
            params.height = h
            binding?.mgIv?.layoutParams = params

            val tp: RelativeLayout.LayoutParams =
                binding?.tempIv?.layoutParams as RelativeLayout.LayoutParams
            val (tw, th) = ViewSizeCalculator.getRealSizeLayoutParam(
                binding?.rootRl?.minimumWidth!!,
                binding?.rootRl?.measuredHeight!!,
                context
            )
            tp.width = tw
            tp.height = th
            binding?.tempIv?.layoutParams = tp
        }


    }

    fun setData(menuModel: CustomFigureModel?, index: Int) {
        if (position == -1) {
            position = index
            getViewSize()
        }
        // Dropped before a state is chosen, so only the load branch leaves a job for
        // onAttachedToWindow to find.
        loadJob = null
        // Reset to plain black text with no background because a reused view may still show the
        // customized style.
        binding?.titleLl?.background = null
        binding?.titleTv?.setTextColor(resources.getColor(R.color.color_000000))
        if (menuModel == null) {
            binding?.mgIv?.setImageDrawable(null)
            binding?.addRl?.visibility = View.VISIBLE
            binding?.titleLl?.visibility = View.GONE
            binding?.refreshTv?.visibility = View.GONE
            binding?.titleLbIv?.visibility = View.GONE
        } else {
            binding?.titleLl?.visibility = View.VISIBLE
            if (menuModel.customized == 1) {
                binding?.labelIv?.visibility = View.GONE
                binding?.titleLbIv?.visibility = View.VISIBLE
                binding?.titleTv?.setTextColor(resources.getColor(R.color.color_white))
                binding?.titleLl?.setBackgroundResource(R.mipmap.ic_ff_title_bg)
            } else {
                binding?.labelIv?.visibility = View.VISIBLE
                binding?.titleLbIv?.visibility = View.GONE
            }
            if (menuModel.statusDone == -1) {
                binding?.mgIv?.setImageDrawable(null)
                binding?.addRl?.visibility = View.GONE
                binding?.titleTv?.text = menuModel.name
                binding?.refreshTv?.visibility = View.VISIBLE
            } else {
                binding?.refreshTv?.visibility = View.GONE
                binding?.addRl?.visibility = View.GONE
                binding?.titleTv?.text = menuModel.name
                loadModel = menuModel
                loadJob = scope.launch {
                    // The file name is timestampFileName plus .png, so a model with
                    // timestampFileName "abc" loads abc.png.
                    val file = ManagerParseFile.getBitmapFilePath(
                        context,
                        menuModel.timestampFileName,
                        menuModel.timestampFileName + ".png"
                    )

                    ImageLoader.loadBitmapByLocal(binding?.mgIv!!, file)

                }
            }

        }
    }


}
