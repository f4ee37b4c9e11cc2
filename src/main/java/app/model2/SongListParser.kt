package app.model2

import com.google.gson.Gson

/** Reads the song list (the asset's JSON) and one of its tracks (as the list hands it to the player). */
object SongListParser {
    private val gson = Gson()

    /**
     * Null or empty input gives null; malformed JSON throws.
     */
    fun parse(json: String?): TrackList? = gson.fromJson(json, TrackList::class.java)

    fun parseTrack(json: String?): Track? = gson.fromJson(json, Track::class.java)
}
