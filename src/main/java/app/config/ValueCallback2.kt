package app.config

interface ValueCallback2<T> {
    fun onValue(t: T)
}
