/*
 * Shows one of four similar screens, chosen once in onCreate from the integer "which" extra. Each
 * screen is a Scaffold whose top bar holds a left icon button, followed by a centred column with
 * an image, message text and one action button. Both buttons leave through one of two helpers. One
 * helper starts BleConnectingActivity and the other starts BleNetConfigActivity, each with
 * FLAG_ACTIVITY_CLEAR_TOP. No state is shared between the screens.
 */
package com.project.ble_pair.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.project.ble_pair.R
import com.project.ble_pair.navigation.TopBar

class BleFailActivity : ComponentActivity() {
    companion object

    /**
     * If BleConnectingActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes every
     * activity above it, this one included, so retrying does not stack new screens. The scan and
     * connect screens use this for both their buttons, and the bind screen uses it for its action
     * button.
     */
    private fun navigateToConnecting() {
        val intent = Intent(this, BleConnectingActivity::class.java)
        intent.flags  = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * Works like navigateToConnecting but targets BleNetConfigActivity. It is reached from both
     * buttons of the config screen and from the bind screen's top-bar button.
     */
    private fun navigateToNetConfig() {
        val intent = Intent(this, BleNetConfigActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * Unlike the other three screens, this column sets no vertical arrangement. It adds a grey,
     * horizontally padded second line under the title, so its gaps run 100, 20, 10 and 100 dp
     * instead of 100, 50 and 50.
     */
    @Composable
    fun BleScanFailContent(){
        Scaffold(topBar = {TopBar("") {
            NavLeftButton { navigateToConnecting() }
        }}) {
            it.calculateTopPadding()
            Column(
                Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 30 dp width only gives the Spacer a size; its height is what sets the
                // vertical gap.
                Spacer(Modifier.size(30.dp, 100.dp))
                Image(
                    painter = painterResource(R.mipmap.nodata),
                    contentDescription = null,
                    modifier = Modifier.size(200.dp, 160.dp)
                )
                Spacer(Modifier.size(30.dp, 20.dp))
                Text(
                    text = getString(R.string.scan_fail),
                    fontSize = 24.sp
                )
                Spacer(Modifier.size(30.dp, 10.dp))
                Text(
                    text = getString(R.string.press_device_top),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    color = Color.Gray,
                    fontSize = 20.sp
                )
                Spacer(Modifier.size(30.dp, 100.dp))
                button(click = { navigateToConnecting() }, text = getString(R.string.rescan))
            }
        }
    }

    /**
     * Both the top-bar button and the action button return to BleConnectingActivity.
     */
    @Composable
    fun BleConnectFailContent(){
        Scaffold(topBar = {TopBar("") {
            NavLeftButton { navigateToConnecting() }
        }}) {
            it.calculateTopPadding()
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.size(30.dp, 100.dp))
                Image(
                    painter = painterResource(R.mipmap.nodata),
                    contentDescription = null,
                    modifier = Modifier.size(200.dp, 160.dp)
                )
                Spacer(Modifier.size(30.dp, 50.dp))
                Text(
                    text = getString(R.string.connect_fail),
                    fontSize = 24.sp
                )
                Spacer(Modifier.size(30.dp, 50.dp))
                button(click = { navigateToConnecting() }, text = getString(R.string.reconnect))
            }
        }
    }

    /**
     * Both exits go to BleNetConfigActivity rather than to the connecting screen.
     */
    @Composable
    fun BleConfigFailContent(){
        Scaffold(topBar = {TopBar("") {
            NavLeftButton { navigateToNetConfig() }
        } }) {
            it.calculateTopPadding()
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.size(30.dp, 100.dp))
                Image(
                    painter = painterResource(R.mipmap.nodata),
                    contentDescription = null,
                    modifier = Modifier.size(200.dp, 160.dp)
                )
                Spacer(Modifier.size(30.dp, 50.dp))
                Text(
                    text = getString(R.string.config_fail),
                    fontSize = 24.sp
                )
                Spacer(Modifier.size(30.dp, 50.dp))
                button(click = { navigateToNetConfig() }, text = getString(R.string.reconfig))
            }
        }
    }

    /**
     * The top-bar button here goes to BleNetConfigActivity, while the action button below goes to
     * BleConnectingActivity, so the two exits lead to different screens.
     */
    @Composable
    fun BleBindFailContent() {
        Scaffold(topBar = {
            TopBar("")
            {NavLeftButton { navigateToNetConfig() }}
        } ) {
            it.calculateTopPadding()
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.size(30.dp, 100.dp))
                Image(
                    painter = painterResource(R.mipmap.nodata),
                    contentDescription = null,
                    modifier = Modifier.size(200.dp, 160.dp)
                )
                Spacer(Modifier.size(30.dp, 50.dp))
                Text(
                    text = getString(R.string.bind_fail_has_binded),
                    fontSize = 24.sp
                )
                Spacer(Modifier.size(30.dp, 50.dp))
                button(click = { navigateToConnecting() }, text = getString(R.string.rebind))
            }
        }
    }

    /**
     * Used as the left slot passed to TopBar on every screen; the click lambda is forwarded
     * unchanged to IconButton's onClick.
     */
    @Composable
    fun NavLeftButton(click:() -> Unit){
        IconButton(onClick = click) {

        }
    }

    /**
     * Shared by all four screens, this is a Material 3 Button with a fixed container colour and
     * white content, showing only the given text.
     */
    @Composable
    fun button(click: () -> Unit, text:String){
        Button(
            onClick = click,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF4A9AE6),
                contentColor = Color.White
            ),
        ) {
            Text(text = text)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 0 = scan, 1 = connect, 2 = config, 3 = bind failure
        val which = intent.getIntExtra("which", -1)

        setContent {
            // Any value other than 0 to 3, including the -1 default when the extra is absent,
            // matches no branch. setContent then composes nothing, and the activity shows no
            // content.
            when (which) {
                0 ->
                    BleScanFailContent()
                1 ->
                    BleConnectFailContent()

                2 ->
                    BleConfigFailContent()

                3 ->
                    BleBindFailContent()
            }
        }
    }

}
