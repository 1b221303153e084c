package api

open class ApiResponse {
    var message: String? = null
    var code: String = ""

    /**
     * Success only when code is exactly "200"; the empty default counts as failure.
     */
    val isSuccess: Boolean
        get() = code == "200"
}
