package app.cancel

interface CancellationListener {
    fun onCancel(): Unit
}
