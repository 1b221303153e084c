/*
 * Shows a Compose success screen once network configuration finishes, built in onCreate through
 * setContent. Both ways out, the top-bar arrow and the bottom button, go through exitToMainScreen.
 * It writes "9" through the shared BleManager instance, finishes this activity and opens the main
 * route with ARouter. Only the bottom button also disconnects BLE afterwards.
 */
package com.project.ble_pair.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import com.project.ble_pair.R
import com.project.ble_pair.navigation.TopBar

import app.ble.BleManager
import com.alibaba.android.arouter.launcher.ARouter

class NetConfigSuccessActivity:ComponentActivity() {
    /**
     * The steps run in this order: write, finish, navigate. finish() only marks the activity to
     * close, so the ARouter navigation on the next line still runs.
     */
    private fun exitToMainScreen() {
        BleManager.instance.write("9")
        finish() // 结束当前Activity
        // ARouter looks up this path in its route table, so it must match a route registered with
        // ARouter.
        ARouter.getInstance().build("/main/MainActivity").navigation()    }
    @Composable
    fun NavLeftButton() {
        // Unlike the bottom button, the back arrow leaves without disconnecting BLE.
        IconButton(onClick = { this.exitToMainScreen() }) {
            Icon(Icons.Filled.ArrowBack, contentDescription = "open drawer")
        }
    }
    @Composable
    fun NetConfigConnent() {
        // The Scaffold's top padding is computed but never applied to the Column, so the fixed
        // spacers below set the layout instead.
        Scaffold(topBar = {
            TopBar(
                getString(R.string.configuration_successful),
                navIcon = { NavLeftButton() }
            )
        }, content = {
            it.calculateTopPadding()
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Inside the Column only each spacer's height adds vertical space: 150 dp above
                // the image, then 80 dp and 100 dp between the parts below it.
                Spacer(modifier = Modifier.size(300.dp, 150.dp))
                Image(
                    painter = painterResource(R.mipmap.finish),
                    contentDescription = null,
                    modifier = Modifier.size(200.dp, 160.dp)
                )
                Spacer(modifier = Modifier.size(300.dp, 80.dp))
                // Strings come from getString, so they follow the activity's current locale
                // resources when composed.
                Text(text = getString(R.string.configuration_completed_device_bound), fontSize = 18.sp)
                Spacer(modifier = Modifier.size(300.dp, 100.dp))
                // Calls exitToMainScreen and then disconnect, so the "9" write still reaches the
                // device.
                Button(
                    onClick = {
                        this@NetConfigSuccessActivity.exitToMainScreen()
                        BleManager.instance.disconnect()
                    },
                    modifier = Modifier.size(300.dp,49.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF4A9AE6),
                        contentColor = Color.White
                    )
                ) {
                    Text(text = getString(R.string.start_experiencing))
                }
            }
        })
    }
    /**
     * setContent hosts the whole screen, so this activity has no XML layout.
     */
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContent {
            NetConfigConnent()
        }
    }
}
