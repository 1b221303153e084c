/*
 * Shows WifiModel items in a RecyclerView, each row a WifiViewHolder view wrapped in MyViewHolder.
 * setData swaps the list and rebinds every row, and onBindViewHolder fills each row and sends taps
 * to the listener given by setClickListener.
 */
package com.project.device_module.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicklimit.viewOnClick
import com.project.device_module.model.WifiModel
import com.project.device_module.widget.WifiViewHolder

/**
 * WifiListAdapter
 *
 * 更新列表数据，recycler_view适配器
 */
class WifiListAdapter : RecyclerView.Adapter<WifiListAdapter.MyViewHolder>() {
    private var wifiModels: List<WifiModel>? = null
    private var clickListener: ((WifiModel) -> Unit)? = null


    override fun onBindViewHolder(myViewHolder: MyViewHolder, posi: Int) {
        // The cast holds because onCreateViewHolder always builds a WifiViewHolder as the item
        // view.
        val itemView = myViewHolder.itemView as WifiViewHolder
        if (wifiModels != null) {
            val wifiModel = wifiModels!![posi]
            itemView.setData(wifiModel)
            // Each bind replaces the handler, so a recycled row reports the model it now shows,
            // and the listener is read at tap time.
            itemView.viewOnClick { clickListener?.invoke(wifiModel) }
        }

    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): MyViewHolder {
        val context = viewGroup.getContext()
        val wifiViewHolder = WifiViewHolder(context)
        return MyViewHolder(wifiViewHolder)
    }

    override fun getItemCount(): Int {
        return if (wifiModels == null) 0 else wifiModels!!.size
    }

    fun setClickListener(clickListener: ((WifiModel) -> Unit)?) {
        this.clickListener = clickListener
    }

    fun setData(wifiListModel: List<WifiModel>) {
        this.wifiModels = wifiListModel
        notifyDataSetChanged()
    }


    class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
