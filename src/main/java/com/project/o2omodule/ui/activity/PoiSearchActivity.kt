/*
 * Lets the user pick a place from a map and return it to the calling activity as a PoiItem. In
 * onCreate the layout and map are bound and the keyword search control is built, and lazyData then
 * starts the map listeners and a one-shot location fix. Once a location fix or a point passed in
 * by the caller has centred the camera, each time the camera stops a search runs for places within
 * 1000 metres of the map centre. Results arrive in onPoiSearched, which sends them to the nearby
 * list or to searchControl. The fields pageNum, lastPoint and dataChanged are shared across calls
 * and decide whether a new page replaces the list or is appended to it. Choosing an item from
 * either list ends the activity with RESULT_OK.
 */
package com.project.o2omodule.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.commonlibrary.loadpw.LoadingDialog
import com.project.commonlibrary.widget.AlnumInputFilter
import com.project.commonlibrary.widget.EmojiInputFilter
import com.project.commonlibrary.widget.FullProgressBar
import com.blankj.utilcode.util.KeyboardUtils
import com.project.componentlibrary.base.CompBaseActivity
import com.project.componentlibrary.widget.LoadMoreView
import com.project.o2omodule.R
import com.project.o2omodule.adapter.AddressPoiAdapter
import com.project.o2omodule.databinding.O2oPoiActivityBinding
import com.project.o2omodule.ui.control.SearchControl
import app.clicklimit.viewOnClick
import logging.Logger2
import toast.ToastHelper

/**
 * Implements the camera, POI search and location listeners, so all three asynchronous results
 * arrive on this activity.
 */
