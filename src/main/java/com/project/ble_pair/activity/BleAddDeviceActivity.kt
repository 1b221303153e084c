/*
 * Shows a simple "add device" screen for Bluetooth pairing and prepares Bluetooth access when it
 * opens. On creation, the activity saves the incoming "type" extra to preferences and builds the
 * Compose UI. That UI is a top bar with a back button and a tappable add image that opens the
 * connection guide. It then asks for Bluetooth and location permissions and hands a new
 * BleGattManager to the shared BleManager.
 */
package com.project.ble_pair.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.project.ble_pair.R
import com.project.ble_pair.navigation.TopBar
import app.ble.BleManager
import ble.BleGattManager
import app.util2.PrefsHelper

/**
 * This path is what lets ARouter open the activity by its route string.
 */
@Route(path = "/ble/BleAddDeviceActivity")
class BleAddDeviceActivity : ComponentActivity() {
    @Composable
    fun BleAddDevicePage() {
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier
                    .size(300.dp, 200.dp)
            )
            // The image is the only tap target on the page, so it is the single way forward into
            // the pairing flow.
            Image(
                painter = painterResource(id = R.mipmap.add),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(120.dp)
                    .clickable {
                        val intent = Intent(this@BleAddDeviceActivity, BleConnectGuideActivity::class.java)
                        startActivity(intent)
                    }
            )
            Spacer(
                modifier = Modifier
                    .size(300.dp, 20.dp)
            )
            Text(
                text = getString(com.project.commonlibrary.R.string.add_device),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontSize = 26.sp
            )
        }
    }

    @Composable
    fun NavLeftButton() {
        // finish() closes only this activity, returning to whatever screen launched it.
        IconButton(onClick = { finish() }) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, so each launch overwrites the stored "type"; a launch
        // without the extra stores 0.
        PrefsHelper.saveInt(this, "type", intent.getIntExtra("type", 0))
        setContent {
            Scaffold(
                topBar = {
                    TopBar("设备列表") {
                        NavLeftButton()
                    }
                }
            ) { }
            // The page is a sibling of the Scaffold rather than its content, so no top-bar padding
            // reaches it; the 200 dp spacer is what keeps the image clear of the bar.
            BleAddDevicePage()
        }
        requestPermission()
    }

    fun requestPermission() {
        // requestPermissions returns at once, and request code 0 is not read anywhere here. The
        // manager below is therefore set up before the user answers.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            0
        )
        BleManager.getInstance().initManager(BleGattManager(this))
    }
}
