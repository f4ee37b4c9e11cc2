package app.poi.search

import android.app.Application
import app.assets.AssetDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONException
import config.StringDecoder

class ItemListViewModel(application: Application) : app.config.ActivityCallbacks.ResourceViewModel(application) {
    val listState = MutableStateFlow<List<Notice>?>(null)

    fun loadItems() {
        val json = try {
            val text = AssetDecoder.decodeAsset(getApplication<Application>(), StringDecoder.decode("", ""))
            JSONArray(String(text))
        } catch (e: JSONException) {
            JSONArray()
        }
        val results = mutableListOf<Notice>()
        for (i in 0 until json.length()) {
            results.add(NoticeParser.parse(json.optJSONObject(i).toString()))
        }
        listState.value = results
    }

}
