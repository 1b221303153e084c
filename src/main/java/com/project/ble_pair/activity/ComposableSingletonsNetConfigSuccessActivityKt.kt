/*
 * Holds one shared composable lambda, built once by composableLambdaInstance and returned on each
 * read of the field, that draws a filled back-arrow icon with no content description. The body is
 * skipped through skipToGroupEnd only when $changed and 11 equals 2 and the composer is skipping.
 * Otherwise the icon is drawn, with matching trace start and end calls while tracing is on.
 */
package com.project.ble_pair.activity

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsNetConfigSuccessActivityKt {
  internal val lambda1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(222680718, false) { `$composer`: Composer, `$changed`: Int ->
        if (((`$changed` and 11) != 2 || !`$composer`.skipping)) {
          if (isTraceInProgress()) {
            traceEventStart(222680718, `$changed`, -1,
                "com.project.ble_pair.activity.ComposableSingletons${'$'}NetConfigSuccessActivityKt.lambda-1.<anonymous> (NetConfigSuccessActivity.kt:61)")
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
}
