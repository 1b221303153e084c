/*
 * Holds one shared composable lambda, built once by composableLambdaInstance and returned on each
 * read of the field, that draws a filled close icon. When $changed and 11 equals 2 and the
 * composer is skipping, skipToGroupEnd passes over the body. In every other case the icon is
 * drawn, with trace start and end calls around it only while a trace is in progress.
 */
package com.project.ble_pair.activity

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsBleFailActivityKt {
  internal val lambda1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1768720876, false) { `$composer`: Composer, `$changed`: Int ->
        if (((`$changed` and 11) != 2 || !`$composer`.skipping)) {
          if (isTraceInProgress()) {
            traceEventStart(-1768720876, `$changed`, -1,
                "com.project.ble_pair.activity.ComposableSingletons${'$'}BleFailActivityKt.lambda-1.<anonymous> (BleFailActivity.kt:67)")
          }
          Icon(
            imageVector = Icons.Filled.Close,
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
