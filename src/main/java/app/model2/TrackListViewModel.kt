package app.model2

import android.app.Application
import app.assets.AssetDecoder
import app.config.ResourceViewModel
import config.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow

class TrackListViewModel(application: Application) : ResourceViewModel(application) {
    val tracks = MutableStateFlow<List<Track>?>(null) // 初始值为null

    // 加载轨道数据
    fun loadTracks() {
        val songListJson = String(
            AssetDecoder.decodeAsset(
                getApplication(),
                StringDecoder.decode("", "")
            )
        )
        val songList = SongListParser.parse(songListJson)
        tracks.value = songList?.ylist
    }
}
