/*
 * Describes a device appearance by gender code, local appearance id and preview image URL.
 */
package com.project.soundcustomlib.model

import com.project.baselibrary.base.BaseModel

class  DeviceAppearanceModel  :   BaseModel<DeviceAppearanceModel>() {

    var gender: Int = 0 //1：男 2：女
    var appearanceId: String = "" //size0的本地id，其他size的从size0的json文件夹中获取对应jsonPath
    var picUrl: String = "" //形象预览图
}
