package app.crossword

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.api.SessionClock
import config.StringDecoder
import app.config.ResourceViewModel
import app.crossword.data.PrebuiltDbProvider
import app.file.keyPrefix
import app.storage.KeyValueStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CrosswordViewModel(application: Application) : ResourceViewModel(application) {

    val configFlow = MutableStateFlow<TimesQuota?>(null)

    val remainingFlow = MutableStateFlow(0)

    val pageFlow = MutableStateFlow(0)

    val hintFlow = MutableStateFlow<Pair<String, String>?>(null)

    val wordsFlow = MutableStateFlow<List<String>?>(null)

    val itemsFlow = MutableStateFlow<List<LevelState>?>(null)

    private val defaultRemaining = 10

    private val defaultPage = 10

    private val rowKey = StringDecoder.decode("", "")

    private val colKey = StringDecoder.decode("",
        "")

    private val progressKey = StringDecoder.decode("",
        "")

    private val spareKey = StringDecoder.decode("",
        "")

    var currentIndex = KeyValueStore.instance.getInt(
        progressKey, 1)
        private set

    private val limit = 300

    private val wordCount = 2500

    // The idiom and word databases, opened once, when the first page needs its hint and words
    private val databases = lazy { PrebuiltDbProvider.initDatabases(application) }

    fun applyConfig(crosswordConfig: TimesQuota) {
        configFlow.value = crosswordConfig
        remainingFlow.value = KeyValueStore.instance.getInt(
            SessionClock.elapsedMillis().keyPrefix() + rowKey, defaultRemaining
        )
        pageFlow.value = KeyValueStore.instance.getInt(
            SessionClock.elapsedMillis().keyPrefix() + colKey, defaultPage
        )
    }

    fun loadPageItems() {
        viewModelScope.launch(Dispatchers.IO) {
            // Levels of the page of ten that holds the current level
            val size = currentIndex / 10 + if (currentIndex % 10 == 0) 0 else 1
            val start = size * 10 - 9
            val end = size * 10
            itemsFlow.value = (start..end).map { num ->
                LevelState(
                    level = num,
                    status = when {
                        num > currentIndex -> LevelStatus.UNANSWERED
                        num == currentIndex -> LevelStatus.CURRENT
                        else -> LevelStatus.ANSWERED
                    },
                    reward = num % (configFlow.value?.passTimes ?: 5) == 0
                )
            }
            databases.value
            val list = PrebuiltDbProvider.idiomDao.findIdiomsById(currentIndex)
            if (list.isNotEmpty()) hintFlow.value =
                list[0].first to list[0].second
            val wordList = arrayListOf<String>()
            (1..wordCount).shuffled().take(4).forEach {
                val words = PrebuiltDbProvider.wordDao.findWordById(it)
                if (words.isNotEmpty()) wordList.add(words[0])
            }
            wordsFlow.value = wordList
        }
    }

    fun moveToNext() {
        currentIndex++
        remainingFlow.value -= 1
        KeyValueStore.instance.putInt(
            SessionClock.elapsedMillis().keyPrefix() + rowKey, remainingFlow.value
        )
        KeyValueStore.instance.putInt(progressKey, currentIndex)
    }

    fun nextPage() {
        pageFlow.value -= 1
        remainingFlow.value = defaultRemaining
        KeyValueStore.instance.putInt(
            SessionClock.elapsedMillis().keyPrefix() + rowKey, remainingFlow.value
        )
        KeyValueStore.instance.putInt(
            SessionClock.elapsedMillis().keyPrefix() + colKey, pageFlow.value
        )
    }
}
