/*
 * Declares the login, registration, verification-code, password and user-info endpoints as suspend
 * Retrofit calls, each of which takes its endpoint URL as an argument at call time. A relative URL
 * is resolved against the base URL of the shared Retrofit instance from RetrofitProvider. Callers
 * first get a service through getLoginApiService and then call the endpoint methods from a
 * coroutine. Because getLoginApiService calls create on every use, each call returns a new proxy,
 * and these proxies share no state except the Retrofit instance behind them.
 */
package app.login

import network.RetrofitProvider
import com.project.baselibrary.base.BaseModel
import com.project.login.model.TokenModel
import com.project.login.model.VerCodeModel
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Object:  FormLoginApi.kt
 * Description: 登录相关接口的api,手机号、邮箱、第三方登录等
 **/
object FormLoginApi {
    interface FormLoginApiService {
        /**
         * 发送验证码
         */
        @GET
        suspend fun getVerCode(@Url url: String): VerCodeModel

        /**
         * 发送邮箱验证码
         */
        @GET
        suspend fun getEmailVerCode(@Url url: String, @Query("email") mobile: String): VerCodeModel

        /**
         * 登录接口
         */
        @FormUrlEncoded
        @POST
        suspend fun doLogin(@Url url: String, @FieldMap map: Map<String, String>): TokenModel?

        /**
         * 验证码登录
         */
        @FormUrlEncoded
        @POST
        suspend fun doLoginByCode(
            @Url url: String,
            @FieldMap map: Map<String, String>
        ): TokenModel?


        /**
         * 注册及登录账号绑定手机号
         */
        @FormUrlEncoded
        @POST
        suspend fun bindPhone(
            @Url url: String,
            @FieldMap map: Map<String, String>
        ): TokenModel?

        /**
         * 登录接口
         */
        @POST
        suspend fun doEmailLogin(@Url url: String, @Body map: Map<String, String>): TokenModel?

        /**
         * 注册
         */
        @FormUrlEncoded
        @POST
        suspend fun register(@Url url: String, @FieldMap map: Map<String, String>): TokenModel?

        /**
         * 邮箱注册
         */
        @POST
        suspend fun doEmailRegister(@Url url: String, @Body map: Map<String, String>): TokenModel?

        /**
         * 手机号注册
         */
        @POST
        suspend fun doPhoneRegister(@Url url: String, @Body map: Map<String, String>): TokenModel?

        /**
         * 微信登录
         */
        @POST
        suspend fun doWechat(@Url url: String): TokenModel?

        /**
         * qq登录
         */
        @FormUrlEncoded
        @POST
        suspend fun doQQ(@Url url: String, @FieldMap map: Map<String, String>): TokenModel?

        /**
         * 忘记密码
         */
        @FormUrlEncoded
        @POST
        suspend fun resetPwd(
            @Url url: String,
            @FieldMap map: Map<String, String>
        ): TokenModel?

        /**
         * 修改密码
         */
        @FormUrlEncoded
        @POST
        suspend fun updatePwd(
            @Url url: String,
            @FieldMap map: Map<String, String>
        ): BaseModel<String>?

        /**
         * 修改用户信息
         */
        @FormUrlEncoded
        @POST
        suspend fun modifyUserInfo(
            @Url url: String,
            @FieldMap map: Map<String, String>
        ): BaseModel<String>?

    }

    /**
     * 获取FormLoginApi动态实例
     */
    fun getLoginApiService(): FormLoginApiService = RetrofitProvider.retrofit.create(
        FormLoginApiService::class.java
    )
}
