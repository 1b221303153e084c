/*
 * Shows one screen whose only control is a button that opens BleAddDeviceActivity. onCreate sets
 * Compose content inside a Scaffold and draws the member composable Button, which places that
 * button at the top start of a full-width column.
 */
package com.project.ble_pair

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.project.ble_pair.activity.BleAddDeviceActivity

class BleMainActivity : AppCompatActivity() {

    @Composable
    fun Button() {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // This call passes onClick and a content lambda, so it resolves to the Material 3
            // Button and not to the parameterless member of the same name.
            Button(onClick = {
                startActivity(
                    Intent(this@BleMainActivity, BleAddDeviceActivity::class.java)
                )
            }) {
                Text(text = "进入添加设备")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Scaffold { paddingValues ->
                paddingValues.calculateTopPadding()
                // With no arguments, this resolves to the member composable declared above.
                Button()
            }
        }
    }
}
