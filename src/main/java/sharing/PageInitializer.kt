package sharing

/**
 * The outcome of a share (QQShared hands it the QQ SDK's): done with the response, cancelled, or failed.
 */
interface PageInitializer {
    fun onComplete(any: Any)

    fun onCancel()

    fun onError(any: Any)
}
