/*
 * Holds one shared composable lambda, built once by composableLambdaInstance, that draws a filled
 * close icon with no content description. Its body runs unless $changed and 11 equals 2 while the
 * composer is skipping; in that case skipToGroupEnd passes over the group. Trace start and end
 * calls bracket the icon only while a trace is in progress.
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
internal object ComposableSingletonsBlePairingActivityKt {
  internal val lambda1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-273274180, false) { `$composer`: Composer, `$changed`: Int ->
        if (((`$changed` and 11) != 2 || !`$composer`.skipping)) {
          if (isTraceInProgress()) {
            traceEventStart(-273274180, `$changed`, -1,
                "com.project.ble_pair.activity.ComposableSingletons${'$'}BlePairingActivityKt.lambda-1.<anonymous> (BlePairingActivity.kt:165)")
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
