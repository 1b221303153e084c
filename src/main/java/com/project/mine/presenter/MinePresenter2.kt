package com.project.mine.presenter

import com.project.baselibrary.base.ABasePresenter
import com.project.baselibrary.base.BaseModel
import com.project.globalinfolibrary.UserInfoModel

/**
 * The Mine tab's presenter: MinePresenter (JSON) or MinePresenterOld (form), by server.
 */
abstract class MinePresenter2 : ABasePresenter() {

    // whether the tab shows the word-list row
    abstract fun showWordListPage(): Boolean

    abstract suspend fun getUserInfo(): UserInfoModel?

    // the screen saver's status, 1 on
    abstract suspend fun getScreenStatus(): Int

    // the status the server took, or -1 when it refused
    abstract suspend fun postScreenStatus(status: Int): Int

    abstract suspend fun logout(): BaseModel<String>?
}
