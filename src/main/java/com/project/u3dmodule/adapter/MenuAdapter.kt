/*
 * RecyclerView adapter for menu entries that keeps exactly one entry selected, starting with the
 * first. Binding highlights the row at currIndex through selectHolder and clears the rest. Tapping
 * an unselected row moves the highlight and currIndex, then notifies the click listener. setData
 * replaces the entries but leaves currIndex as it was.
 */
package com.project.u3dmodule.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicklimit.viewOnClick
import com.project.u3dmodule.model.MenuModel
import com.project.u3dmodule.widget.MenuViewHolder

class MenuAdapter : RecyclerView.Adapter<MenuAdapter.MyViewHolder>() {
    private val menuList = mutableListOf<MenuModel>()
    private var selectedHolder: MenuViewHolder? = null
    private var clickListener: ((MenuModel) -> Unit)? = null
    /**
     * Starts at 0, so the first entry is selected before any tap; setData does not reset it.
     */
    private var currIndex = 0


    fun getItemModel(position: Int): MenuModel {
        return menuList[position]
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, i: Int) {
        val currHolder = myViewHolder.itemView as MenuViewHolder
        val model = getItemModel(i)
        currHolder.setData(model)
       if(currIndex == i) {
           selectHolder(currHolder,i)
       } else {
           currHolder.showSelect(false)
           // A recycled view that held the highlight is dropped, so selectedHolder only refers to
           // a highlighted row.
           if (selectedHolder === currHolder) selectedHolder = null
       }
        currHolder.viewOnClick{
            // Taps on the selected entry neither change the highlight nor notify the listener.
            if(currIndex == i) return@viewOnClick
            selectHolder(currHolder,i)
            clickListener?.let {
                it(model)
            }
        }
    }

    /**
     * Clears the old highlight before setting the new one, then records both the view and the
     * index.
     */
    private fun selectHolder(currHolder: MenuViewHolder, position: Int) {
        selectedHolder?.showSelect(false)
        currHolder.showSelect(true)
        selectedHolder = currHolder
        currIndex = position
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        return MyViewHolder(MenuViewHolder(viewGroup.context))
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    fun setClickListener(clickListener: ((MenuModel) -> Unit)?) {
        this.clickListener = clickListener
    }

    fun setData(listMenus: List<MenuModel>) {
        menuList.clear()
        // Entries are copied into the adapter's own list, so later additions or removals on
        // listMenus do not affect it.
        menuList.addAll(listMenus)
        notifyDataSetChanged()
    }

    fun getCurrIndex(): Int {
        return currIndex
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
