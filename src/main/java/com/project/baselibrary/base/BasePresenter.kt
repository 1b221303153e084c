/*
 * Presenter contract tied to a view type, with attach and detach hooks.
 */
package com.project.baselibrary.base

interface BasePresenter<T : IBaseView> {

    fun onAttach()

    fun getView(): T

    fun onDetach()
}
