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

    fun getContext(): Context {
        return appContext!!
    }

}
