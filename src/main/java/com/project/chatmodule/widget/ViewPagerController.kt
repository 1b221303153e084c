/*
 * Splits a list of emoji models into pages of eight and shows them in a ViewPager through the
 * inner adapter. It keeps the indicator's dot count and selected dot in step with the pager. A
 * selection comes from two sources: an id set from outside, which page item views match through
 * userSelected while they bind, and an item the user taps, which selectListener reports.
 * getEmojiId prefers the outside id. setData must run before anything shows, because it installs
 * the adapter and the page listener.
 */
package com.project.chatmodule.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.project.chatmodule.R
import com.project.chatmodule.model.EmojiModel
import logging.Logger2
import kotlin.math.abs

/**
 * @description: General viewpager controller
 */
class ViewPagerController(private val parent:View,private val viewPage:MyViewPager,private val pageIndex:ViewPagerIndicator) {

    private val pageSize = 8
    /**
     * Kept so that its background can be cleared when another item is chosen or clearBack runs.
     */
    private var selectedItemView:EmojiItemView? = null
    private val pages = arrayListOf<List<EmojiModel>>()

    private val pageAdapter by lazy {
        MyPageAdapter()
    }

    private var userSelectedId:String? = null

    /**
     * Kept so setupViewPager can remove the previous listener. Without it, each setData call would
     * stack another listener.
     */
    private var pageChangeListener:ViewPager.OnPageChangeListener? = null

    /**
     * Any tap drops the outside id. Tapping the current item again only forgets it. Tapping
     * another item clears the old item's background and makes the new one current.
     */
    private val selectListener:(itemview:EmojiItemView,selected:Boolean)->Unit = {
            itemView, selected ->
        userSelectedId = null
        if (selectedItemView==itemView){
            selectedItemView = null
        }else{
            selectedItemView?.clearBackGround()
            selectedItemView = itemView
        }
        Unit
    }

    private fun setupViewPager(){
        viewPage.adapter = pageAdapter
        // setLength also resets the indicator's selection to the first dot.
        pageIndex.setLength(pages.size)

        pageChangeListener?.let { viewPage.removeOnPageChangeListener(it) }
        viewPage.addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                // Computed only for the log line below.
                val msg = viewPage.width * position - positionOffsetPixels
                Logger2.e("msg  $position  $positionOffset  $positionOffsetPixels   ${abs(msg)}")
            }

            override fun onPageSelected(position: Int) {
                pageIndex.setSelected(position)
            }

        }.also { pageChangeListener = it })
    }

    /**
     * Returns whether s equals the outside id. On a match it records view as the current item, so
     * a later tap or clearBack can reset that view's background.
     */
    internal fun userSelected(s:String,view:EmojiItemView):Boolean{
        val b = s == userSelectedId
        if (b){
            selectedItemView = view
        }
        return b
    }

    /**
     * Resets both selection sources at once.
     */
    fun clearBack(){
        selectedItemView?.clearBackGround()
        selectedItemView = null
        userSelectedId = null
    }

    fun getEmojiId():String?{
        // Returns null when neither an outside id nor a tapped item exists.
        return userSelectedId?:(selectedItemView?.emojiModel?.resourseid)
    }

    fun setData(mList:List<EmojiModel>){
        pages.clear()
        pages.let {
            // Rounds up. For example, 17 models give 17/8 = 2 pages plus 1, so three pages of 8, 8
            // and 1. An empty list gives no pages.
            val n = if (mList.size%pageSize==0) 0 else 1
            val pageCount = mList.size/pageSize+n
            Logger2.e("page... $pageCount")
            for (i in 0 until pageCount){
                val data = arrayListOf<EmojiModel>()
                for (j in 0 until pageSize){
                    val pos = pageSize*i+j
                    // Stops filling the last page early when the list runs out.
                    if (pos>=mList.size){
                        break
                    }
                    data.add(mList[pageSize*i+j])
                }
                pages.add(data)
            }
        }

        setupViewPager()

    }

    /**
     * notifyDataSetChanged rebuilds every page, because getItemPosition returns POSITION_NONE. The
     * rebuilt items then check userSelected again against the new id.
     */
    fun setUserSelected(emojiId:String?){
        userSelectedId = emojiId
        pageAdapter.notifyDataSetChanged()
    }

    inner class MyPageAdapter: PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean {
          return view == obj
        }

        override fun getCount(): Int {
           return pages.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
           // The root of the layout must be a PageItemView or the cast throws. A new view is
           // inflated for every page instantiated.
           val view = LayoutInflater.from(container.context).inflate(R.layout.chat_page_item,null,false) as PageItemView
            container.addView(view)
            view.setData(pages[position],parent, selectListener, this@ViewPagerController::userSelected)

            return view
        }

    }
}
