/*
 * Runs network Observables for callers and reports the results through BaseCallBack. Each doTask
 * overload subscribes on the io scheduler and delivers on the main thread. It turns a response
 * whose isSuccess is false into an error, and calls start, then success or error, then complete.
 * The overloads add different extras: binding to a lifecycle, showing a shared loading dialog,
 * fetching through ServerApi with a key, or handing each item to a BaseCallBackDoNext before the
 * switch to the main thread. All callers share one instance through the holder object, so the
 * dialog field is shared across concurrent requests. In the overloads that take the Observable
 * directly, a null Observable makes the call do nothing and fires no callback.
 */
package com.project.baselibrary.net

import android.content.Context
import com.project.baselibrary.base.BaseCallBack
import com.project.baselibrary.base.BaseCallBackDoNext
import com.project.baselibrary.base.BaseModel
import com.project.commonlibrary.loadpw.LoadingDialog
import com.project.netlibrary.ExceptionHandle
import com.trello.rxlifecycle4.LifecycleProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import netcache.NetCache
import netcache.ServerApi

class NetManageProvide private constructor() {
    private val pageSize = 10
    /**
     * One dialog for all requests, built from a non-null context and released when a request completes.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Holds the single instance; the class constructor is private, so callers reach it through
     * instance.
     */
    object NetManageProvideHolder{
        var INSTANCE = NetManageProvide()
    }
    companion object {
        val instance: NetManageProvide
            get() = NetManageProvideHolder.INSTANCE
    }

    /**
     * The basic form has no lifecycle binding and no dialog, so the subscription lives until the
     * Observable ends or the Disposable passed to start is disposed.
     */
    fun <T : BaseModel<*>> doTask(
        data: Observable<T>?,
        context: Context?,
        iCallBack: BaseCallBack<T>
    ) {

        data?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<T> {
                override fun onSubscribe(d: Disposable) {
                    iCallBack.start(d)
                }

                override fun onNext(t: T) {
                    if (t.isSuccess) {
                        iCallBack.success(t)
                    } else {
                        // A non-numeric code such as "abc" goes to onError as the
                        // NumberFormatException itself, while "401" becomes a CustomException
                        // carrying the message and code 401. The return stops a second onError
                        // call.
                        val code = try { Integer.parseInt(t.code) } catch (e: NumberFormatException) { onError(e); return }
                        onError(
                            ExceptionHandle.CustomException(
                                t.message,
                                code
                            )
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    val exceptionHandle = ExceptionHandle.handleException(e, context)
                    iCallBack.error(exceptionHandle)
                    // Rx sends no onComplete after onError, so the error path calls it itself. The
                    // completed flag stops a second complete when an error raised from onNext is
                    // followed by the stream ending normally.
                    onComplete()
                }

                private var completed = false

                override fun onComplete() {
                    if (completed) return
                    completed = true
                    iCallBack.complete()
                }

            })
    }


    /**
     * Binds the stream to lifecycleProvider so that it stops at the matching lifecycle end. With
     * show set to true, it also displays the shared loading dialog from onSubscribe.
     */
    fun <T : BaseModel<*>> doTask(
        data: Observable<T>?,
        lifecycleProvider: LifecycleProvider<*>,
        context: Context?,
        iCallBack: BaseCallBack<T>,
        show: Boolean = false
    ) {

        data?.compose(lifecycleProvider.bindToLifecycle())
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<T> {
                override fun onSubscribe(d: Disposable) {

                    if (show)
                        showLoadingDialog(context)
                    iCallBack.start(d)
                }

                override fun onNext(t: T) {
                    // The dialog is dismissed before the result is handed on, whether the response
                    // succeeded or not.
                    loadingDialog?.dismiss()
                    if (t.isSuccess) {
                        iCallBack.success(t)
                    } else {
                        val code = try { Integer.parseInt(t.code) } catch (e: NumberFormatException) { onError(e); return }
                        onError(
                            ExceptionHandle.CustomException(
                                t.message,
                                code
                            )
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    val exceptionHandle = ExceptionHandle.handleException(e, context)
                    // Only this overload replaces a null message with an empty string before
                    // calling error.
                    if (exceptionHandle.msg == null) {
                        exceptionHandle.msg = ""
                    }
                    iCallBack.error(exceptionHandle)
                    onComplete()
                }

                private var completed = false

                override fun onComplete() {
                    if (completed) return
                    completed = true
                    loadingDialog?.dismiss()
                    // Clearing the field makes the next request with show set to true build a new
                    // dialog from its own context.
                    loadingDialog = null
                    iCallBack.complete()
                }

            })
    }


    /**
     * Routes the request through ServerApi.net with key and t. The NetCache given to it returns
     * data for any key and class, and the Observable that net returns is handled like the other
     * overloads. Here, context must be non-null.
     */
    fun <T : BaseModel<Any>> doTask(
        key: String, t: Class<T>, data: Observable<T>?,
        lifecycleProvider: LifecycleProvider<*>, context: Context, iCallBack: BaseCallBack<T>
    ) {
        ServerApi.getInstance(context).net(key, t, object : NetCache<T>() {
            override fun get(key: String, cls: Class<*>): Observable<T>? {
                return data
            }
        }).compose(lifecycleProvider.bindToLifecycle())
            .subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<T> {
                override fun onSubscribe(d: Disposable) {
                    iCallBack.start(d)
                }

                override fun onNext(t: T) {
                    if (t.isSuccess) {
                        iCallBack.success(t)
                    } else {
                        val code = try { Integer.parseInt(t.code) } catch (e: NumberFormatException) { onError(e); return }
                        onError(
                            ExceptionHandle.CustomException(
                                t.message,
                                code
                            )
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    val exceptionHandle = ExceptionHandle.handleException(e, context)
                    iCallBack.error(exceptionHandle)
                    onComplete()
                }

                private var completed = false

                override fun onComplete() {
                    if (completed) return
                    completed = true
                    iCallBack.complete()
                }

            })
    }


    fun <T : BaseModel<*>> doTask(
        data: Observable<T>?,
        lifecycleProvider: LifecycleProvider<*>,
        context: Context?,
        iCallBack: BaseCallBack<T>,
        iCallBackDoNext: BaseCallBackDoNext<T>
    ) {

        // handleData sits before observeOn, so it runs on the emitting thread, which is the io
        // scheduler unless the source changes it. Any exception it throws reaches onError.
        data?.compose(lifecycleProvider.bindToLifecycle())
            ?.subscribeOn(Schedulers.io())
            ?.doOnNext { t ->
                iCallBackDoNext.handleData(t)
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<T> {
                override fun onSubscribe(d: Disposable) {
                    iCallBack.start(d)
                }

                override fun onNext(t: T) {
                    if (t.isSuccess) {
                        iCallBack.success(t)

                    } else {
                        val code = try { Integer.parseInt(t.code) } catch (e: NumberFormatException) { onError(e); return }
                        onError(
                            ExceptionHandle.CustomException(
                                t.message,
                                code
                            )
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    val exceptionHandle = ExceptionHandle.handleException(e, context)
                    iCallBack.error(exceptionHandle)
                    onComplete()
                }

                private var completed = false

                override fun onComplete() {
                    if (completed) return
                    completed = true
                    iCallBack.complete()
                }

            })
    }

    /**
     * Builds the dialog only when none exists and context is non-null; otherwise it reuses the
     * current one. With both null, nothing is shown.
     */
    private fun showLoadingDialog(context: Context?) {
        loadingDialog ?: run {
            context?.let {
                loadingDialog = LoadingDialog(it)
            }
        }
        loadingDialog?.show()
    }


}
