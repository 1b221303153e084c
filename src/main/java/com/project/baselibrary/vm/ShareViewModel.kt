/*
 * Holds app-wide signals as MutableLiveData fields and has no logic of its own. Any component that
 * gets the same ViewModel instance can set a value on a field. Observers of that field then
 * receive it, so screens can react to login, logout, keyboard and pairing state without
 * referencing each other.
 */
package com.project.baselibrary.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.HashMap

class ShareViewModel : ViewModel() {

    val binded: MutableLiveData<Boolean> = MutableLiveData()

    val hasSerialNum: MutableLiveData<Boolean> = MutableLiveData()

    val signOut: MutableLiveData<Boolean> = MutableLiveData()

    val logout: MutableLiveData<Boolean> = MutableLiveData()

    //强制退出
    val forceLogout: MutableLiveData<Boolean> = MutableLiveData()

    val keyboardHeight: MutableLiveData<Int> = MutableLiveData()
    val keyboardVisible: MutableLiveData<Boolean> = MutableLiveData()

    //跳转返回
    val backToPreActivity: MutableLiveData<HashMap<String, String>> = MutableLiveData()

    val isBlePair: MutableLiveData<Boolean> = MutableLiveData()

    val isSwitchVersion: MutableLiveData<Boolean> = MutableLiveData()
}
