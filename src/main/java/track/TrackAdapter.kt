package track

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseListAdapter
import app.model2.Track
import coil.load
import com.google.gson.Gson
import com.mob.ui.musictimer.MusicTimerActivity
import config.StringDecoder
import databinding.ItemTrackBinding

/** The music timer's track list (not in the first commit): cover and title; a click plays the track. */
class TrackAdapter(context: Context) : BaseListAdapter<Track, ItemTrackBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemTrackBinding =
        ItemTrackBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(viewBinding: ItemTrackBinding, data: Track) {
        viewBinding.trackTitle.text = data.title
        viewBinding.trackCover.load(data.img1)
        // Each click starts a new player screen and passes the whole track as Gson JSON. Track's
        // fields must stay readable on the player's side.
        viewBinding.root.setOnClickListener {
            // The player reads the track back from this extra (SongListParser.parseTrack).
            context.startActivity(
                Intent(context, MusicTimerActivity::class.java).putExtra(StringDecoder.decode("", ""), Gson().toJson(data))
            )
        }
    }

    fun setData(tracks: List<Track>, clearFirst: Boolean) = updateItems(tracks, clearFirst)
}
