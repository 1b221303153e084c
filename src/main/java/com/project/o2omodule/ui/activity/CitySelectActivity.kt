/*
 * Lets the user pick a city and returns its name to the calling activity as the "city" extra with
 * RESULT_OK. onCreate binds the layout, then initViews prepares the list layout manager, the
 * hot-city grid and the search overlay, and starts a one-shot AMap location; setupCityList then
 * loads every database city into the shared cities list. initEvent wires the letter sidebar,
 * search box, location row, hot grid and scroll listeners, and every pick ends in finishWithCity.
 * The letter sidebar and the list scroll stay in step through tempSelectionWord and the sidebar's
 * isTouching flag.
 */
package com.project.o2omodule.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicklimit.viewOnClick
import database.CityDbManager
import model.City
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.android.material.appbar.AppBarLayout
import com.project.citypickerlibrary.adapter.CityListAdapter
import com.project.citypickerlibrary.adapter.decoration.DividerItemDecoration
import com.project.citypickerlibrary.adapter.decoration.SectionItemDecoration
import com.project.commonlibrary.widget.ClearEditText
import com.project.componentlibrary.base.CompBaseActivity
import com.project.o2omodule.R
import com.project.o2omodule.adapter.HotGridAdapter
import com.project.o2omodule.databinding.O2oCityActivityBinding
import com.project.o2omodule.provide.ProvideData
import com.project.o2omodule.ui.control.SearchCityControl
import logging.Logger2

class CitySelectActivity : CompBaseActivity(), AMapLocationListener {
    private lateinit var dbManager: CityDbManager
    private var binding: O2oCityActivityBinding? = null

    //热门城市
    private val hotGridAdapterLazy = lazy { HotGridAdapter(this) }
    /**
     * Created on first access, which happens in initViews when the grid adapter is set.
     */
    private val hotGridAdapter get() = hotGridAdapterLazy.value

    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * True only after a location callback carried a non-empty city, so the failure message shown
     * in its place can never be returned as a city.
     */
    private var locationFound = false

    private lateinit var cityAdapter: CityListAdapter

    private val cities = mutableListOf<City>()
    /**
     * Last section letter pushed to the sidebar; once non-empty, the app bar listener stops
     * forcing the sidebar back to "A".
     */
    private var tempSelectionWord = ""

    private var searchEditText: ClearEditText? = null
    private lateinit var cityControl: SearchCityControl


    private fun showLocationCity(city: String) {
        // Removes every "市" character, so "北京市" is shown as "北京".
        val rxCity = city.replace("市", "")
        binding?.currCityNameTv?.text = rxCity
    }


    private fun syncSectionWithScroll() {
        // While a finger is on the sidebar, the list scroll it causes must not overwrite the
        // letter the user is choosing.
        if (binding?.letterSideBar?.isTouching == true) {
            return
        }
        val recyclerView = binding?.recyclerView?:return
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        //顶部第一个完整可见的条目的下标
        val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        // The sidebar is only synced while the list view sits at the top of its parent.
        if (recyclerView.top == 0) {
            //找到下标 获取对应的 A-Z 中的下标
            val word: String = cities[firstCompletelyVisibleItemPosition].section
            // Compares with the last letter so the sidebar and log change only when the visible
            // section changes.
            if (tempSelectionWord != word) {
                Logger2.e("key", "word... $word")
                binding?.letterSideBar?.setChooseWord(word)
                tempSelectionWord = word
            }
        }

    }

    private fun setupCityList() {
        dbManager = CityDbManager(this)
        // The same list instance is handed to the adapter and the section decoration, so positions
        // read in syncSectionWithScroll index the same data they draw.
        cities.addAll(dbManager.allCities)

        cityAdapter = CityListAdapter(this, cities)
        binding?.recyclerView?.let {
            // Inserted at indices 0 and 1 so section headers are drawn before the dividers.
            it.addItemDecoration(SectionItemDecoration(this, cities), 0)
            it.addItemDecoration(DividerItemDecoration(this), 1)
            // Reads the layout manager assigned in initViews, so initViews must run before this
            // method.
            cityAdapter.setLayoutManager(it.layoutManager as LinearLayoutManager?)
            it.adapter = cityAdapter
        }

        cityAdapter.setInnerListener { position, city ->
            finishWithCity(city, position)
        }
        searchEditText = findViewById<ClearEditText>(R.id.editInputEt)
        searchEditText?.setDarkDrawable()
    }

    override fun initData() {

    }

