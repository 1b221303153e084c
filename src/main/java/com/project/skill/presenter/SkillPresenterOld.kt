/*
 * Fetches a skill list and sends media uploads through the SkillServiceApiOld from ServicesOld,
 * which is held only between onAttach and onDetach. getSkillList returns the model only on
 * success; otherwise it returns null and can show a toast. upLoadUrl sends mediaUrl and mediaType
 * as a string map and reports the outcome to its callback as a flag plus message.
 */
package com.project.skill.presenter

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import android.widget.Toast
import api.ServicesOld
import api.ServicesOld.SkillServiceApiOld
import com.project.skill.model.SkillModel
import app.endpoints.ApiEndpoints

class SkillPresenterOld(private val context: Context) : BaseSkillPresenter(context) {
    private var skillApi: SkillServiceApiOld? = null

    override fun onAttach() {
        super.onAttach()
        // Only a null field is filled, so repeated attaches keep the same api.
        if (skillApi == null) {

            skillApi = ServicesOld.getSkillServiceApi()

        }
    }

    override fun onDetach() {
        super.onDetach()
        skillApi = null
    }

    override suspend fun getSkillList(skillsType: String, showTip: Boolean): SkillModel? {

        val queryMap: MutableMap<String, String> = ArrayMap()

        // skillGroupCode is added only for a non-empty type.
        if (!TextUtils.isEmpty(skillsType)) {
            queryMap["skillGroupCode"] = skillsType
        }
        val model =
            skillApi?.getSkillList(ApiEndpoints.skills(), queryMap)

        if (model == null || !model.isSuccess) {
            if (showTip) {
                Toast.makeText(context, model?.message, Toast.LENGTH_SHORT).show()
            }

        } else {
            return model
        }
        return null
    }

    override suspend fun upLoadUrl(
        url: String,
        mediaType: String,
        function: (Boolean, String) -> Unit
    ) {
        // mediaType is sent as text without parsing, so no conversion can throw here.
        val params: MutableMap<String, String> = ArrayMap()

        params["mediaUrl"] = url
        params["mediaType"] = mediaType

        val model = skillApi?.upLoadFile(
            ApiEndpoints.mediaSyncUrl(),
            params
        )
        // Comparing with true treats a null model, as from a detached api, as failure.
        if (model?.isSuccess() == true) {
            function(true, "")
        } else {
            function(false, model?.message ?: "")
        }
    }

}
