package app.cancel

interface ActionCallbacks {

    object ActionCallbackDefaults {
        @JvmStatic
        fun defaultAccept(
            callbacks : ActionCallbacks
        ) {
        }

        @JvmStatic
        fun defaultAcceptAll(
            callbacks : ActionCallbacks
        ) {
        }
    }

    fun onAccept(): Unit

    fun onRetry(): Unit

    fun onReject(): Unit

    fun onDismiss(): Unit
}
