package app.dialog

interface Updatable {
    fun update()
}
