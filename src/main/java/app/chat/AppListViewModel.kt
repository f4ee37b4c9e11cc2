package app.chat

import android.app.Application
import app.config.ResourceViewModel
import com.b.w.mobile.ui.gchat.R
import kotlinx.coroutines.flow.MutableStateFlow
import config.StringDecoder

class AppListViewModel(application: Application) : ResourceViewModel(application) {
    val items =
        MutableStateFlow(
            mutableListOf(
                ChatEntry(
                    imageResId = R.drawable.default_chat_icon,
                    name = getApplication<Application>().resources.getString(R.string.default_chat_name),
                    lastMessage = StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
        )

    fun addApp(appNameResId: Int, appIconResId: Int) {
        val name = getApplication<Application>().resources.getString(appNameResId)
        items.value.add(
            ChatEntry(
                appIconResId,
                name,
                StringBuilder(name).append(StringDecoder.decode("", "")).toString()
            )
        )
    }
}
