/*
 * Exposes LiveData for add-device visibility and robot data, and builds a list of resource
 * strings.
 */
package com.project.home.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.project.baselibrary.vm.UnPeekLiveData
import com.project.globalinfolibrary.RobotDeviceModel
import com.project.home.StringResourceHelper

class HomeViewModel: ViewModel() {
    val addDeviceVisible: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val robotData: MutableLiveData<RobotDeviceModel> = MutableLiveData()

    /**
     * Requests indices 1 through 11, so a non-null context gives eleven strings and a null context
     * gives an empty list.
     */
    fun initList(context: Context?): List<String> {
        val list = mutableListOf<String>()
        context?.let {
            for (i in 1..11) {
                list.add(StringResourceHelper.getStringRId(context,i))
            }
        }
        return list
    }
}
