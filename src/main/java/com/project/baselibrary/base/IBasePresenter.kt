/*
 * Presenter contract with only attach and detach hooks and no view type.
 */
package com.project.baselibrary.base

interface IBasePresenter {
    fun onAttach()

    fun onDetach()
}
