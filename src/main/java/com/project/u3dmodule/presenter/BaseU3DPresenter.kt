/*
 * Declares the suspend calls the figure screens make for the user's figures on the server, and
 * leaves how each request is built to the subclasses. Some calls return a model, or null,
 * directly. Others report through a callback whose parameters include the index or
 * CustomFigureModel type that is also passed in, so a caller can tie each answer to the item it
 * concerns.
 */
package com.project.u3dmodule.presenter

import com.project.baselibrary.base.ABasePresenter
import com.project.u3dmodule.model.AppearancesModel
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.model.UpAppearanceModel

/**
 * The figure screens' presenter: the user's figures on the server (U3DPresenter for the JSON servers,
 * U3DPresenterOld for the form one).
 */
abstract class BaseU3DPresenter : ABasePresenter() {
    abstract suspend fun checkAppearance(): AppearancesModel?

    abstract suspend fun deleteAppearance(id: String, index: Int, callback: (Int, Boolean) -> Unit)

    abstract suspend fun sysAppearance(model: CustomFigureModel): CustomFigureModel?

    abstract suspend fun restoreApp(): Boolean

    abstract suspend fun upLoadAppearance(
        body: String,
        model: CustomFigureModel,
        callback: (UpAppearanceModel?, CustomFigureModel) -> Unit
    )

    abstract suspend fun updateName(
        newName: String,
        appearanceId: String,
        model: CustomFigureModel,
        callback: (UpAppearanceModel?, CustomFigureModel) -> Unit
    )
}
