/*
 * Shows city search results in a vertical list inside mainView and shows emptyView when a result
 * list is empty. Each tapped city is passed to the subclass through getClickItem. initView must
 * run before results arrive, because it attaches the layout manager, padding, divider and the
 * adapter, and wires the adapter's inner listener to onInnerItemClick.
 */
package com.project.o2omodule.ui.control

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.DensityUtils
import model.City
import com.project.citypickerlibrary.R
import com.project.citypickerlibrary.adapter.CityListAdapter
import com.project.citypickerlibrary.adapter.decoration.DividerItemDecoration

abstract class SearchCityControl(
    private val mainView: View,
    private val emptyView: View,
    private val searchRecyclerView: RecyclerView
) {

    private val context by lazy {
        searchRecyclerView.context
    }

    private val searchAdapter by lazy {
        CityListAdapter(context, null)
    }

    /**
     * Swaps the adapter's (levelNumber, city) argument order into the (city, levelNumber) order of
     * getClickItem.
     */
    private fun onInnerItemClick(levelNumber: Int, city: City) {
        getClickItem(city, levelNumber)
    }

    /**
     * 清除结果数据
     */
    fun clearData() {
        searchAdapter.updateData(null)
    }

    fun doResult(cities: List<City>) {
        searchAdapter.updateData(cities)
        mainView.visibility = View.VISIBLE
        // mainView is always made visible, while emptyView shows only when the list holds no
        // cities.
        emptyView.visibility = if (cities.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * 点击城市逻辑实现
     */
    abstract fun getClickItem(city: City, levelNumber: Int)


    fun initView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        searchRecyclerView.layoutManager = layoutManager

        // Converts 15 dp to pixels and uses it for equal left and right padding, with no top or
        // bottom padding.
        DensityUtils.dip2px(context, 15f).let {
            searchRecyclerView.setPadding(it, 0, it, 0)
        }
        searchRecyclerView.addItemDecoration(DividerItemDecoration(context))
        searchRecyclerView.adapter = searchAdapter
        searchAdapter.setInnerListener { levelNumber, city ->
            onInnerItemClick(levelNumber, city)
        }
        mainView.setBackgroundResource(R.color.color_white)
    }
}
