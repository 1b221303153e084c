/*
 * Response model that holds a nullable list of API entries.
 */
package com.project.baselibrary.service

import com.project.baselibrary.base.BaseModel

class ApiListModel : BaseModel<ApiListModel>() {
     var list: List<ApiModel>? = null


}
