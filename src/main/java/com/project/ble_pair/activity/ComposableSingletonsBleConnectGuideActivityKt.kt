/*
 * Holds three shared composable lambdas, each built once by composableLambdaInstance; every read
 * of a field returns that same instance. They draw a filled back-arrow icon, a fixed text label
 * and an icon painted from the wifi mipmap resource. None takes arguments, so each decides only
 * from the $changed flags and the composer's skipping state whether to run its body or jump past
 * its group. Trace events bracket the body only while a trace is in progress, and the key given to
 * the instance is the same one given to the trace start.
 */
package com.project.ble_pair.activity

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import com.project.ble_pair.R

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsBleConnectGuideActivityKt {
  internal val lambda1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-597620814, false) { `$composer`: Composer, `$changed`: Int ->
        if (((`$changed` and 11) != 2 || !`$composer`.skipping)) {
          if (isTraceInProgress()) {
            traceEventStart(-597620814, `$changed`, -1,
                "com.project.ble_pair.activity.ComposableSingletons${'$'}BleConnectGuideActivityKt.lambda-1.<anonymous> (BleConnectGuideActivity.kt:112)")
          }
          Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          `$composer`.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>

  internal val lambda2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1155099320, false) { `$composer`: Composer, `$changed`: Int ->
        if (((`$changed` and 11) != 2 || !`$composer`.skipping)) {
          if (isTraceInProgress()) {
            traceEventStart(-1155099320, `$changed`, -1,
                "com.project.ble_pair.activity.ComposableSingletons${'$'}BleConnectGuideActivityKt.lambda-2.<anonymous> (BleConnectGuideActivity.kt:226)")
          }
          Text(text = "输入蓝牙名称过滤条件")
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          `$composer`.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>

  internal val lambda3: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-891402295, false) { `$composer`: Composer, `$changed`: Int ->
        if (((`$changed` and 11) != 2 || !`$composer`.skipping)) {
          if (isTraceInProgress()) {
            traceEventStart(-891402295, `$changed`, -1,
                "com.project.ble_pair.activity.ComposableSingletons${'$'}BleConnectGuideActivityKt.lambda-3.<anonymous> (BleConnectGuideActivity.kt:237)")
          }
          // painterResource resolves R.mipmap.wifi during composition, so this icon takes a
          // painter rather than an ImageVector like the back arrow.
          Icon(
            painter = painterResource(id = R.mipmap.wifi),
            contentDescription = null
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          `$composer`.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>
}
