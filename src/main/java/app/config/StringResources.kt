package app.config

import app.context.AppContext

object StringResources {
    const val CONFIG_LIMIT = 10000

    fun getString(configId: Int): String {
        return AppContext.getLazyInstance().getAppContext().getString(configId)
    }
}
