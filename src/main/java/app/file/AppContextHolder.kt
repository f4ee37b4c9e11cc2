package app.file

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    @JvmField
    var appContext: Context? = null

    fun setContext(context: Context) {
        this.appContext = context
    }

    fun getContext(): Context {
        return appContext!!
    }

}