class PoiSearchActivity : CompBaseActivity(),
    AMap.OnCameraChangeListener,
    PoiSearch.OnPoiSearchListener,
    AMapLocationListener {

    private var binding: O2oPoiActivityBinding? = null
    /**
     * Assigned in onCreate from the MapView, so any map call made before onCreate finishes throws.
     */
    private lateinit var aMap: AMap
    /**
     * Marks the position shown by showLocation, anchored at the centre of its icon.
     */
    private var userMarker : Marker? = null
    /**
     * Created on the first camera stop after locationReady is set, then moved to the camera target
     * during every move so it stays at the map centre.
     */
    private var customMarker : Marker? = null
    private var query : PoiSearch.Query? = null
    private var poiSearch : PoiSearch? = null
    /**
     * Set only when customMarker is first created; the locationIv button moves the camera back to
     * this point.
     */
    private var lastLatLng : LatLng? = null
    /**
     * Centre of the most recent nearby search; loadMore searches this point again to fetch the
     * next page.
     */
    private var lastPoint: LatLonPoint? = null
    /**
     * True when the current search centre differs from the previous one; showPoiList uses it to
     * choose between replacing the list and appending to it.
     */
    private  var dataChanged: Boolean = false
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * Gates onMapCenterChanged so that no search runs before the camera has been placed on a real
     * position.
     */
    private var locationReady: Boolean = false
    private var searchControl : SearchControl? = null
    private val mapZoom = 19F
    private val dialog by lazy {
        LoadingDialog(this)
    }

    private fun moveCamera(update: CameraUpdate) {
        aMap.moveCamera(update)
    }

    var cityName = ""

    // 周边搜索的 POI 类型，以 | 分隔
    private val poiTypes
            = "地址地名信息|公共设施|道路附属设施|公司企业|商务住宅|风景名胜|生活服务|餐饮服务|购物服务|体育休闲服务|医疗保健服务"

    /**
     * One-based page index; it is reset to 1 when the centre moves and incremented by loadMore.
     */
    private var pageNum = 1

    // 收到定位结果时是否把地图移到当前位置
    private var followLocation = true

    /**
     * The coordinates are compared exactly. The first call has lastPoint null, so dataChanged is
     * true and page 1 is requested. A later loadMore on the same point keeps dataChanged false and
     * requests, for example, page 2.
     */
    private fun searchPoi(lonPoint: LatLonPoint) {
        dataChanged = lastPoint?.let {
            lonPoint.longitude != it.longitude || lonPoint.latitude != it.latitude
        } ?: true

        Logger2.e("msg","数据有没有改变  "  + dataChanged)
        if (dataChanged) {
            pageNum = 1
        }
        lastPoint = lonPoint
        showLoading(true)
        // Uses an empty keyword and no city, so results are limited only by poiTypes and the
        // search bound, with 10 items per page.
        query = PoiSearch.Query("", poiTypes,"").apply { pageSize = 10}
        query?.pageNum = pageNum
        // A new PoiSearch is built on every call, with this activity as the listener.
        poiSearch = PoiSearch(this, query).apply { setOnPoiSearchListener(this@PoiSearchActivity) }
        // Limits results to a 1000 metre radius around the given point.
        poiSearch?.bound = PoiSearch.SearchBound(lonPoint, 1000, true)
        poiSearch?.searchPOIAsyn()
    }

    /**
     * Called from both the nearby list and PoiSearchControl.clickItem. The item is put under the
     * key "item", and a null item still gives RESULT_OK.
     */
    fun finishWithItem(poiItem: PoiItem?) {
        val intent = Intent()
        intent.putExtra("item", poiItem)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Does nothing before the first search. Because the point is unchanged, searchPoi keeps
     * dataChanged false, so the new page is appended.
     */
    private fun loadMore() {
        lastPoint?.let {
            pageNum ++
            searchPoi(it)
        }
    }

    private val poiAdapter by lazy {
        AddressPoiAdapter()
    }

    private fun showCity(city: String) {
        // Removes every 市 character, so 北京市 is shown as 北京.
        binding?.cityNameTv?.text = city.replace("市", "")
    }

    /**
     * Appends only when the adapter already has data and the centre did not change; otherwise it
     * replaces the list. For example, a page 2 with 7 items (fewer than 10) turns load more off,
     * and a fresh list with pageCount 3 leaves it on.
     */
    private fun showPoiList(listData: List<PoiItem>, pageCount: Int) {
        showLoading(false)
        val msg = if (poiAdapter.data.isNotEmpty() && !dataChanged) {
           poiAdapter.addData(listData)
            if (listData.size < 10) poiAdapter.loadMoreModule.isEnableLoadMore = false
            poiAdapter.loadMoreModule.loadMoreComplete()
            "add Data ..."
        } else {
            poiAdapter.setNewInstance(listData as MutableList<PoiItem>)
            // On a fresh list, load more stays enabled when the search reports more than one page.
            poiAdapter.loadMoreModule.isEnableLoadMore = pageCount > 1
            // Waits 250 ms so the new data is laid out before the list scrolls back to the top.
            delayedPost(250) {
                binding?.recyclerView?.smoothScrollToPosition(0)
            }
            "data change..."
        }
        Logger2.e("msg",msg)
        Logger2.e("msg"," page   " + pageCount)
    }

    /**
     * Switches between the keyword search panel and the map content.
     */
    private fun setSearchMode(show: Boolean) {
        if (show) {
            binding?.editInputEt?.visibility = View.VISIBLE
            KeyboardUtils.showSoftInput(binding?.editInputEt!!)
            binding?.cancelTv?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.searchRl).visibility = View.VISIBLE
            findViewById<View>(R.id.contentLayout).visibility = View.GONE
        } else {
            // Clearing the text fires the TextWatcher, so doSearchByWord also receives an empty
            // string.
            binding?.editInputEt?.setText("")
            KeyboardUtils.hideSoftInput(binding?.editInputEt!!)
            binding?.cancelTv?.visibility = View.GONE
            binding?.editInputEt?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.searchRl).visibility = View.GONE
            // Hides the search control's progress bar, so a search still running does not leave it
            // visible over the map.
            searchControl?.showLd(false)
            findViewById<View>(R.id.contentLayout).visibility = View.VISIBLE
        }
    }

    /**
     * When the caller passes a latLonPoint, the map centres there with an empty city name, and
     * followLocation becomes false, so the later location fix updates only the city.
     */
    private fun initMap() {
        aMap.setOnCameraChangeListener(this)
        aMap.uiSettings.isZoomControlsEnabled = false//内置放大缩小图标
        aMap.uiSettings.isMyLocationButtonEnabled = false
        intent.getParcelableExtra<LatLonPoint>("latLonPoint")?.let {
            followLocation = false
            showLocation("", LatLng(it.latitude, it.longitude))
        }
        startLocation()
    }

    /**
     * Each call builds a new client and option for a single fix with the cache off; the reset
     * button calls it again to retry.
     */
    private fun startLocation() {
        locationClient = AMapLocationClient(this.applicationContext)
        locationOption = AMapLocationClientOption().apply{
            isOnceLocation = true
            isLocationCacheEnable = false
        }
        locationClient?.setLocationListener(this)
        locationClient?.setLocationOption(locationOption)
        locationClient?.startLocation()
    }

    private fun initViews() {
        setStatusBarTransparent(true)
        setTopPadding(findViewById(R.id.topRL))
        searchControl = PoiSearchControl(
            findViewById(R.id.searchRl),
            findViewById(R.id.emptyView),
            findViewById(R.id.searchRecyclerView)
        ).apply {
            initView()
        }
    }

    /**
     * locationReady is set before the camera moves, so the camera-finish callback from this move
     * is allowed to run a search. Each call adds another user marker.
     */
    private fun showLocation(city: String, latLng: LatLng) {
        locationReady = true
        cityName = city
        showCity(city)
        val cameraUpdate = CameraUpdateFactory
            .newCameraPosition(
                CameraPosition.fromLatLngZoom(latLng,mapZoom))
        moveCamera(cameraUpdate)
        userMarker = aMap.addMarker(MarkerOptions()
            .position(latLng)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_o2o_user_location))
        )
        userMarker?.setAnchor(0.5F,0.5F)
    }

    /**
     * Ignored until locationReady is set. The first accepted call creates customMarker and records
     * lastLatLng, and every accepted call runs a search around the new centre.
     */
    private fun onMapCenterChanged(target: LatLng) {
        if (!locationReady) return
        if (customMarker == null) {
            customMarker = aMap.addMarker(MarkerOptions()
                .position(target)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_o2o_coustom))
            )
            lastLatLng = target
        }
        Logger2.e("msg","setMapCenter 定位结果 。。。  " +customMarker)
        searchPoi(LatLonPoint(target.latitude,target.longitude))
    }

    private fun showLoading(show: Boolean) {
        if (show) {
            dialog.show()
        } else {
            dialog.dismiss()
        }
    }

    /**
     * Returns 0; the layout is set in onCreate through DataBindingUtil instead.
     */
    override fun getResourceId(): Int = 0

    override fun initData() { }

    /**
     * Load more starts disabled, and showPoiList turns it on only when a fresh result reports more
     * than one page.
     */
    override fun initEvent() {
        binding?.locationIv?.viewOnClick {
            lastLatLng?.let {
                val cameraUpdate = CameraUpdateFactory
                    .newCameraPosition(
                        CameraPosition.fromLatLngZoom(it,mapZoom))
                moveCamera(cameraUpdate)
            }
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding?.recyclerView?.adapter = poiAdapter
        poiAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        poiAdapter.loadMoreModule.setOnLoadMoreListener {
            Logger2.e("key","loadMore...")
            loadMore()
        }
        poiAdapter.setOnItemClickListener { _, _, position ->
            finishWithItem(poiAdapter.getItem(position))
        }
        poiAdapter.loadMoreModule.isEnableLoadMore = false
        binding?.topRL?.topLeftIv?.viewOnClick {
           onBackPressed()
        }
        binding?.editLl?.setOnClickListener {
            Logger2.e("msg .... kllll")
            setSearchMode(true)
        }
        binding?.cancelTv?.viewOnClick {
            setSearchMode(false)
        }

        // Restricts typed input with emoji and alphanumeric filters before any keyword search sees
        // it.
        binding?.editInputEt?.filters = arrayOf<InputFilter>(
            EmojiInputFilter(),
            AlnumInputFilter(true)
        )
        binding?.editInputEt?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) { }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) { }

            // Every edit, including deletions, starts a keyword search with the trimmed text.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                sequence?.toString()?.trim()?.let {
                    Logger2.e("key","onTextChanged")
                    searchControl?.doSearchByWord(it)
                }
            }
        })

        binding?.editInputEt?.apply {
            // Returns true for every action id, so the editor action is always consumed; only the
            // search action also searches and hides the keyboard.
            setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_SEARCH ){ // 修改回车键功能
                    val trim = text.toString().trim()
                    searchControl?.doSearchByWord(trim)
                    KeyboardUtils.hideSoftInput(this)
                }
                true
            }
            setDarkDrawable()
            setClearIconVisible(false)
        }
        binding?.cityNameTv?.viewOnClick {
            // Opens the city picker with request code 1000; onActivityResult reads the chosen city
            // from any RESULT_OK reply that carries a "city" extra.
            StartActivityEngine.internalStartActivityForResult(
                this,
                CitySelectActivity::class.java,
                1000,
                emptyArray())
        }
        binding?.resetLocationTv?.viewOnClick {
            startLocation()
            Logger2.e("key","... resetLocationTv")
        }
    }

    /**
     * The map listeners and the location request start here rather than in onCreate.
     */
    override fun lazyData() {
        initMap()
    }

    /**
     * Connects SearchControl to this activity's current city, its item return and the showBar
     * progress view.
     */
    inner class PoiSearchControl(rl: View,emptyView: View, recyclerView: RecyclerView) :
        SearchControl(rl, emptyView, recyclerView, this@PoiSearchActivity) {
        override fun getCity(): String  = cityName

        override fun clickItem(item: PoiItem?) {
            finishWithItem(item)
        }

        override fun showLd(show: Boolean) {
            val viewById = findViewById<FullProgressBar>(R.id.showBar)
            viewById.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A new city replaces cityName, which PoiSearchControl.getCity returns, and closes the
            // search panel.
            data?.getStringExtra("city")?.let {
                cityName = it
                showCity(cityName)
                setSearchMode(false)
            }
        }
    }

    /**
     * Only moves the centre marker during a drag; the search waits for onCameraChangeFinish.
     */
    override fun onCameraChange(cameraPosition: CameraPosition) {
        customMarker?.position = cameraPosition.target
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        val target = cameraPosition.target
        onMapCenterChanged(target)
        Logger2.e("onCameraChangeFinish.... 这里处理了定位完成")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.o2o_poi_activity)
        binding?.mapView?.onCreate(savedInstanceState)
        aMap = binding?.mapView?.map!!
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        binding?.mapView?.onDestroy()
    }

    /**
     * An errorCode of 0 means success, and it sets locationReady even when followLocation is
     * false. On a null or failed result, the error panel is shown, the city label is replaced by a
     * failure message and a toast appears.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null && amapLocation.errorCode == 0) {
            locationReady = true
            val city = amapLocation.city
            cityName = city
            showCity(city)
            if (followLocation) {
                showLocation(city, LatLng(amapLocation.latitude, amapLocation.longitude))
            }
            binding?.locationErrorRl?.visibility = View.GONE
        } else {
            val log = "定位失败," + amapLocation?.errorCode + ": " + amapLocation?.errorInfo
            Logger2.e("msg",log)
            binding?.locationErrorRl?.visibility = View.VISIBLE
            binding?.cityNameTv?.setText(R.string.user_address_choose_location_search_fail)
            ToastHelper.showMsg(applicationContext, R.string.user_address_choose_city_search_fail)
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rcode: Int) {

    }

    /**
     * Only success codes produce a list. A null result gives an empty list with pageCount 1.
     */
    override fun onPoiSearched(result: PoiResult?, rcode: Int) {

        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            Logger2.e("msg",
                "onPoiSearched 结果 。。。   " + result?.let {
                    "${it.pageCount}"
                }
            )
            val arrayList = arrayListOf<PoiItem>()
            val pageCount = result?.pageCount ?: 1
            result?.pois?.forEach {
                arrayList.add(it)
            }
            result?.searchSuggestionKeywords?.forEach {
                Logger2.e("msg","查询关键字结果。。。$it")
            }
            val query = result?.query?.queryString
            Logger2.e("msg  ,,  查询   " + query)
            // An empty query string, which searchPoi always sends, goes to the nearby list; any
            // other query string goes to searchControl.
            if (query.isNullOrEmpty()) {
                showPoiList(arrayList,pageCount)
            } else {
                searchControl?.doResult(query,arrayList,pageCount)
            }
        } else {
            // On error the loading dialog is closed and the list is left unchanged.
            showLoading(false)
            Logger2.e("msg","onPoiSearched 结果  error  出错。。。   " + rcode)
        }
    }

    override fun onResume() {
        super.onResume()
        // The MapView does not follow the activity lifecycle by itself, so each lifecycle callback
        // is forwarded to it here.
        binding?.mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mapView?.onSaveInstanceState(outState)
    }
}
