/*
 * Builds a fresh array of eight repeat-option labels on every call, reading each from string
 * resources through the given Context so they follow its locale.
 */
package app.clock

import android.content.Context
import com.project.commonlibrary.R

object ClockTagProvider {

    fun getArrayTag(context: Context): Array<String> {
        // Entries keep this fixed order, so index 0 is the never label and index 7 is the workday
        // label.
        val arrayMsg = arrayOf(
            context.getString(R.string.clock_nerver_tips), // 永不
            context.getString(R.string.clock_Monday_tips), // 周一
            context.getString(R.string.clock_Tuesday_tips), // 周二
            context.getString(R.string.clock_weekly_tips), // 每周
            context.getString(R.string.clock_Thursday_tips), // 周四
            context.getString(R.string.clock_Friday_tips), // 周五
            context.getString(R.string.clock_Saturday_tips), // 周六
            context.getString(R.string.clock_nweekday_tips) // 工作日
        )

        return arrayMsg
    }
}
