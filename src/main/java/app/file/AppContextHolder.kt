package app.file

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    @JvmField
    var appContext: Context? = null

    @get:JvmName("getContextOrNull")
    val context: Context? get() = appContext

    fun setContext(context: Context) {
        this.appContext = context
    }

    /** At the app's start, before the content provider runs: both context holders get the application. */
    fun attach(context: Context) {
        setContext(context)
        app.context.AppContextHolder.getInstance().appContext = context
    }

    val instance: AppContextHolder get() = this

    fun getContext(): Context {
        return appContext!!
    }

}
