/*
 * Holds one shared composable lambda, built once by composableLambdaInstance, that draws a filled
 * left-arrow icon with no content description. It emits the icon only when the $changed flags or
 * the composer's skipping state require it, and wraps that in trace events only while tracing is
 * on. Otherwise it calls skipToGroupEnd so the composer moves past the group's stored content.
 */
package com.project.ble_pair.activity

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsBleConnectingActivityKt {
  internal val lambda1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1830963534, false) { `$composer`: Composer, `$changed`: Int ->
        if (((`$changed` and 11) != 2 || !`$composer`.skipping)) {
          if (isTraceInProgress()) {
            traceEventStart(-1830963534, `$changed`, -1,
                "com.project.ble_pair.activity.ComposableSingletons${'$'}BleConnectingActivityKt.lambda-1.<anonymous> (BleConnectingActivity.kt:219)")
          }
          Icon(
            imageVector = Icons.Filled.KeyboardArrowLeft,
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
