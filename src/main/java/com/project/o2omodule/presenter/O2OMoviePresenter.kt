/*
 * Loads the movie list and a movie's detail through the order service API and passes the payload
 * to an optional callback. On a failed response the callback gets null and the server message is
 * shown as a toast.
 */
package com.project.o2omodule.presenter

import android.content.Context
import app.order.OrderApi
import com.project.o2omodule.model.MovieDetailModel
import com.project.o2omodule.model.MovieListModel
import com.trello.rxlifecycle4.LifecycleProvider
import toast.ToastHelper

class O2OMoviePresenter(
    private val context: Context?,
    private val lifecycleProvider: LifecycleProvider<*>?
) {
    /**
     * Built on first use, so creating the presenter does not touch OrderApi.
     */
    private val o2oApi by lazy { OrderApi.instance.getServiceApi() }

    suspend fun getMovieList(
        hash: String,
        page: Int,
        function: ((MovieListModel.InnerModel?) -> Unit)?
    ) {
        // the page size falls back to the API's default
        val movieList = o2oApi.listMovie(hash, page)
        if (!movieList.isSuccess()) {
            // The callback still runs exactly once, with null, so callers see failures as well as
            // successes.
            function?.invoke(null)
            ToastHelper.showNetMsg(context, movieList.message)
            return
        }

        // A successful response may still carry null data, which reaches the callback unchanged.
        function?.invoke(movieList.data)
    }

    suspend fun getMovieDetail(
        movieId: String,
        type: Int,
        function: ((MovieDetailModel.InnerModel?) -> Unit)?
    ) {
        val movieDetail = o2oApi.movieDetail(movieId, type)
        if (!movieDetail.isSuccess()) {
            function?.invoke(null)
            ToastHelper.showNetMsg(context, movieDetail.message)
            return
        }

        function?.invoke(movieDetail.data)
    }
}
