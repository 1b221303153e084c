/*
 * Shows a Bluetooth pairing screen whose button checks, in order, that Bluetooth and location are
 * on and then starts a scan through BleConnectViewModel on an IO coroutine. onCreate must build
 * the permission dialog before requestPermission runs, and must assign the view model before the
 * observers are attached. The observers turn LiveData results into navigation: a failed scan opens
 * BleFailActivity with which=0, a connected device opens BleNetConfigActivity with its mac, and
 * integer codes 1 or 2 either close the page or open BleFailActivity with which=1. The button's
 * enabled flag is the shared state: the click clears it and every scan failure or connect result
 * sets it again.
 */
package com.project.ble_pair.activity

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ble.BleManager
import app.ble2.BleDeviceInfo
import app.ble2.DiscoveredResult
import toast.ToastHelper
import app.util2.PrefsHelper
import ble.BleGattManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.project.ble_pair.R
import com.project.ble_pair.navigation.TopBar
import com.project.ble_pair.viewmodel.BleConnectViewModel
import com.project.commonlibrary.loadpw.ShowTipDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * ARouter can open this screen by this path string as well as by an explicit Intent.
 */
@Route(path = "/ble/BleConnectingActivity")
class BleConnectingActivity : ComponentActivity(), CoroutineScope by MainScope()
{

  //蓝牙扫描、连接的ViewModel
  internal var viewModel: BleConnectViewModel? = null

  //对话框弱引用
  private  var permissionDialogRef: WeakReference<ShowTipDialog>?=null
  //对话框强引用，保证对话框在页面存活期间不被回收
  private lateinit var permissionDialog: ShowTipDialog
  //扫描到的设备
  private var scanResults = mutableStateListOf<DiscoveredResult>()
  //连接蓝牙按钮是否可以点击
  private var buttonEnabled = mutableStateOf<Boolean>(true)

  /**
   * Reads buttonEnabled.value in several places, so changing that state from the click handler or
   * an observer recomposes the title, the button colour and the enabled flag together.
   */
  @SuppressLint("MissingPermission")
  @Composable
  fun BleConnectPage()
  {
    val infiniteTransition = rememberInfiniteTransition()
    val rotation by infiniteTransition.animateFloat(initialValue = 0f, targetValue = 360f,
        animationSpec = infiniteRepeatable(animation = tween(durationMillis = 2000, easing = LinearEasing)))
    Column(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
    {
      Spacer(modifier = Modifier.size(300.dp, 100.dp))
      // The title shows ready_to_connect while the button is enabled and connecting while it is
      // disabled, so it follows the scan and connect cycle.
      Text(
          text = getString(if (buttonEnabled.value) R.string.ready_to_connect else R.string.connecting), modifier = Modifier
          .align(Alignment.CenterHorizontally), fontSize = 26.sp)
      Spacer(modifier = Modifier.size(300.dp, 20.dp))
      Text(text = getString(R.string.stay_charging), modifier = Modifier
          .align(Alignment.CenterHorizontally))
      Spacer(modifier = Modifier.size(300.dp, 50.dp))
      Image(
          painter = painterResource(id = R.mipmap.scan), contentDescription = null,
          modifier = Modifier
              .align(Alignment.CenterHorizontally)
              .size(160.dp, 160.dp)
      )

      Spacer(modifier = Modifier.size(30.dp, 200.dp))
      // The click runs only one step per press: enable Bluetooth, or open location settings, or
      // scan. After the user comes back from a system screen, the button has to be pressed again.
      Button(
          onClick = {
            if (BleManager.instance.isBleEnable() == false)//没有开启蓝牙
            {
              // The SDK check comes first, so BLUETOOTH_CONNECT is only checked on API 31 and
              // above; on those versions the enable request is sent through the permission dialog
              // when that permission is denied.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this@BleConnectingActivity,
                      Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED)
              {
                requestPermission()
              } else
              {
                startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
              }
            } else if (!BleManager.instance.isLocationEnable())//没有开启系统定位
            {
              // Opens the system location settings. Nothing on this page reacts when the user
              // returns.
              startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            } else
            {
              //清空保存的wifi过滤信息
              PrefsHelper.saveString(this@BleConnectingActivity, "wifiFilter", "")

              // Disabling the button blocks a second scan while one is running.
              // observeScanStatus and observeConnectStatus turn it back on.
              buttonEnabled.value = false
              //开始扫描蓝牙
              launch(Dispatchers.IO) { viewModel?.startScan() }
            }
          },
          modifier = Modifier
              .align(Alignment.CenterHorizontally)
              .size(width = 300.dp, height = 49.dp),
          colors = ButtonDefaults.buttonColors(
              containerColor = Color(if (buttonEnabled.value) 0xFF4A9AE6 else 0xFF87939A),
              contentColor = Color.White
          ),
          enabled = buttonEnabled.value
      ) {
        Text(text = getString(R.string.start_connect))
      }
    }

  }

