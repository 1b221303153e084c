/*
 * Holds two shared composable lambdas, each built once by composableLambdaInstance when the object
 * is first loaded; every read of a field returns that same instance. The first takes a
 * PaddingValues argument and folds whether that argument changed into a dirty mask before deciding
 * whether to run. The second takes no argument and draws a filled back-arrow icon. Both follow one
 * order of steps: decide to run or skip, open a trace section only while tracing is active, run
 * the body and close the trace section, or else jump past the group.
 */
package com.project.ble_pair.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsBleAddDeviceActivityKt {
  internal val lambda1: Function3<PaddingValues, Composer, Int, Unit> =
      composableLambdaInstance(274805702, false) { it: PaddingValues, `$composer`: Composer, `$changed`: Int ->
        var `$dirty` = `$changed`
        // Record whether the padding argument changed, so the group can be skipped when it did not
        if ((`$changed` and 14) == 0) {
          // Worked example: with $changed 16 and equal padding, $dirty becomes 18, so the next
          // check may skip. With differing padding it becomes 20, and 20 and 91 is 16, so the body
          // runs.
          `$dirty` = `$dirty` or if (`$composer`.changed(it)) 4 else 2
        }
        if (((`$dirty` and 91) != 18 || !`$composer`.skipping)) {
          if (isTraceInProgress()) {
            traceEventStart(274805702, `$changed`, -1,
                "com.project.ble_pair.activity.ComposableSingletons${'$'}BleAddDeviceActivityKt.lambda-1.<anonymous> (BleAddDeviceActivity.kt:57)")
          }
          it.calculateTopPadding()
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          `$composer`.skipToGroupEnd()
        }
      } as Function3<PaddingValues, Composer, Int, Unit>

  internal val lambda2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1241774238, false) { `$composer`: Composer, `$changed`: Int ->
        if (((`$changed` and 11) != 2 || !`$composer`.skipping)) {
          if (isTraceInProgress()) {
            traceEventStart(1241774238, `$changed`, -1,
                "com.project.ble_pair.activity.ComposableSingletons${'$'}BleAddDeviceActivityKt.lambda-2.<anonymous> (BleAddDeviceActivity.kt:91)")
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
