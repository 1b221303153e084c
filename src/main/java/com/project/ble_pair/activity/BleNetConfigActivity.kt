/*
 * Collects the Wi-Fi name and password for BLE network setup, remembers them between launches, and
 * passes them to BlePairingActivity. onCreate reads the saved values from PrefsHelper under
 * "wifi_name" and "wifi_pwd". If no name was saved, it uses the SSID of the currently connected
 * network instead. Those values seed BlePairContent, which keeps its own Compose state for both
 * fields and a password-visibility flag. The start button needs both fields to be non-empty; it
 * saves them under the same keys and then opens the pairing screen with them as intent extras.
 */
package com.project.ble_pair.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.blankj.utilcode.util.NetworkUtils
import com.project.ble_pair.R
import com.project.ble_pair.navigation.TopBar
import com.project.commonlibrary.R as CommonR

import app.util2.PrefsHelper
import toast.ToastHelper

/**
 * BLE 配网页面
 */
@OptIn(ExperimentalMaterial3Api::class)
class BleNetConfigActivity : ComponentActivity() {

    // --------------------------- 最大输入长度限制 ---------------------------
    // 限制 SSID 输入最大长度
    private var maxSsidLength = 30
    // 限制密码输入最大长度
    private var maxPasswordLength = 50

    // --------------------------- BLE 页面内容 ---------------------------
    @Composable
    fun BlePairContent(ssid: String, password: String) {
        // WiFi 名称输入框状态管理
        var wifi by remember { mutableStateOf(ssid) }
        // 密码输入框状态管理
        var pwd by remember { mutableStateOf(password) }
        // 密码可见状态管理，默认不可见
        var pwdVisibility by remember { mutableStateOf(false) }

        // 如果密码为空，默认显示明文
        if (pwd.isEmpty()) {
            // This state write runs during composition, so it is applied on every recomposition
            // while the password is empty. The field below is disabled whenever the password is
            // hidden, so an empty password must stay visible or it could never be typed in. For
            // example, with no saved password the screen opens with the field visible and
            // editable.
            pwdVisibility = true
        }

        // 整体内容容器
        Column(
            modifier = Modifier
                .padding(16.dp), // 设置外边距
            verticalArrangement = Arrangement.Top, // 内容顶部对齐
            horizontalAlignment = Alignment.Start // 内容左对齐
        ) {

            // ---------------------------- 页面标题 ----------------------------
            // 占位区域，用于调整标题位置
            Spacer(
                modifier = Modifier.size(
                    width = 30.dp, // 宽度30.dp
                    height = 100.dp // 高度100.dp
                )
            )

            // The Column aligns children to the start, so this Box centers only the title; the
            // other children keep start alignment unless they set their own.
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally) // 水平居中
            ) {
                // 页面标题
                Text(
                    text = getString(R.string.enter_password),
                    fontSize = 24.sp
                )
            }

            // 垂直间距
            Spacer(modifier = Modifier.size(
                width = 30.dp,
                height = 50.dp
            ))

