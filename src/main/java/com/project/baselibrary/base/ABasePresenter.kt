/*
 * Empty presenter hooks; onAttach runs during construction, before subclass fields initialize.
 */
package com.project.baselibrary.base

abstract class ABasePresenter : IBasePresenter {
    init {
        onAttach()
    }

    override fun onAttach() {
    }

    override fun onDetach() {
    }
}
