/*
 * Maps a server key to one of several ApiConfig providers and exposes that provider's URLs, paths
 * and app credentials through forwarding functions. initApi selects the provider, saves the key
 * with SPUtils and pushes the base URL and app id into RetrofitProvider. baseUrl() can also
 * restore the provider from the saved key. Every other accessor relies on provider having been set
 * by one of these two, so one of them must run first.
 */
package app.endpoints

import com.blankj.utilcode.util.SPUtils
import network.RetrofitProvider
import org.json.JSONObject

object ApiEndpoints {
    /**
     * Holds the key of the selected provider. The JVM getter is renamed to serverKey so it does
     * not clash with the explicit getServer() below, which Java callers also see.
     */
    @get:JvmName("serverKey")
    var server = "0"

    /** The same key, for the callers that read it in the getter's form. */
    fun getServer() = server

    /**
     * Stays null until selectProvider runs. Every accessor except baseUrl dereferences it with !!,
     * so calling one earlier throws NullPointerException.
     */
    private var provider: ApiConfig? = null

    /**
     * A null or unrecognised key selects LegacyApiConfig.
     */
    fun initApi(serverKey: String?) {
        selectProvider(serverKey)
        // The key is saved before baseUrl() runs, so it is stored exactly as passed; server is
        // normalised only inside baseUrl().
        SPUtils.getInstance().put("SERVER_KEY", server)
        // The base URL and app id are both assigned before switchBaseUrl is called.
        RetrofitProvider.baseUrl = baseUrl()
        RetrofitProvider.setAppId(appId())
        RetrofitProvider.switchBaseUrl()
    }

    /**
     * Does nothing for GptTestApiConfig, and does nothing if no provider is selected yet, because
     * of the safe call.
     */
    fun setBaseInfo(jsonObject: JSONObject) {
        if (provider is GptTestApiConfig) return
        provider?.setBaseUrlInfo(jsonObject)
    }

    /**
     * Rebuilds server from the provider's type. For example, selectProvider("xyz") leaves server
     * as "xyz" with LegacyApiConfig, and this then sets it to "0". The else branch covers a null
     * provider.
     */
    private fun updateServerKey() {
        server = when(provider) {
            is LegacyApiConfig -> "0"
            is GptApiConfig -> "54u0haaf5wm"
            is GptTestApiConfig -> "T_54u0haaf5wm"
            is ConfucianApiConfig -> "fy5rthx8c8o"
            is Version2ApiConfig -> "p72f892q1lv"
            is Version2TestApiConfig -> "T_p72f892q1lv"
            else -> "0"
        }
    }

    /**
     * Assigns the raw key to server before the provider is chosen, so an unknown key stays in
     * server until updateServerKey replaces it.
     */
    private fun selectProvider(serverKey: String?) {
        val key = serverKey ?: ""
        server = key
        provider = when(key) {
            "0" -> LegacyApiConfig()
            "54u0haaf5wm" -> GptApiConfig()
            "T_54u0haaf5wm" -> GptTestApiConfig()
            "fy5rthx8c8o" -> ConfucianApiConfig()
            "p72f892q1lv" -> Version2ApiConfig()
            "T_p72f892q1lv" -> Version2TestApiConfig()
            else -> LegacyApiConfig()
        }
    }



    /**
     * Only this accessor restores a missing provider, from the saved SERVER_KEY; a missing or
     * unknown saved key gives LegacyApiConfig. It also normalises server on every call.
     */
    fun baseUrl(): String {
        if (provider == null) {
            selectProvider(SPUtils.getInstance().getString("SERVER_KEY"))
        }
        updateServerKey()
        return provider!!.BASE_URL()
    }
    /**
     * Unlike baseUrl(), these accessors do not restore the provider, so they depend on initApi or
     * baseUrl having run.
     */
    fun wxAppId(): String = provider!!.WECHAT_APPID()
    fun wxSecret(): String = provider!!.WCHAT_SERECET()
    fun appName(): String = provider!!.appName()
    fun appId(): String = provider!!.appId()
    fun qqAppId(): String = provider!!.QQ_APPID()

    // MY-SETTING
    fun carouselList(): String = provider!!.carouselList()
    fun userInfo(): String = provider!!.USERINFO()
    fun updatePwd(): String = provider!!.UPDATEPWD()
    fun userModify(): String = provider!!.USERMODIFY()
    fun resetPwd(): String = provider!!.RESETPWD()
    fun deviceUpdate(): String = provider!!.DEVICE_UPDATE()
    fun signOut(): String = provider!!.SIGN_OUT()
    fun captcha(): String = provider!!.CAPTCHA()
    fun register(): String = provider!!.REGISTER()
    fun chatMsgWord(): String = provider!!.CHATMSG_WORD()  // 文档列表请求
    fun chatMsgPpt(): String = provider!!.CHATMSG_PPT()
    fun chatMsgPptTemplate(): String = provider!!.CHATMSG_PPTTEMPLATE()   // PPT 模板
    fun bindRobot(): String = provider!!.BINDROBOT()
    fun getChatList(): String = provider!!.GETCHATLIST() // 获取对话计划列表
    fun login(): String = provider!!.LOGIN()         // 登录
    fun loginQq(): String = provider!!.LOGINQQ()
    fun loginWx(): String = provider!!.LOGINWX()
    /**
     * The return type is inferred from the provider method, not declared as String like most of
     * its neighbours.
     */
    fun loginGuess() = provider!!.LOGINGUESS()
    fun logout(): String = provider!!.LOGOUT()   // 登出
    fun appUpdate(): String = provider!!.APP_UPDATE()