    override fun initEvent() {
        findViewById<View>(R.id.topLeftIv).viewOnClick {
            onBackPressed()
        }

        binding?.letterSideBar?.setOnTouchingLetterChangedListener { s, index ->
            binding?.appBar?.setExpanded(false, false)
            tempSelectionWord = s
            cityAdapter.scrollToSection(s)
        }
        searchEditText?.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val kw = searchEditText?.getText().toString().trim()
                searchCity(kw)
            }
            // Returns true for every editor action, not only search.
            true
        }

        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Searches on each keystroke; clearing the text gives an empty keyword, which hides
            // the result overlay.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (null != s) {
                    val kw = s.toString().trim()
                    Logger2.e("key", "onTextChanged")
                    searchCity(kw)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding?.localLl?.viewOnClick {
            // Ignores clicks while the row still shows the failure message.
            if (!locationFound) return@viewOnClick
            val city = binding?.currCityNameTv?.text.toString()
            // Only the name is filled in because finishWithCity reads nothing else.
            finishWithCity(City(city, "", "", ""), 0)
        }
        binding?.hotGridView?.setOnItemClickListener { _, _, position, _ ->
            val city = hotGridAdapter.getItem(position)
            finishWithCity(City(city, "", "", ""), 0)
        }

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Keeps the state so onScrolled syncs only while a drag or settle is in progress.
                scrollState = newState
                syncSectionWithScroll()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    syncSectionWithScroll()
                }

            }
        })

        binding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (tempSelectionWord.isNotEmpty())  {//进入隔断模式后不要在恢复了
                return@OnOffsetChangedListener
            }
            if (binding?.letterSideBar?.isTouching == true) {  //手指触摸模式下就不要在恢复了
                return@OnOffsetChangedListener
            }
            // At the list top with a partly collapsed app bar, the sidebar defaults to "A"; for
            // example, an offset of -40 sets "A" once, after which tempSelectionWord is non-empty
            // and later offsets return early.
            if (binding?.recyclerView?.top == 0 && verticalOffset != 0) {  //顶部的时候
                Logger2.e("key", "msg....   tempSelectionWord=$tempSelectionWord")
                tempSelectionWord = "A"
                binding?.letterSideBar?.setChooseWord("A")
            }
        })

    }


    override fun lazyData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initViews and setupCityList, which read it.
        binding = DataBindingUtil.setContentView(this,R.layout.o2o_city_activity)
        initViews()
        setupCityList() //设置城市列表-初始化填充
    }

    override fun getResourceId(): Int {
        return 0
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the request before releasing the client.
        locationClient?.stopLocation()
        locationClient?.onDestroy()
    }

    // findLocation
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        var city = amapLocation?.city
        // A null location or an empty city leaves locationFound false and shows the failure string
        // instead.
        locationFound = !city.isNullOrEmpty()
        if (city.isNullOrEmpty()) {
            city = resources.getString(R.string.user_address_choose_city_search_fail)
        }
        showLocationCity(city)
    }

    private fun startLocation() {
        locationClient = AMapLocationClient(applicationContext)
        locationOption = AMapLocationClientOption()
        locationClient?.setLocationListener(this)

        // 只要一次
        locationOption?.isOnceLocation = true
        // 禁用缓存
        locationOption?.isLocationCacheEnable = false
        // Requests a single fix with the location cache disabled.
        locationClient?.setLocationOption(locationOption)

        // The request starts 250 ms later through delayedPost.
        delayedPost(250) {
            locationClient?.startLocation()
        }

    }

    private fun finishWithCity(city: City, position: Int) {
        val intent = Intent()
        // Only the city name crosses back to the caller, under the key "city".
        intent.putExtra("city", city.name)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun searchCity(word: String?) {
        // Null or empty input hides the search overlay and skips the database query.
        if (word.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.searchRl).visibility = View.GONE
            return
        }
        // Old results are cleared before the new query's results are shown.
        cityControl.clearData()
        val result = dbManager.searchCity(word)
        cityControl.doResult(result)

    }


    private fun initViews() {
        setStatusBarTransparent(true)
        setTopPadding(findViewById(R.id.topRL))
        setTheme(R.style.CustomTheme)
        binding?.letterSideBar?.setTextView(binding?.textLetterTv)

        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.recyclerView?.layoutManager = mLayoutManager
        binding?.recyclerView?.setHasFixedSize(true)

        binding?.hotGridView?.adapter = this.hotGridAdapter
        // The grid is filled with the hot-city list from ProvideData.
        this.hotGridAdapter.setNewData(ProvideData.getHotCity(applicationContext))

        //顶部搜索控件

        val mainView: View = findViewById(R.id.searchRl)
        val emptyView: View = findViewById(R.id.emptyView)
        val recyclerView: RecyclerView = findViewById(R.id.searchRecyclerView)
        // The inner subclass routes clicks on search results to finishWithCity.
        cityControl = SearchCityItemControl(mainView, emptyView, recyclerView)
        cityControl?.initView()
        // Location starts last, after the views its callback writes into are bound.
        this.startLocation()
    }


    // 搜索结果定义控件
    inner class SearchCityItemControl(mainView: View, emptyView: View, recyclerView: RecyclerView) :
        SearchCityControl(mainView, emptyView, recyclerView) {
        /**
         * The key is passed on as the position argument.
         */
        override fun getClickItem(city: City, key: Int) {
            finishWithCity(city, key)
        }
    }
}
