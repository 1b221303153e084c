/*
 * Plain holder bundling a reflected Method with its argument type, priority and ThreadModel.
 */
package app.event

import com.project.eventbuslibrary.ktanno.ThreadModel
import java.lang.reflect.Method

class SubscriberMethod(val method: Method,
                       // 参数类型
                       val argType: Class<*>, val priority: Int, val threadModel: ThreadModel)
