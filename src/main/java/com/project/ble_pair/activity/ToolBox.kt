package com.project.ble_pair.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

/** Resource helpers of the pairing screens. */
object ToolBox {
    /** The vector drawable [resId] as an ImageVector. */
    @Composable
    fun loadImageVector(resId: Int): ImageVector? = ImageVector.vectorResource(resId)
}
