package callback

/** A login's outcome as the wallet withdraw page names it. */
interface LoginCallback {
    /**
     * All four outcomes must be implemented; none has a default body.
     */
    fun onSuccess()
    fun onComplete()
    fun onFailure()
    fun onCancel()
}
