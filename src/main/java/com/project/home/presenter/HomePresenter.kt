/*
 * Fetches the bound robot and the carousel image URLs through a HomeService that exists only
 * between onAttach and onDetach. Outside that window, both suspend calls fall through their
 * null-safe chains.
 */
package com.project.home.presenter

import app.endpoints.ApiEndpoints
import com.blankj.utilcode.util.LogUtils
import com.project.baselibrary.base.ABasePresenter
import com.project.globalinfolibrary.RobotDeviceModel
import network.ServiceApiProvider
import network.ServiceApiProvider.HomeService

class HomePresenter : ABasePresenter() {

    private var homeService: HomeService? = null

    /**
     * Returns null when the presenter is not attached, because the service call is then skipped.
     */
    suspend fun findBindRobot(): RobotDeviceModel? {
        val rb = homeService?.findBindRobot(ApiEndpoints.findBoundRobot())
        if (rb?.data?.list == null) {
            rb?.data?.list = listOf(rb)
        }
        return rb
    }

    /**
     * Keeps each carousel's imageUrl in response order and drops nulls, so a missing service or
     * list yields an empty list.
     */
    suspend fun getCarouselList(): List<String> {
        val carouselModel = homeService?.getCarouselList(ApiEndpoints.carouselList())
        LogUtils.d("轮播图:  " + carouselModel?.data?.list)
        val carouselUrlArray = ArrayList<String>()
        carouselModel?.data?.list?.forEach {
            it.imageUrl?.let { url ->
                carouselUrlArray.add(url)
            }
        }
        return carouselUrlArray
    }


    override fun onAttach() {
        if (homeService == null) {
            homeService = ServiceApiProvider.instance.homeServiceApi
        }
    }

    override fun onDetach() {
        homeService = null
    }
}