  /**
   * 显示tip提示框,弹出前先静默检测一次权限，无权限时再弹窗申请授权
   */
  private fun requestPermission()
  {
    // On API 31 and above the list adds BLUETOOTH_SCAN and BLUETOOTH_CONNECT; older versions check
    // only BLUETOOTH and ACCESS_FINE_LOCATION.
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
    {
      arrayOf(
          Manifest.permission.BLUETOOTH,
          Manifest.permission.BLUETOOTH_SCAN,
          Manifest.permission.BLUETOOTH_CONNECT,
          Manifest.permission.ACCESS_FINE_LOCATION,
      )
    } else
    {
      arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    // Stops at the first denied permission, so one call shows at most one dialog. When every
    // permission is granted, the call does nothing.
    for (permission in permissions)
    {
      if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED)
      {
        //有权限未授予时，弹出说明框，用户确认后再申请授权
        permissionDialogRef?.get()?.apply {
          setAutoDismissDialog(true)
          // The dialog body is the Bluetooth description and the location description, numbered 1
          // and 2 on separate lines.
          setDialogStyle(getString(com.project.commonlibrary.R.string.dialog_permission_title),
              "1、${getString(com.project.commonlibrary.R.string.permission_bluetooth_des)}\n2、${
                getString(com.project.commonlibrary.R.string.permission_location_des)}")
          // The callback gets true only when the user confirms; any other answer closes the dialog
          // without requesting anything.
          setClickEvent {
            if (it)
            {
              // Requests the whole array, including permissions already granted. Both callbacks
              // are empty, so the result does not change the page.
              PermissionUtils.permission(*permissions).callback(object : PermissionUtils.FullCallback
              {
                override fun onGranted(granted: List<String>)
                {
                }

                override fun onDenied(deniedForever: List<String>, denied: List<String>)
                {
                }
              }).request()
            }
          }
        }
        // The strong permissionDialog field keeps the dialog alive, so get() returns it for as
        // long as the activity exists.
        permissionDialogRef?.get()?.showDialog()
        break
      }
    }
  }

  /**
   * The back arrow only finishes this activity; it does not stop the scan here, because onStop and
   * onDestroy do that.
   */
  @Composable
  fun NavLeftButton()
  {
    IconButton(
        onClick = {
          finish()
        },
        content = {
          Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        },
    )
  }

  override fun onCreate(savedInstanceState: Bundle?)
  {
    super.onCreate(savedInstanceState)
    // The dialog and its weak reference must exist before requestPermission, which reads only the
    // reference; called earlier, get() would return null and no dialog would appear.
    permissionDialog = ShowTipDialog(this@BleConnectingActivity)
    permissionDialogRef = WeakReference(permissionDialog)
    requestPermission()
    setContent()
    {
      Scaffold(
          topBar = {
            TopBar("") { NavLeftButton() }
          }

      ) {
        val topPadding = it.calculateTopPadding()
        BleConnectPage()
      }
    }

    // Gives the BleManager singleton a GATT manager bound to this activity before any scan can
    // start from the button.
    BleManager.instance.initManager(BleGattManager(this@BleConnectingActivity))
    // The provider scopes the view model to this activity, so it outlives configuration changes
    // while the activity's fields do not.
    viewModel = ViewModelProvider(this@BleConnectingActivity)[BleConnectViewModel::class.java]
    // Each observe method works through viewModel?.let, so calling them before the assignment
    // above would attach nothing.
    observeScanResults()
    observeScanStatus()
    observeConnectStatus()
  }

  /**
   * 观察扫描到的蓝牙设备
   */
  private fun observeScanResults()
  {
    viewModel?.let {
      it.scanLiveData?.observe(this@BleConnectingActivity)
      {
        // LiveData delivers to observers on the main thread, so runOnUiThread runs the block at
        // once.
        runOnUiThread {
          scanResults.add(it)
        }
      }
    }
  }

  /**
   * 观察扫描是否成功
   */
  private fun observeScanStatus()
  {
    viewModel?.let {
      it.scanStatusLiveData?.observe(this@BleConnectingActivity)
      {
        // Only false is handled; true or null leaves the button disabled until a connect result
        // arrives.
        if (it == false)
        {
          runOnUiThread {
            buttonEnabled.value = true
            startActivity(Intent(this@BleConnectingActivity, BleFailActivity::class.java).apply {
              // which=0 marks a scan failure, while connect failure code 2 sends which=1 to the
              // same activity.
              putExtra("which", 0)
            })
          }
        }
      }
    }
  }

  /**
   * 观察连接蓝牙设备是否成功
   */
  private fun observeConnectStatus()
  {
    viewModel?.let {
      it.connectStatusLiveData?.observe(this@BleConnectingActivity)
      { data ->
        runOnUiThread {
          // The button is re-enabled for every emission, before the type check, so even an unknown
          // value lets the user retry.
          buttonEnabled.value = true
          if (data is BleDeviceInfo)//蓝牙连接成功，跳转到wifi配置页面
          {
            startActivity(Intent(this@BleConnectingActivity, BleNetConfigActivity::class.java).apply {
              // Passes the connected device's mac as the "mac" extra.
              putExtra("mac", data.mac)
            })
          } else if (data is Int)
          {
            // Only codes 1 and 2 are handled; any other Int just re-enables the button.
            when (data)
            {
              1 ->
              {
                // Code 1 shows the return_guidance_page toast and closes this page.
                ToastHelper.show(this@BleConnectingActivity, getString(R.string.return_guidance_page))
                finish()
              }

              2 ->
              {
                startActivity(Intent(this@BleConnectingActivity, BleFailActivity::class.java).apply {
                  putExtra("which", 1)
                })
              }
            }
          }
        }
      }
    }
  }

  /**
   * Stops the scan, then cancels the MainScope, which also cancels any scan coroutine still
   * running on IO, before the activity is torn down.
   */
  override fun onDestroy()
  {
    viewModel?.stopScan()
    cancel()
    super.onDestroy()
  }

  /**
   * Stops scanning whenever the page is hidden, including after it opens the fail or network
   * config screen, so no scan runs behind those screens.
   */
  override fun onStop()
  {
    super.onStop()
    viewModel?.stopScan()
  }
}
