/*
 * Request callbacks for a BaseModel result: the subscription Disposable, the success value, a
 * wrapped error, and completion.
 */
package com.project.baselibrary.base

import com.project.netlibrary.ExceptionHandle
import io.reactivex.rxjava3.disposables.Disposable

interface BaseCallBack<T:BaseModel<*>> {
    fun start(d: Disposable)
    fun complete()
    open fun error(dataEx: ExceptionHandle.ResponeThrowable)
    fun success(t: T)
}
