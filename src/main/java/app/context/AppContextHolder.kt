package app.context

import android.content.Context

class AppContextHolder private constructor() {

    companion object {

        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppContextHolder() }

        fun getInstance(): AppContextHolder = lazyInstance.value

    }

    lateinit var appContext: Context

    fun getContext(): Context = appContext

}
