/*
 * Fetches a skill list and sends media uploads through the SkillServiceApi from Services. The api
 * is held only between onAttach and onDetach, so calls outside that window find it null:
 * getSkillList then returns null, and upLoadUrl reports false with an empty message.
 */
package com.project.skill.presenter

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import android.widget.Toast
import api.Services
import api.Services.SkillServiceApi
import com.project.skill.model.SkillModel
import app.endpoints.ApiEndpoints

class SkillPresenter(private val context: Context) : BaseSkillPresenter(context) {
    private var skillApi: SkillServiceApi? = null

    override fun onAttach() {
        super.onAttach()
        // Only a null field is filled, so repeated attaches reuse the same api.
        if (skillApi == null) {

            skillApi = Services.getSkillServiceApi()

        }
    }

    override fun onDetach() {
        super.onDetach()
        skillApi = null
    }

    override suspend fun getSkillList(skillsType: String, showTip: Boolean): SkillModel? {

        val queryMap: MutableMap<String, String> = ArrayMap()

        // An empty type adds no skillGroupCode key, so the query map goes out empty.
        if (!TextUtils.isEmpty(skillsType)) {
            queryMap["skillGroupCode"] = skillsType
        }
        val model =
            skillApi?.getSkillList(ApiEndpoints.skills(), queryMap)

        // A null reply and an unsuccessful one both end in null; the toast appears only when
        // showTip is true.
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
        // The arguments are evaluated only when the api is set; then a non-numeric mediaType makes
        // toInt throw before any request.
        val model = skillApi?.upLoadFile(
            ApiEndpoints.mediaSyncUrl(),
            mediaType.toInt(), url
        )
        if (model?.isSuccess() == true) {
            function(true, "")
        } else {
            // A missing model or message becomes an empty string, so the callback never receives
            // null.
            function(false, model?.message ?: "")
        }
    }

}
