/*
 * Holds three shared composable lambdas, each built once by composableLambdaInstance and returned
 * on every read of its field. They draw a filled back-arrow icon and two icons painted from the
 * wifi and secret mipmap resources. All three follow the same order: test the $changed flags and
 * the composer's skipping state, open a trace section only if tracing is active, emit the icon and
 * close the trace section, or else call skipToGroupEnd. The end call is guarded by the same
 * tracing check as the start, so the two are issued together.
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
import androidx.compose.ui.res.painterResource
import com.project.ble_pair.R

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsBleNetConfigActivityKt {
  internal val lambda1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(131723470, false) { `$composer`: Composer, `$changed`: Int ->
        if (((`$changed` and 11) != 2 || !`$composer`.skipping)) {
          if (isTraceInProgress()) {
            traceEventStart(131723470, `$changed`, -1,
                "com.project.ble_pair.activity.ComposableSingletons${'$'}BleNetConfigActivityKt.lambda-1.<anonymous> (BleNetConfigActivity.kt:95)")
          }
          // A null contentDescription gives the icon no accessibility label, so screen readers
          // treat it as decorative.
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
      composableLambdaInstance(-1701655995, false) { `$composer`: Composer, `$changed`: Int ->
        if (((`$changed` and 11) != 2 || !`$composer`.skipping)) {
          if (isTraceInProgress()) {
            traceEventStart(-1701655995, `$changed`, -1,
                "com.project.ble_pair.activity.ComposableSingletons${'$'}BleNetConfigActivityKt.lambda-2.<anonymous> (BleNetConfigActivity.kt:137)")
          }
          Icon(
            painter = painterResource(id = R.mipmap.wifi),
            contentDescription = null
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // Skipping jumps to the end of this group, so the composer keeps what it recorded last
          // time instead of emitting the icon again.
          `$composer`.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>

  internal val lambda3: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1939570729, false) { `$composer`: Composer, `$changed`: Int ->
        if (((`$changed` and 11) != 2 || !`$composer`.skipping)) {
          if (isTraceInProgress()) {
            traceEventStart(1939570729, `$changed`, -1,
                "com.project.ble_pair.activity.ComposableSingletons${'$'}BleNetConfigActivityKt.lambda-3.<anonymous> (BleNetConfigActivity.kt:176)")
          }
          // Differs from lambda2 only in the mipmap resource it loads.
          Icon(
            painter = painterResource(id = R.mipmap.secret),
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
