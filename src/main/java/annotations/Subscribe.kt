package annotations

import com.project.eventbuslibrary.ktanno.ThreadModel

/** Marks a one-argument method that RxNewBus calls with each posted event of its argument's type. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Subscribe(val threadModel: ThreadModel = ThreadModel.CURRENT, val priority: Int = 0)
