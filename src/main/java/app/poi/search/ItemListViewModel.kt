package app.poi.search

import android.app.Application
import app.assets.decodeAsset
import kotlinx.coroutines.flow.MutableStateFlow
import app.poi.search.NoticeItem as Notice
import org.json.JSONArray
import org.json.JSONException
import config.StringDecoder

class ItemListViewModel(application: Application) : app.config.ResourceViewModel(application) {
    val listState = MutableStateFlow<List<Notice>?>(null)

    fun loadItems() {
        val json = try {
            val text = getApplication<Application>().decodeAsset(StringDecoder.decode("", ""))
            JSONArray(String(text))
        } catch (e: JSONException) {
            JSONArray()
        }
        val results = mutableListOf<Notice>()
        for (i in 0 until json.length()) {
            parse(json.optJSONObject(i).toString())?.let { results.add(it) }
        }
        listState.value = results
    }

}
