package com.project.skill.presenter

import android.content.Context
import app.util2.PrefsHelper
import com.project.baselibrary.base.ABasePresenter
import com.project.qiniulibrary.UpLoadFileManager
import com.project.skill.model.SkillModel

/**
 * The skill screens' presenter: the skill list and the media sync differ by server (SkillPresenter for the JSON
 * servers, SkillPresenterOld for the form one); a photo or video goes to Qiniu the same way for both.
 */
abstract class BaseSkillPresenter(private val context: Context) : ABasePresenter() {

    abstract suspend fun getSkillList(skillsType: String, showTip: Boolean): SkillModel?

    abstract suspend fun upLoadUrl(url: String, mediaType: String, function: (Boolean, String) -> Unit)

    /**
     * Uploads the file under multimedia/<user id>/<file name>; [ok] gets its URL and the type passed in (the
     * caller then hands both to upLoadUrl), [fail] runs when there is no token or the upload fails.
     */
    suspend fun upLoadFile(filePath: String, type: String, fail: () -> Unit, ok: (String, String) -> Unit) {
        val manager = UpLoadFileManager.INSTANCES
        val key = manager.getKey("multimedia", PrefsHelper.getUserId(context) ?: "", manager.getFileNameByPath(filePath))
        val qiniu = manager.getQIUNIUToken(key).data
        if (qiniu?.token.isNullOrEmpty() || qiniu?.host.isNullOrEmpty()) {
            fail()
            return
        }
        manager.upLoadFile(key, filePath, qiniu?.token) { _, isSuccess ->
            if (isSuccess) ok(manager.getUrl(key, qiniu?.host), type) else fail()
        }
    }
}
