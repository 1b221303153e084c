/*
 * ListView adapter for the content items of one MenuModel, each shown by a PinchFaceViewHolder
 * that is reused through its tag. setData copies the menu's flags: with hasCustom, row 0 is a
 * custom entry that reports isCustom and is never highlighted. With hideOthers set and the menu
 * not displayed, only row 0 is visible. Selection is kept as currIndex plus selectedHolder;
 * getView reapplies it while binding and taps update it through updateSelection. setData must be
 * called before getView because menuModel is lateinit.
 */
package com.project.u3dmodule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.clicklimit.viewOnClick
import com.project.u3dmodule.model.ContentModel
import com.project.u3dmodule.model.MenuModel
import com.project.u3dmodule.widget.PinchFaceViewHolder

class ContentAdapter : BaseAdapter() {
    private var selectedHolder: PinchFaceViewHolder? = null
    /**
     * Receives the item, whether it is the custom entry, the current MenuModel and the position.
     */
    private var itemClickListener: ((ContentModel,isCustom:Boolean,model: MenuModel,pos:Int) -> Unit)? = null
    private lateinit var menuModel: MenuModel
    private var hasSubMenu = true //该模块是否含有子类型
    private var hasCustom = false
    private var hasClicked = false
    private var displayed = false //该模块是否显示在界面上
    private var hideOthers = false
    /**
     * -1 matches no position, so no row is highlighted until one is chosen.
     */
    private var currIndex = -1 //当前选择的index
    private var selectFirst = false
    private var dataList: List<ContentModel>? = null

    fun setData(listModel: List<ContentModel>, robotModel: MenuModel, hideOthers: Boolean, currIndex: Int,selectFirst:Boolean = false) {
        dataList = listModel
        this.hasSubMenu = robotModel.isHasSubMenu
        this.hasCustom = robotModel.isHasCustom
        this.currIndex = currIndex
        this.menuModel = robotModel
        this.hideOthers = hideOthers
        hasClicked = false
        this.selectFirst = selectFirst
        this.displayed = robotModel.isDisplayed
        selectedHolder?.setIsSelected(false)
        selectedHolder = null
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return if (dataList == null) 0 else dataList!!.size
    }

    override fun getItem(position: Int): ContentModel {
        return dataList!![position]
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val model = getItem(position)
        val currView: View
        var currHolder: PinchFaceViewHolder
        // The holder is itself the row view and is stored as its tag, so a recycled convertView
        // yields it back.
        if (convertView == null) {
            currHolder = PinchFaceViewHolder(parent.context)
            currView = currHolder
            currView.tag = currHolder
        } else {
            currView = convertView
            currHolder = currView.tag as PinchFaceViewHolder
        }

        // E.g. hideOthers true and displayed false shows only row 0; hidden rows skip setData and
        // keep whatever they showed before.
        if (!hideOthers || position == 0 || hideOthers && displayed) {
            currView.visibility = View.VISIBLE
            currHolder.setData(model)
        } else {
            currView.visibility = View.GONE
        }

        // Rebinding moves the highlight with currIndex, so a recycled view does not keep it.
        if (currHolder == selectedHolder && currIndex != position) {
            currHolder.setIsSelected(false)
            selectedHolder = null
        }
        if(currIndex == position) {
            // With hasCustom, row 0 is the custom entry and is not highlighted on bind.
            if(!hasCustom || currIndex != 0) {
                selectHolder(currHolder,position,selectFirst)
            }
        }

        // The listener is set again on every bind, so it captures this position and model.
        currView.viewOnClick { view ->
            itemClickListener?.let {
                // The custom entry is reported to the listener but leaves currIndex and the
                // highlight unchanged.
                val isCustom = hasCustom && position == 0
                it(model,isCustom,menuModel,position)

                if (!isCustom && view is PinchFaceViewHolder) {
                    currIndex = position
                    hasClicked = true
                    updateSelection(view,position,selectFirst)
                }
            }
        }
        return currView
    }

    fun setItemOnClickListener(itemClickListener: ((ContentModel,Boolean,MenuModel,Int) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Resets the selection to currIndex without changing data and rebinds so the highlight moves.
     */
    fun setResetCurrIndex(currIndex: Int) {
        hasClicked = false
        this.currIndex = currIndex
        selectedHolder?.setIsSelected(false)
        selectedHolder = null
        notifyDataSetChanged()
    }

    /**
     * Clears the previous highlight, then highlights unless the row is 0 without selectFirst; the
     * view is recorded as selected either way, e.g. position 0 with selectFirst false stores it
     * but shows no highlight.
     */
    private fun selectHolder(currHolder: PinchFaceViewHolder, position: Int, selectFirst: Boolean) {
        selectedHolder?.setIsSelected(false)

        if(position != 0) {
            currHolder.setIsSelected(true)
        }else{
            if(selectFirst && position == 0) {
                currHolder.setIsSelected(true)
            }
        }
        selectedHolder = currHolder
    }

    /**
     * Highlights first with the same rule as selectHolder, so it returns early when the tapped
     * view is already selected; clearing the old holder then would undo the new highlight.
     */
    private fun updateSelection(currHolder: PinchFaceViewHolder, position: Int, selectFirst: Boolean) {
        if (position != 0) {
            currHolder.setIsSelected(true)
        } else {
            if(selectFirst && position == 0) {
                currHolder.setIsSelected(true)
            }
        }

        if (selectedHolder == currHolder) return
        selectedHolder?.setIsSelected(false)
        selectedHolder = currHolder
    }
}
