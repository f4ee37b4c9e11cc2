package app.config

import app.context.AppContextHolder as AppContext

object StringResources {
    const val CONFIG_LIMIT = 10000

    fun getString(configId: Int): String {
        return AppContext.getInstance().getContext().getString(configId)
    }
}
