package app.config

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class ResourceViewModel(application: Application) : AndroidViewModel(application) {
    fun getString2(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }
}
