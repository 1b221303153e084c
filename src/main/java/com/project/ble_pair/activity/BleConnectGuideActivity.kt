/*
 * Shows a Compose guide screen that tells the user how to put a device into Bluetooth pairing
 * mode, then sends one button press to whichever step is still needed: Bluetooth permission,
 * turning Bluetooth on, location settings, or the connecting screen. onCreate builds the screen,
 * stores an optional "type" extra in preferences, then calls requestPermission, which also gives
 * the BleManager singleton a new BleGattManager. The filterText field is state shared between
 * test's text field, which writes it, and the button handler, which saves it under "wifiFilter"
 * just before it opens BleConnectingActivity.
 */
package com.project.ble_pair.activity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ble.BleManager
import app.util2.PrefsHelper
import ble.BleGattManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.project.ble_pair.R
import com.project.ble_pair.navigation.TopBar
import com.project.commonlibrary.R as CommonR

@OptIn(ExperimentalMaterial3Api::class)
@Route(path = "/ble/BleConnectGuideActivity")
class BleConnectGuideActivity : ComponentActivity() {

    /**
     * Latest text typed into test's field, read only inside the button's click handler. It is a
     * plain var, not Compose state, so changing it never causes recomposition.
     */
    var filterText =""

    @SuppressLint("MissingPermission")
    @Composable
    fun BleConnectTipContent() {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.size(width = 30.dp, height = 80.dp))
            Image(
                painter = painterResource(R.mipmap.ic_d_start_wifi),
                contentDescription = "主图",
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally).size(260.dp)
            )
            Spacer(modifier = Modifier.size(width = 10.dp, height = 30.dp))
            Row(modifier = Modifier.padding(horizontal = 40.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("1、请保持手机蓝牙已开启，并连接网络")
            }
            Spacer(modifier = Modifier.size(height = 30.dp, width = 30.dp))
            Row(modifier = Modifier.padding(horizontal = 40.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("2、将连接的设备开机，不要断开电源")
            }
            Spacer(modifier = Modifier.size(height = 30.dp, width = 30.dp))
            Row(modifier = Modifier.padding(horizontal = 40.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("3、长按设备顶部的配网按钮，进入蓝牙连接模式")
            }
            Spacer(modifier = Modifier.size(width = 30.dp, height = 50.dp))
            Spacer(modifier = Modifier.size(width = 30.dp, height = 50.dp))
            // The click handler checks the steps in order and acts on the first one that applies.
            // If Bluetooth is off, the device runs Android 12 (S) or later, and BLUETOOTH_CONNECT
            // is denied, it asks for permissions again and stops. Otherwise it opens the
            // enable-Bluetooth prompt, then location settings, then the connecting screen. For
            // example, with Bluetooth on and location off, the location settings screen opens and
            // filterText is not saved.
            Button(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .size(width = 300.dp, height = 49.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF4A9AE6),
                    contentColor = Color.White,
                ),
                onClick = {
                    if (!BleManager.getInstance().isBleEnable() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                            this@BleConnectGuideActivity, android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED)
                        return@Button requestPermission()
                    val intent = if (!BleManager.getInstance().isBleEnable()) {
                        // Started with startActivity, so this screen never receives the prompt's
                        // result. The next press checks the Bluetooth state again.
                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    } else if (!BleManager.getInstance().isLocationEnable()) {
                        //跳转到定位设置界面
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    } else {
                        //保存WIFI名称过滤条件
                        PrefsHelper.saveString(this@BleConnectGuideActivity, "wifiFilter",filterText)
                        // Reached only when both Bluetooth and location are enabled, right after
                        // the filter text has been saved.
                        Intent(this@BleConnectGuideActivity, BleConnectingActivity::class.java)
                    }
                    startActivity(intent)
                }
            ) { Text(getString(CommonR.string.device_ble_btn)) }
        }
    }

    @Composable
    fun NavLeftButton() {
        // The back arrow in the top bar closes this activity with finish.
        IconButton(
            onClick = { finish() },
            content = { Image(painter = painterResource(CommonR.mipmap.ic_account_left_arrow), contentDescription = "") }
        )
    }

    @Composable
    fun line() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Scaffold(
                topBar = {
                    TopBar("蓝牙连接") {
                        NavLeftButton()
                    }
                }
            ) {
                it.calculateTopPadding()
                BleConnectTipContent()
            }
        }
        // A "type" extra, when present, is stored on every onCreate, including recreation;
        // a missing extra leaves the stored value as it is.
        if (intent.hasExtra("type")) PrefsHelper.saveInt(this, "type", intent.getIntExtra("type", 0))
        // Runs on every creation, including recreation, after the content is set, so the
        // permission dialog appears over the guide screen.
        requestPermission()
    }

    /**
     * Asks for every Bluetooth and location permission in one call with request code 0.
     * requestPermissions returns without waiting for the user's answer, so initManager runs before
     * any permission is granted.
     */
    fun requestPermission(){
        ActivityCompat.requestPermissions(
            this, arrayOf(
                android.Manifest.permission.BLUETOOTH,
                android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_ADMIN,
                android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.BLUETOOTH_ADVERTISE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
            ), 0
        )
        // Each call builds a new BleGattManager tied to this activity. Calls come from onCreate
        // and from the button's permission branch, so the manager can be initialised more than
        // once.
        BleManager.getInstance().initManager(BleGattManager(this))
    }

    /**
     * A single-line field for the name filter. Its own remembered state drives what the field
     * shows, and each edit is also copied into filterText so the click handler can read the value
     * outside composition.
     */
    @Composable
    fun test() {
        // remember keeps the typed text across recompositions but not across activity recreation.
        // filterText is an ordinary field and is not kept either.
        var filter by remember { mutableStateOf("") }
        Row(modifier = Modifier.padding(horizontal = 40.dp)) {
            TextField(
                value = filter,
                onValueChange = { newValue ->
                    filter = newValue
                    filterText = newValue
                },
                modifier = Modifier
                    .fillMaxWidth(),
                textStyle = TextStyle(fontSize = 18.sp, textAlign = TextAlign.Left),
                placeholder = { Text("请输入想要连接的WIFI名称") },
                leadingIcon = { Text("设备名称") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                maxLines = 1,
                colors = TextFieldDefaults.textFieldColors(containerColor = Color.Transparent),
            )
        }
    }
}
