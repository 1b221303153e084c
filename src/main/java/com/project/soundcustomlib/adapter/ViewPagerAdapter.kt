/*
 * Serves a fixed list of fragments to a ViewPager2: setFragments stores the list, getItemCount
 * reports its size, or 0 while none is set, and createFragment returns the stored instance at the
 * given position rather than building a new one.
 */
package com.project.soundcustomlib.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(activity: FragmentActivity):FragmentStateAdapter(activity) {
    private var fragments: List<Fragment>? = null
    private fun getData(): List<Fragment> {
        return if (fragments == null) {
            emptyList()
        } else fragments!!
    }

    override fun createFragment(position: Int): Fragment {
        return fragments!![position]
    }

    override fun getItemCount(): Int {
        return getData().size
    }

    fun setFragments(fragments: List<Fragment>) {
        this.fragments = fragments
    }

}
