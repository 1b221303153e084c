package com.project.login.model

/**
 * The KuGou SDK's answer to a sign-in, read with Gson: the KuGou user and token, or the error code that refused it.
 */
class KuGouModel(val error_code: Int = 0, val data: Data? = null) {
    class Data(val userid: String? = null, val token: String? = null)
}
