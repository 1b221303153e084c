/*
 * Serves a fixed list of fragments to a view pager: the page count is the list size and each
 * position indexes the list directly.
 */
package com.project.obexclientbase.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MainViewPageAdapter (fm: FragmentManager, data: List<Fragment>) : FragmentPagerAdapter (fm) {
    private val fragments: List<Fragment> = data

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // A position outside 0 until size throws IndexOutOfBoundsException.
        return fragments[position]
    }
}
