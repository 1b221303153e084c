/*
 * Draws a Material 3 top app bar with the given title at 18sp, the caller's composable as the
 * navigation icon, no action buttons, and a black background taken from the app's color resources.
 */
package com.project.ble_pair.navigation

import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.project.ble_pair.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(title: String, navIcon: @Composable () -> Unit) {
    TopAppBar(
        title = {
                Text(text = title, fontSize = 18.sp)
        },
        modifier = Modifier.background(colorResource(id = R.color.black)),
        navigationIcon = navIcon,
        actions = {},
    )
}
