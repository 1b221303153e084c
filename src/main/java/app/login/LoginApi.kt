/*
 * Declares the same family of login and registration endpoints as suspend Retrofit calls, but
 * every request that has a payload sends its map as @Body through the Retrofit converter, not as
 * form fields. Each URL is passed per call and, if relative, is resolved against the base URL of
 * RetrofitProvider.retrofit. A service comes from the loginApiService property or from
 * getLoginApiService. Either one runs create again on each access, so each access gets a new
 * proxy.
 */
package app.login

import network.RetrofitProvider
import com.project.baselibrary.base.BaseModel
import com.project.login.model.TokenModel
import com.project.login.model.VerCodeModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Object:  LoginApi.kt
 * Description: 登录相关接口的api,手机号、邮箱、第三方登录等
 **/
object LoginApi {
    /**
     * All results are nullable, including both verification-code calls. resetPwdEmail appears only
     * here, while modifyUserInfo is not declared. getEmailVerCode sends its mobile argument as the
     * "email" query parameter.
     */
    interface LoginApiService {
        /**
         * 发送验证码
         */
        @POST
        suspend fun getVerCode(@Url url: String, @Body map: Map<String, String>): VerCodeModel?

        /**
         * 发送邮箱验证码
         */
        @GET
        suspend fun getEmailVerCode(
            @Url url: String,
            @Query("email") mobile: String
        ): VerCodeModel?

        /**
         * 登录接口
         */
        @POST
        suspend fun doLogin(@Url url: String, @Body map: Map<String, String>): TokenModel?

        /**
         * 验证码登录
         */
        @POST
        suspend fun doLoginByCode(@Url url: String, @Body map: Map<String, String>): TokenModel?


        /**
         * 注册及登录账号绑定手机号
         */
        @POST
        suspend fun bindPhone(@Url url: String, @Body map: Map<String, String>): TokenModel?

        /**
         * 登录接口
         */
        @POST
        suspend fun doEmailLogin(@Url url: String, @Body map: Map<String, String>): TokenModel?

        /**
         * 注册
         */
        @POST
        suspend fun register(@Url url: String, @Body map: Map<String, String>): TokenModel?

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
        @POST
        suspend fun doQQ(@Url url: String, @Body map: Map<String, String>): TokenModel?

        /**
         * 忘记密码
         */
        @POST
        suspend fun resetPwd(@Url url: String, @Body map: Map<String, String>): TokenModel?

        /**
         * 邮箱忘记密码
         */
        @POST
        suspend fun resetPwdEmail(@Url url: String, @Body map: Map<String, String>): TokenModel?

        /**
         * 修改密码
         */
        @POST
        suspend fun updatePwd(@Url url: String, @Body map: Map<String, String>): BaseModel<String>?

    }

    /**
     * 获取LoginApi动态实例
     */
    @get:JvmName("loginApiService")
    val loginApiService: LoginApiService
        get() = RetrofitProvider.retrofit.create(
            LoginApiService::class.java
        )

    fun getLoginApiService() = loginApiService
}
