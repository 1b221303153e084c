/*
 * Wraps a RecyclerView around a ProviderMultiAdapter of ChatsBean items, so callers can add,
 * replace, clear and scroll chat entries without touching the adapter. initView must run first: it
 * stores the adapter, sets a vertical LinearLayoutManager and attaches it. Before that, methods
 * using safe calls do nothing, while those asserting the data non-null throw. lastItem,
 * penultimateItem, updateCurrent, refreshCurrent, notifyLastItemChange and scrollToBottom all
 * index from the end of the adapter's data list.
 */
package com.project.chatmodule.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.project.chatmodule.adapterprovider.ProviderMultiAdapter
import com.project.chatmodule.model.ChatModel.ChatsBean

class ChatRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)


    private var adapter: ProviderMultiAdapter? = null

    fun setHeaderView(view: View){
        this.adapter?.setHeaderView(view, 1)
    }
    fun removeHeaderView(view: View) {
        this.adapter?.removeHeaderView(view)
    }

    /**
     * Returns null on an empty list instead of letting first() throw; throws if initView has not
     * run.
     */
    val fistItem: ChatsBean? get() {
        val data = adapter?.data!!
        if (data.size < 1)
            return null
        return data.first()
    }

    val lastItem: ChatsBean? get() {
        val data = adapter?.data!!
        if (data.size < 1)
            return null
        return data.last()
    }

    /**
     * With five items this returns data[3]; fewer than two items, or no adapter, give null.
     */
    val penultimateItem: ChatsBean? get() {
        val data = adapter?.data
        if (data.isNullOrEmpty() || data.size < 2) {
            return null
        }
        return data[data.size - 2]
    }

    fun initView(recyclerAdapter: ProviderMultiAdapter) {
        this.adapter = recyclerAdapter
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        layoutManager = linearLayoutManager
        val animator: RecyclerView.ItemAnimator? = itemAnimator
        if (animator != null) {
            // A change duration of 0 removes the change animation, so repeated setData calls on
            // the last item redraw without a cross-fade.
            animator.changeDuration = 0
        }
        setAdapter(this.adapter)
        this.adapter?.isAnimationFirstOnly = true

    }


    //批量添加
    fun addData(list: List<ChatsBean>) {
        adapter?.addData(list)
    }

    //添加到某个位置
    fun insertData(position: Int, list: List<ChatsBean>) {
        adapter?.addData(position, list)
    }

    fun notifyLastItemChange(){
        try {
            val data = adapter?.data
            if (data.isNullOrEmpty() || data.size < 1)
                return
            // Notifies only the final position, e.g. index 9 for ten items; the catch swallows any
            // exception from the notify.
            adapter?.notifyItemChanged(data.size - 1)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    fun setIsUpFetchEnable(enable: Boolean){
        adapter?.upFetchModule?.isUpFetchEnable = enable
    }

    fun removeAllData() {
        try {
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
            // After the clear, this call returns early because the list is empty, so
            // notifyDataSetChanged alone refreshes the view.
            notifyLastItemChange()
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    fun updateCurrent(chatsBean: ChatsBean, callback: () -> Unit) {
        val data = adapter?.data
        if (data!!.size < 1)
            return

        val lastBean = data.last()
        val itemType = lastBean.itemType
        // An itemType of 0 goes through adapter.setData, which also notifies. Any other type is
        // replaced in the list without notifying, and the caller's callback is left to refresh the
        // view.
        if (itemType == 0) {
            adapter?.setData(data.size - 1, chatsBean)
        } else {
            data[data.size - 1] = chatsBean
            callback()
        }
    }

    fun refreshCurrent(chatsBean: ChatsBean) {
        val data = adapter?.data
        if (data!!.size < 1)
            return
        // Unlike updateCurrent, this always goes through setData, whatever the item type.
        adapter?.setData(data.size - 1, chatsBean)
    }

    fun refreshData(position: Int, chatsBean: ChatsBean){
        adapter?.setData(position, chatsBean)
    }
    fun scrollToBottom(){
        val data = adapter?.data
        //防止崩溃
        if (data!!.size < 1)
            return
        // Smooth-scrolls to the last index, e.g. 11 for twelve items.
        smoothScrollToPosition(adapter!!.data.size-1)
        LogUtils.e("--------动到底部： ${adapter!!.data.size-1}------------")
    }

    fun scroll(){
        val duration = 150
        // Makes 150 scrollBy calls of 1 to 5 pixels each, moving the list down by 150 to 750
        // pixels in one pass.
        for (i in 0 until duration ){
            scrollBy(0, (1..5).random())
        }
    }

    fun setIsEnableLoadMore(isFlag: Boolean){
        // Passes the flag to the adapter's load-more module; nothing happens if initView has not
        // run.
        adapter?.loadMoreModule?.isEnableLoadMore = isFlag
    }

}
