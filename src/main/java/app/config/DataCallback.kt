package app.config

interface DataCallback<T> {
    fun onData(data: T? = null)
    fun fail()
}
