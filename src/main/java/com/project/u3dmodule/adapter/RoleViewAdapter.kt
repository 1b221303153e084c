/*
 * ViewPager adapter that builds a RoleViewHolder page for each role and loads its image from the
 * role's gender and wdID. Each page is its own key object, so isViewFromObject compares by
 * identity and destroyItem removes that view. setData swaps the list, and getItemPosition makes
 * the pager rebuild every page.
 */
package com.project.u3dmodule.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.icon.ImageResourceHelper
import com.project.u3dmodule.model.RoleModel
import com.project.u3dmodule.widget.RoleViewHolder

class RoleViewAdapter : PagerAdapter() {
    private var roleList: List<RoleModel>? = null

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return if(roleList != null) roleList!!.size else 0
    }

    //数据都不一样，所以改变刷新
    override fun getItemPosition(`object`: Any): Int {
        // Forces every page to be recreated on notifyDataSetChanged.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val currHolder = RoleViewHolder(container.context)
        container.addView(currHolder)
        getItem(position)?.let {
            ImageResourceHelper.showRoleImg(currHolder.roleIv,it.gender, it.wdID)
        }
        // The returned view is the key that isViewFromObject and destroyItem receive later.
        return currHolder
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    fun setData(listModel: List<RoleModel>) {
        roleList = listModel
        notifyDataSetChanged()
    }

    fun getItem(position: Int): RoleModel? {
        // Returns null when no list is set; a position outside the list throws.
        return roleList?.let { it[position] }
    }
}
