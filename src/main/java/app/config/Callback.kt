package app.config

interface Callback {
    fun run()
}