    // IM-SETTING
    fun bindXinGe(): String = provider!!.BIND_XINGE()    // 绑定信鸽
    fun messageList(): String = provider!!.MESSAGE_LIST()   // 消息列表
    fun deleteMessage() = provider!!.MESSAGE_DEL()
    fun addMessage() = provider!!.MESSAGE_ADD()
    fun messageRecall(): String = provider!!.MESSAGE_RECALL()
    fun imToken() = provider!!.IM_TOKEN()
    fun getSynced(): String = provider!!.GETSYNCED()
    fun findBoundRobot(): String = provider!!.FINDBINDROBOT()
    fun bindPhone(): String = provider!!.BINDPHONE()
    fun qiniuToken(): String = provider!!.QINNIU_TOKEN()
    fun qiniuTokenKey(): String = provider!!.QINNIU_TOKEN_KEY()
    /**
     * Returns a Long, unlike the String-valued accessors around it.
     */
    fun miAppId(): Long = provider!!.MI_APP_ID()
    fun miAppKey(): String = provider!!.MI_APP_KEY()
    fun miAppSecret(): String = provider!!.MI_APP_SECRET()
    fun unbindRobot(): String = provider!!.UNBINDROBOT()
    fun sysAppearance(): String = provider!!.SYS_APPERANCE() // 外观列表
    fun findAppearance(): String = provider!!.FIND_APPERANCE() // 查询指定外观
    fun saveAppearance(): String = provider!!.SAVE_APPEARANCE() // 保存外观
    fun restoreAppearance(): String = provider!!.RESTORE_APPEARANCE() // 还原外观
    fun appearanceKey() = provider!!.APPEARANCE_KEY() // 外观部分获取表情图片
    fun mediaSyncUrl(): String = provider!!.MEDIA_SYNC_URL() // 用于媒体消息同步
    fun getSyncAppearance(): String = provider!!.APPEARANCE_GETSYNC() // 获取同步外观列表
    fun deleteAppearance(): String = provider!!.DELETE_APPEARANCE() // 删除外观
    fun listAddress(): String = provider!!.LIST_ADDRESS() // 获取地址列表
    fun addAddress(): String = provider!!.ADD_ADDRESS() // 添加地址
    fun deleteAddress(): String = provider!!.DEL_ADDRESS() // 删除地址
    fun updateAddress(): String = provider!!.UPDATE_ADDRESS() // 修改地址
    fun orderList(): String = provider!!.ORDER_LIST() // 订单列表
    fun orderDetail(): String = provider!!.ORDER_DETAIL() // 订单详情
    fun remind(): String = provider!!.REMIND() // 获取提醒列表
    fun deleteRemind(): String = provider!!.DEL_REMIND() // 删除提醒
    fun addRemind(): String = provider!!.ADD_REMIND() // 添加提醒
    fun updateRemind(): String = provider!!.UPDATE_REMIND() // 修改提醒
    fun feedbackList(): String = provider!!.LISTFEEDBACK() // 获取反馈列表
    fun saveFeedback(): String = provider!!.SAVEFEEDBACK() // 保存反馈信息
    fun deleteFeedback(): String = provider!!.DELFEEDBACK() // 删除反馈信息
    fun feedbackKey(): String = provider!!.FEEDBACK_KEY() // 反馈部分获取图片
    fun deviceVersion(): String = provider!!.DEVICEVERSION() // 获取设备版本
    fun otaUpdate(): String = provider!!.OTA_UPDATE() // 上传升级结果
    fun skills(): String = provider!!.SKILL() // 技能列表
    fun queryMusicSource(): String = provider!!.QUERYMUSICSOURCE() // 音乐来源
    fun getDialectList(): String = provider!!.getDialectList() // 获取方言列表
    fun setDialect(): String = provider!!.setDialect() // 设置方言
    fun qaSave(): String = provider!!.QASAVE() // 录入答案
    fun qaList(): String = provider!!.QALIST() // 问答列表
    fun qaDel(): String = provider!!.QADEL() // 删除答案
    /**
     * Returns a fixed relative path and ignores the selected provider, unlike the other accessors.
     */
    fun resetEmailPwd(): String = "user/resetPwdEmail" // 重置邮箱密码
    fun emailRegister(): String = provider!!.EMAIL_REGISTER() // 邮箱注册
    fun emailLogin(): String = provider!!.EMAIL_LOGIN() // 邮箱登录
    fun emailCaptcha(): String = provider!!.EMAIL_CAPTCHA() // 获取邮箱验证码
    fun setStatusApp(): String = provider!!.SET_STATUS_APP() // 使用情况上报(软件升级时)
    fun getStatusApp() = provider!!.GET_STATUS_APP() // 提示软件升级
    fun updateName(): String = provider!!.UPDATENAME() // 更名
    fun emailLogout(): String = provider!!.EMAIL_LOGOUT() // 邮箱登出
    fun deviceAuthCode(): String = provider!!.DEVICE_AUTHCODE() // 获取授权码
    fun deviceUnbindCode(): String = provider!!.DEVICE_UNBINDCODE() // 解除BIND

    /**
     * These forward to whichever provider the last selectProvider call chose, so a later initApi
     * with another key changes what they all return.
     */
    fun voiceAdd(): String = provider!!.VOICE_ADD()
    fun voiceUserSet(): String = provider!!.VOICE_USER_SET()
    fun voiceUserGet(): String = provider!!.VOICE_USER_GET()
    fun voiceUserDel(): String = provider!!.VOICE_USER_DEL()
    fun voiceGet(): String = provider!!.VOICE_GET()
    fun voiceUserCount(): String = provider!!.VOICE_USER_COUNT()
}
