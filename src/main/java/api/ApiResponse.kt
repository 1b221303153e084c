package api

open class ApiResponse {
    var message: String? = null
    var code: String = ""

    /**
     * Success only when code is exactly "200"; the empty default counts as failure.
     */
    @get:JvmName("success")
    val isSuccess: Boolean
        get() = code == "200"

    /** The same, for the callers that call it as a function. */
    fun isSuccess() = isSuccess
}
