package app.endpoints

import org.json.JSONObject

/**
 * One server's API: its base URL, app ids and the path of each endpoint, relative to the base URL.
 * ApiEndpoints picks the provider by server key; the server's api list can move its base URL, app id
 * and name (setBaseUrlInfo).
 */
abstract class ApiConfig(private var baseUrl: String, private var appId: String, private var appName: String) {

    /** Takes an api-list entry (apiUrl, appid, name); a field it lacks keeps its value. */
    fun setBaseUrlInfo(info: JSONObject) {
        baseUrl = info.optString("apiUrl", baseUrl)
        appId = info.optString("appid", appId)
        appName = info.optString("name", appName)
    }

    fun BASE_URL() = baseUrl
    fun appId() = appId
    fun appName() = appName

    // third-party accounts: placeholders until the product's own are filled in
    fun WECHAT_APPID() = "YOUR_WECHAT_APPID"
    fun WCHAT_SERECET() = "YOUR_WECHAT_SECRET"
    fun QQ_APPID() = "YOUR_QQ_APPID"
    fun MI_APP_ID() = 0L
    fun MI_APP_KEY() = "YOUR_MI_APP_KEY"
    fun MI_APP_SECRET() = "YOUR_MI_APP_SECRET"

    // account and sign-in
    fun LOGIN() = "user/login"
    fun LOGINQQ() = "user/loginQq"
    fun LOGINWX() = "user/loginWx?code="
    fun LOGINGUESS() = "user/loginByCode"
    fun LOGOUT() = "user/logout"
    open fun CAPTCHA() = "user/captcha"
    fun REGISTER() = "user/register"
    fun RESETPWD() = "user/resetPwd"
    fun UPDATEPWD() = "user/updatePwd"
    fun USERINFO() = "user/info"
    fun USERMODIFY() = "user/modify"
    fun BINDPHONE() = "user/bindPhone"
    fun EMAIL_REGISTER() = "user/registerEmail"
    fun EMAIL_LOGIN() = "user/loginEmail"
    fun EMAIL_CAPTCHA() = "user/captchaEmail"
    fun EMAIL_LOGOUT() = "user/logoutEmail"
    fun SIGN_OUT() = "user/signOut"
    fun getDialectList() = "user/dialect/list"
    fun setDialect() = "user/dialect/set"
    fun SET_STATUS_APP() = "user/screen/set"
    fun GET_STATUS_APP() = "user/screen/get"

    // the bound robot
    fun BINDROBOT() = "robot/bind"
    fun UNBINDROBOT() = "robot/unbind"
    fun FINDBINDROBOT() = "robot/find"
    fun DEVICE_AUTHCODE() = "robot/authCode"
    fun DEVICE_UNBINDCODE() = "robot/unbindByCode"
    fun QUERYMUSICSOURCE() = "robot/musicSource"

    // versions
    fun APP_UPDATE() = "version/app"
    fun DEVICE_UPDATE() = "version/device"
    fun DEVICEVERSION() = "version/deviceVersion"
    fun OTA_UPDATE() = "version/ota"

    // chat, messages and IM
    fun CHATMSG_WORD() = "chat/word"
    fun CHATMSG_PPT() = "chat/ppt"
    fun CHATMSG_PPTTEMPLATE() = "chat/pptTemplate"
    fun GETCHATLIST() = "chat/list"
    fun MESSAGE_LIST() = "message/list"
    fun MESSAGE_DEL() = "message/del"
    fun MESSAGE_ADD() = "message/add"
    fun MESSAGE_RECALL() = "message/recall"
    fun GETSYNCED() = "message/synced"
    fun BIND_XINGE() = "message/bindXinge"
    fun IM_TOKEN() = "im/token"

    // uploads
    fun QINNIU_TOKEN() = "qiniu/token"
    fun QINNIU_TOKEN_KEY() = "qiniu/tokenKey"

    // figures
    fun SYS_APPERANCE() = "appearance/sync"
    fun FIND_APPERANCE() = "appearance/list"
    fun SAVE_APPEARANCE() = "appearance/save"
    fun RESTORE_APPEARANCE() = "appearance/restore"
    fun DELETE_APPEARANCE() = "appearance/del"
    fun APPEARANCE_KEY() = "appearance/upload"
    fun APPEARANCE_GETSYNC() = "appearance/synced"
    fun UPDATENAME() = "appearance/rename"

    // the fixed paths of app.order.OrderApi
    fun LIST_ADDRESS() = "address/list"
    fun ADD_ADDRESS() = "address/add"
    fun DEL_ADDRESS() = "address/del"
    fun UPDATE_ADDRESS() = "address/update"
    fun ORDER_LIST() = "mrorder/list"
    fun ORDER_DETAIL() = "mrorder/detail"

    fun REMIND() = "remind/list"
    fun ADD_REMIND() = "remind/add"
    fun DEL_REMIND() = "remind/del"
    fun UPDATE_REMIND() = "remind/update"

    fun LISTFEEDBACK() = "feedback/list"
    fun SAVEFEEDBACK() = "feedback/save"
    fun DELFEEDBACK() = "feedback/del"
    fun FEEDBACK_KEY() = "feedback/upload"

    fun QASAVE() = "qa/save"
    fun QALIST() = "qa/list"
    fun QADEL() = "qa/del"

    fun SKILL() = "skill/list"
    fun MEDIA_SYNC_URL() = "skill/media"
    fun carouselList() = "carousel/list"

    fun VOICE_ADD() = "voice/add"
    fun VOICE_USER_SET() = "voice/user/set"
    fun VOICE_USER_GET() = "voice/user/get"
    fun VOICE_USER_DEL() = "voice/user/del"
    fun VOICE_GET() = "voice/list"
    fun VOICE_USER_COUNT() = "voice/user/count"
}

/** Server key "0": the first server. Its host makes BaseApiClient send form posts. */
class LegacyApiConfig : ApiConfig("https://api.service.example/", "0", "Classic") {
    // VerCodePresenterOld appends the mobile number
    override fun CAPTCHA() = "user/captcha?mobile="
}

/** Server key "54u0haaf5wm". */
class GptApiConfig : ApiConfig("https://gpt.service.example/", "54u0haaf5wm", "GPT")

/** Server key "T_54u0haaf5wm": the test server of GptApiConfig, not in the api list. */
class GptTestApiConfig : ApiConfig("https://gpt-test.service.example/", "T_54u0haaf5wm", "GPT (test)")

/** Server key "fy5rthx8c8o". */
class ConfucianApiConfig : ApiConfig("https://confucian.service.example/", "fy5rthx8c8o", "Confucian")

/** Server key "p72f892q1lv". */
class Version2ApiConfig : ApiConfig("https://v2.service.example/", "p72f892q1lv", "Version 2")

/** Server key "T_p72f892q1lv": the test server of Version2ApiConfig. */
class Version2TestApiConfig : ApiConfig("https://v2-test.service.example/", "T_p72f892q1lv", "Version 2 (test)")