            // ---------------------------- SSID（WiFi 名称）输入框 ----------------------------
            TextField(
                value = wifi,
                onValueChange = {
                    if (it.length <= maxSsidLength) {
                        // A change longer than the limit is rejected whole, not cut short. Pasting
                        // 35 characters leaves the previous value unchanged, because 35 is over
                        // the limit of 30.
                        wifi = it
                    }
                },
                modifier = Modifier
                    .fillMaxWidth(), // 宽度全屏
                colors = TextFieldDefaults.textFieldColors(
                    containerColor = Color.Transparent // 背景透明
                ),
                textStyle = TextStyle(
                    textAlign = TextAlign.Left, // 文本左对齐
                    fontSize = 16.sp // 字体大小16sp
                ),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Email, // 键盘类型为邮箱
                    imeAction = ImeAction.Next // 键盘回车为下一步
                ),
                placeholder = { Text(text = getString(R.string.input_wifi_name)) }, // 输入框提示文字
                leadingIcon = { Icon(Icons.Default.Home, contentDescription = "") },
                maxLines = 2, // 最多两行
                trailingIcon = {
                    if (wifi.isNotEmpty()) {
                        // The clear icon appears only while the name is non-empty, so it
                        // disappears right after being used.
                        Icon(
                            painter = painterResource(id = R.mipmap.delete3), // 删除图标
                            contentDescription = "",
                            modifier = Modifier
                                .size(16.dp) // 图标大小
                                .clickable {
                                    // Clearing only resets local state; nothing is saved until the
                                    // start button is pressed.
                                    wifi = ""
                                },
                            tint = Color.LightGray // 图标颜色为浅灰色
                        )
                    }
                }
            )

            // 垂直间距
            Spacer(modifier = Modifier.size(
                width = 30.dp,
                height = 50.dp
            ))

            // ---------------------------- 密码输入框 ----------------------------
            Row(
                modifier = Modifier.fillMaxWidth(), // 宽度全屏
                horizontalArrangement = Arrangement.Start, // 水平布局从左开始
                verticalAlignment = Alignment.Top // 顶部对齐
            ) {
                // While the password is hidden this field is disabled, so the user must reveal it
                // with the eye icon before editing it.
                TextField(
                    value = pwd,
                    onValueChange = {
                        if (it.length <= maxPasswordLength) {
                            // Same rule as the SSID field, with a limit of 50: input over the
                            // limit is dropped whole and the old value stays.
                            pwd = it
                        }
                    },
                    modifier = Modifier.fillMaxWidth(), // 宽度全屏
                    // 密码隐藏时输入框不可编辑
                    enabled = pwdVisibility,
                    colors = TextFieldDefaults.textFieldColors(
                        containerColor = Color.Transparent // 背景透明
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Send
                    ),
                    textStyle = TextStyle(
                        textAlign = TextAlign.Left, // 文本左对齐
                        fontSize = 16.sp // 字体大小16sp
                    ),
                    visualTransformation = if (pwdVisibility)
                        VisualTransformation.None // 正常显示
                    else
                        PasswordVisualTransformation() // 密码隐藏
                    ,
                    placeholder = {
                        Text(
                            text = getString(CommonR.string.user_hint_pwd) // 输入框提示：用户密码
                        )
                    },
                    leadingIcon = { Icon(Icons.Default.Lock, contentDescription = "") },
                    maxLines = 2, // 最多两行
                    trailingIcon = {
                        Row(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Clearing is offered only when the password is shown and non-empty,
                            // so a hidden password cannot be wiped unseen.
                            if (pwdVisibility && pwd.isNotEmpty()) {
                                // After a tap clears the password, the empty-password rule in the
                                // next composition keeps the field visible and editable.
                                Icon(
                                    painter = painterResource(id = R.mipmap.delete3), // 删除图标
                                    contentDescription = "",
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                        .size(16.dp)
                                        .clickable {
                                            // The cleared value is not written to preferences
                                            // here; the old saved password remains until the start
                                            // button succeeds.
                                            pwd = ""
                                        },
                                    tint = Color.LightGray
                                )
                            }

                            // 水平占位
                            Spacer(
                                modifier = Modifier.size(
                                    width = 30.dp,
                                    height = 20.dp
                                )
                            )

                            // 根据密码是否可见选择图标
                            val image = painterResource(
                                id = if (pwdVisibility) R.mipmap.cipher else R.mipmap.eye
                            )

                            // 密码显示/隐藏图标
                            Icon(
                                painter = image,
                                contentDescription = "",
                                modifier = Modifier
                                    .size(26.dp)
                                    .clickable {
                                        // Toggling is ignored for an empty password, which matches
                                        // the rule that forces an empty password to stay visible.
                                        if (pwd.isNotEmpty()) {
                                            // Hiding a non-empty password also disables the field,
                                            // because the enabled flag follows this same state.
                                            pwdVisibility = !pwdVisibility
                                        }
                                    }
                            )
                        }
                    }
                )
            }

            // -------------------------- 页面底部区域 --------------------------
            // 占位
            Spacer(
                modifier = Modifier.size(
                    width = 300.dp,
                    height = 50.dp
                )
            )

            // -------------------------- 开始按钮 --------------------------
            Button(
                onClick = {
                    if (wifi.isNotEmpty() && pwd.isNotEmpty()) {
                        // Both values are saved before navigation, so the next onCreate prefills
                        // them, including any edits made on this screen.
                        PrefsHelper.saveString(
                            this@BleNetConfigActivity,
                            "wifi_name",
                            wifi
                        )
                        // The password is stored under "wifi_pwd", the same key onCreate reads; a
                        // mismatch in either key would stop the prefill.
                        PrefsHelper.saveString(
                            this@BleNetConfigActivity,
                            "wifi_pwd",
                            pwd
                        )

                        // 跳转至 BLE 配对界面
                        val intent = Intent(
                            this@BleNetConfigActivity,
                            BlePairingActivity::class.java
                        )
                        // The current field values travel as extras under "ssid" and "pwd"; any
                        // code reading them must use these exact key strings.
                        intent.putExtra(
                            "ssid",
                            wifi
                        )
                        // The password goes in the intent as entered, with no change.
                        intent.putExtra(
                            "pwd",
                            pwd
                        )
                        // This activity is not finished here, so pressing back on the pairing
                        // screen returns to this form with its state intact.
                        startActivity(intent)
                    } else {
                        // Reached when either field is empty; nothing is saved and no navigation
                        // happens.
                        ToastHelper.show(
                            this@BleNetConfigActivity,
                            getString(R.string.wifi_name_password_empty)
                        )
                    }
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF4A9AE6),
                    contentColor = Color.White
                ),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(
                        width = 300.dp,
                        height = 49.dp
                    )
            ) {
                // The label is resolved through the activity's getString, the same way as the
                // other texts on this screen.
                Text(text = getString(R.string.start_config)) // 按钮文字：开始配网
            }
        }
    }

    // --------------------------- 页面返回按钮 ---------------------------
    @Composable
    fun NavLeftButton() {
        // Closing the activity drops any edits not yet saved by the start button.
        IconButton(onClick = { finish() }) {
            // The back icon's content description is a literal string, not a resource.
            Icon(Icons.Default.ArrowBack, contentDescription = "back")
        }
    }

    // --------------------------- 页面生命周期 ---------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved values are read after super.onCreate, before any content is set.
        super.onCreate(savedInstanceState)

        // 获取上次保存的 WiFi 名称
        var ssid = PrefsHelper.getString(this, "wifi_name") ?: ""
        // 获取上次保存的 WiFi 密码
        val pwd = PrefsHelper.getString(this, "wifi_pwd") ?: ""
        // 未保存过时使用当前连接的 WiFi 名称
        if (ssid.isEmpty()) {
            // Only the name falls back to the connected network; the password stays empty when
            // none was saved.
            ssid = NetworkUtils.getSSID()
        }

        // ssid and pwd are only initial values; BlePairContent keeps them in remember, so later
        // edits live in Compose state, not in these locals.
        setContent {
            // The top bar shows the title and uses NavLeftButton as its leading action.
            Scaffold(
                topBar = { TopBar(getString(R.string.machine_config_network), { NavLeftButton() }) },
                content = {
                    it.calculateTopPadding()
                    BlePairContent(ssid, pwd)
                }
            )
        }
    }
}
