/*
 * RecyclerView adapter for a color list whose rows share one external MyColorSeekView. currIndex
 * marks the selected row and selectedHolder holds its bound view; binding reapplies the highlight.
 * Tapping a row notifies the click listener, moves the highlight and shows or toggles the seek
 * view. The shared seek bar's listener is swapped to a ColorSeekListener for the tapped or
 * selected row, so user drags report model, position and progress through seekListener. Seek view
 * handling takes effect only after setSeekView.
 */
package com.project.u3dmodule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import app.clicklimit.viewOnClick
import com.project.u3dmodule.model.ContentModel
import com.project.u3dmodule.widget.ColorViewHolder
import com.project.u3dmodule.widget.MyColorSeekView

class ColorAdapter : RecyclerView.Adapter<ColorAdapter.MyViewHolder>() {
    private var dataList: List<ContentModel>? = null
    private var selectedHolder: ColorViewHolder? = null
    private var seekView: MyColorSeekView? = null
    private var clickListener: ((ContentModel?, Int) -> Unit)? = null
    private var seekListener: ((ContentModel, Int, Int) -> Unit)? = null
    /**
     * -1 matches no row, so nothing is highlighted; setData, setResetCurrIndex and taps change it.
     */
    private var currIndex = -1

    override fun onBindViewHolder(myViewHolder: MyViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder always wraps a ColorViewHolder.
        val currHolder = myViewHolder.itemView as ColorViewHolder
        val model = getItem(i)
        currHolder.setData(model)
        if(i == currIndex) {
            currHolder.setImgSelected(true)
            selectedHolder = currHolder
        } else {
            currHolder.setImgSelected(false)
        }
        currHolder.viewOnClick {
            // Highlight and currIndex move only when a click listener is set; without one, a tap
            // still shows or toggles the seek view.
            clickListener?.let {
                it(model,i)
                currHolder.setImgSelected(true)
                currIndex = i
            }

            // A second tap on the selected row toggles the seek view, e.g. VISIBLE becomes GONE,
            // and a third tap shows it again.
            if(selectedHolder == currHolder) {
                //跟之前选择的相同
                if(seekView?.visibility == View.GONE) {
                    seekView?.visibility = View.VISIBLE
                }else{
                    seekView?.visibility = View.GONE
                }

            }else{
                //不同
                seekView?.visibility = View.VISIBLE
                // Clears the old row's highlight; the tapped row was highlighted above.
                selectedHolder?.setImgSelected(false)
            }
            selectedHolder = currHolder
            // Later drags on the shared bar now report this row's model and position.
            model?.let { m -> seekView?.seekBar?.setOnSeekBarChangeListener(ColorSeekListener(m,i)) }
        }

        if(i == currIndex) model?.let {
            // One seek bar serves all rows, so its listener is set only for the selected row.
            seekView?.seekBar?.setOnSeekBarChangeListener(ColorSeekListener(it,i))
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        return MyViewHolder(ColorViewHolder(viewGroup.context))
    }

    inner class ColorSeekListener(private val colorModel: ContentModel, private val position:Int) : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Progress set from code, as in setSeekViewValue, arrives with fromUser false and is
            // not forwarded.
            if(fromUser) {
                seekListener?.let {
                    it(colorModel,position,progress)
                }
            }
        }

        override fun onStartTrackingTouch(seekBar:SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }

    }

    fun getItem(position: Int): ContentModel? {
        // A null list yields null; with a list, the position must be in range.
        return if (dataList != null) dataList!![position] else null
    }

    override fun getItemCount(): Int {
        return if (dataList == null) 0 else dataList!!.size
    }

    fun setClickListener(clickListener: ((ContentModel?, Int) -> Unit)?) {
        this.clickListener = clickListener
    }

    /**
     * Clears the old highlight and hides the seek view before rebinding; the row at the new
     * currIndex is highlighted again when it is bound.
     */
    fun setData(listModelDemo: List<ContentModel>?, currIndex: Int) {
        dataList = listModelDemo
        this.currIndex = currIndex
        selectedHolder?.setImgSelected(false)
        selectedHolder = null
        seekView?.visibility = View.GONE
        notifyDataSetChanged()
    }

    /**
     * Keeps the data but resets selection; selectedHolder still points at the old view until the
     * row at the new currIndex is bound.
     */
    fun setResetCurrIndex(currIndex:Int) {
        this.currIndex = currIndex
        selectedHolder?.setImgSelected(false)
        seekView?.visibility = View.GONE
        notifyDataSetChanged()
    }

    fun setSeekListener(seekListener: (ContentModel,Int,Int) -> Unit) {
        this.seekListener = seekListener
    }

    fun setSeekView(seekView: MyColorSeekView) {
        this.seekView = seekView
    }

    /**
     * The seek bar reports this change with fromUser false, so seekListener is not called.
     */
    fun setSeekViewValue(value: Int) {
        seekView?.seekBar?.progress = value
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
