/*
 * Runs the Bluetooth network-configuration screen. It shows a waiting page, then, about one second
 * after creation, sends the Wi-Fi credentials from the launching intent, together with stored user
 * values, as JSON through the view model's write. Results come back on three LiveData streams
 * observed in initViewModel: write status, pairing status and connection status. Pairing codes
 * open a success or failure page at most once, guarded by resultShown. A write failure finishes
 * the screen, and a disconnect opens the connection guide. The scope delegated to MainScope is
 * cancelled in onDestroy, which also stops a write that is still waiting.
 */
package com.project.ble_pair.activity

import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import app.toast.BleLogger
import toast.ToastHelper
import app.util2.PrefsHelper
import com.project.ble_pair.R
import com.project.ble_pair.navigation.TopBar
import com.project.ble_pair.viewmodel.BlePairNetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 蓝牙配网
 */
class BlePairingActivity : ComponentActivity(), CoroutineScope by MainScope() {

    /**
     * Assigned in initViewModel; every use goes through ?. so a call made before assignment does
     * nothing.
     */
    private var viewModel: BlePairNetViewModel?=null
    private var cache: ArrayMap<Any, Any>?=null

    /**
     * Set once a success or fail page has been opened; events 5, 8 and 10 check it so only the first
     * of them opens a result page.
     */
    private var resultShown = false

    //要写入的数据
    private fun writeWifiData() {
        // Missing extras give null here; org.json put with a null value removes the key instead of
        // writing null.
        val ssid = intent.getStringExtra("ssid")
        val pwd = intent.getStringExtra("pwd")
        // Falls back to an empty string when no user id is stored.
        val userId = PrefsHelper.getUserId(this)?:""
        val type  = PrefsHelper.getInt(this,"type")
        val json = JSONObject()
        json.put("ssid", ssid)
        json.put("pwd", pwd)
        json.put("quavadorUserId", 12345)
        json.put("type", type)
        json.put("userId", userId)
        BleLogger.e(msg = "要写入的数据： $json")
        // Called from the IO dispatcher in onCreate, so this write runs off the main thread.
        viewModel?.write(json)
    }

    /**
     * 跳转连接引导页面
     */
    private fun openConnectGuide() {
        val intent = Intent(this, BleConnectGuideActivity::class.java)
        // With CLEAR_TOP, if the guide is already in the task, the activities above it are
        // finished and it is brought to the front instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * 打开失败页面
     * 5：配网失败，state=2，
     * 8：异常，state=3
     */
    private fun openFailPage(type: Int) {
        // Set before starting the page, so any pairing event that arrives later returns early in
        // the observer.
        resultShown = true
        val intent = Intent(this, BleFailActivity::class.java)
        // The value is 2 for pairing failure (event 5) and 3 for an exception (event 8).
        intent.putExtra("which", type)
        startActivity(intent)
    }

    /**
     * 跳转成功页面
     */
    private fun openSuccessPage() {
        resultShown = true
        val intent = Intent(this, NetConfigSuccessActivity::class.java)
        startActivity(intent)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[BlePairNetViewModel::class.java]
        // Code 6 only logs, and code 7 shows a rewrite toast and closes this screen; any other
        // code is ignored. LiveData already calls observers on the main thread, so runOnUiThread
        // runs the block at once.
        viewModel?.wirteLiveData?.observe(this) {
            runOnUiThread {
                if (it == 6) {
                    BleLogger.e(msg = "============蓝牙数据写入成功=========")
                } else if (it == 7) {
                    BleLogger.e(msg = "============蓝牙数据写入失败=========")
                    Toast.makeText(this,getString(R.string.rewrite),Toast.LENGTH_LONG).show()
                    finish()
                }
            }
        }

        viewModel?.pairLiveData?.observe(this) {
            runOnUiThread {
                when (it) {
                    8 -> {//配网异常
                        // For example, if 5 arrives and then 10, the fail page opens and the later
                        // success is dropped.
                        if (resultShown) return@runOnUiThread
                        openFailPage(3)
                    }
                    10 -> {//配网成功

                        if (resultShown) return@runOnUiThread
                        openSuccessPage()
                    }

                    5 -> {//配网失败
                        if (resultShown) return@runOnUiThread
                        openFailPage(2)
                    }
                }
            }
        }

        viewModel?.connectStatusLiveData?.observe(this) {
            runOnUiThread {
                // Only status 1 triggers a reaction; other connection values are ignored.
                if (it == 1) {
                    ToastHelper.show(this, getString(R.string.bluetooth_disconnected))
                    openConnectGuide()
                }
            }
        }
    }


    @Composable
    fun BlePairingContent(){
        setContent {
            Scaffold(
                topBar = {
                    TopBar( ""){
                        NavLeftButton()
                    }
                },
            ) { innerPadding ->
                val topPadding = innerPadding.calculateTopPadding()//除去顶部横幅的高度
                Column (
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,    //主轴对齐方式
                    horizontalAlignment = Alignment.Start   //交叉轴
                ){
                    // The fixed 100dp spacer pushes the title down from the top bar.
                    Spacer(modifier = Modifier.size(300.dp,100.dp))
                    Text(getString(R.string.configuring_network),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally),
                        fontSize = 26.sp
                        )
                    Spacer(modifier = Modifier.size(300.dp,20.dp))
                    Text(getString(R.string.stay_charging),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally))
                    Spacer(modifier = Modifier.size(300.dp,50.dp))
                    val painter = painterResource(R.mipmap.scan)
                    Image(
                        painter = painter,
                        contentDescription = null,

                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .size(160.dp,160.dp),
                    )
                }
            }
        }
    }

    @Composable
    fun NavLeftButton(){
        // The back button finishes the activity, leaving any pending result unhandled on this
        // screen.
        IconButton(
            onClick = {
                finish()
            },
            content = {
                ToolBox.loadImageVector(R.mipmap.back)?.let { backIcon ->
                    androidx.compose.material3.Icon(
                        imageVector = backIcon,
                        contentDescription = "back",
                    )
                }
            }
        )
    }

   override fun onCreate(savedInstanceState: Bundle?) {
       super.onCreate(savedInstanceState)

       setContent {
           BlePairingContent()
       }

        cache = ArrayMap()
        // Runs before the delayed write is launched, so viewModel is assigned by the time
        // writeWifiData runs.
        initViewModel()

        launch(Dispatchers.IO) {
            // Waits one second before writing; if the activity is destroyed first, the cancel in
            // onDestroy stops this job before the write.
            delay(1000)
           writeWifiData()
       }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope jobs started in onCreate so they do not outlive the activity.
        cancel()
    }
}
