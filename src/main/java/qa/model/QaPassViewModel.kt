package qa.model

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.config.ResourceViewModel
import app.qa.QaDatabaseHolder
import app.qa.QuestionAnswer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import prefs.KeyValueStore
import config.StringDecoder as StringDecoder2

class QaPassViewModel(application: Application) : ResourceViewModel(application) {
    val qaConfigFlow = MutableStateFlow<PassSettings?>(null)
    val passCountFlow = MutableStateFlow(0)
    val selectedItemFlow = MutableStateFlow<QuestionAnswer?>(null)

    private val maxCount = 472
    var passCount: Int
        private set
    fun loadFirstItem() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = QaDatabaseHolder.dao.getByPass(passCount)
            if (list.isNotEmpty()) {
                selectedItemFlow.value = list[0]
            }
        }
    }

    fun setQaConfig(config: PassSettings) {
        qaConfigFlow.value = config
        passCountFlow.value = passCount
    }
    private val storageKey = StringDecoder2.decode("", "")

    init {
        passCount = KeyValueStore.instance.getInt(storageKey, 1)
    }

    /**
     * 将 passCount 加 1 并保存，然后重新加载当前关卡的第一道题。
     */
    fun incrementPassCount() {
        passCount++
        KeyValueStore.instance.putInt(storageKey, passCount)
        passCountFlow.value = passCount
        loadFirstItem()
    }
}
