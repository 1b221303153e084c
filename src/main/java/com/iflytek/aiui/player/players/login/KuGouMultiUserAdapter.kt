/*
 * Shows users in a RecyclerView as one text row each. Binding stores each KuGouUser in its row's
 * tag and makes this adapter the row's click handler. onClick reads the tag back and passes the
 * view and the user to the listener set through setOnUserClickListener. Clicks are dropped while
 * no listener is set.
 */
package com.iflytek.aiui.player.players.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.iflytek.aiui.player.kugou_remote.R

class KuGouMultiUserAdapter(private val listData:List<KuGouUser> ):RecyclerView.Adapter<KuGouMultiUserAdapter.InnerViewHolder>(),View.OnClickListener {
    private var clickListener: OnUserClickListener? = null

    override fun onBindViewHolder(holder: InnerViewHolder, position: Int) {
       holder.user.text = listData[position].name
        holder.user.setOnClickListener(this)
        // onClick's cast depends on this tag, and rebinding a recycled row replaces it.
        holder.user.tag = listData[position]
    }

    /**
     * The item is inflated with a null parent, so the layout params on its root are not applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): InnerViewHolder {
        return InnerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.kugou_multi_user_item, null)
        )
    }

    override fun getItemCount(): Int {
       return listData.size
    }

    /**
     * A null view or a missing listener makes the click a no-op.
     */
    override fun onClick(v: View?) {
        if(clickListener != null && v != null){
            clickListener!!.onUserClick(v,v.tag as KuGouUser)
        }
    }

    fun setOnUserClickListener(listener: OnUserClickListener){
        this.clickListener = listener
    }
    class InnerViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val user: TextView = itemView.findViewById(R.id.kugou_user_item)
    }

    interface OnUserClickListener{
        fun onUserClick(view:View,user: KuGouUser)
    }

}
