package EfffEf7f386

import identifier.IdFetchError

/** Answer of an [IdentifierSource]: the device's advertising id, or why there is none. */
interface IdCallback {
    /**
     * onSuccess takes a nullable id, so a success can still carry no id.
     */
    fun onSuccess(id: String?)
    fun onError(error: IdFetchError)
}
