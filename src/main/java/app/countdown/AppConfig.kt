package app.countdown

/**
 * The countdown's progress, kept in memory: the days (1 to 7) already done, today's day counted from 0,
 * and the videos watched, which the video-count dialog shows.
 */
object AppConfig {
    /**
     * Memory only: a new process starts with no days done.
     */
    val completedDays: MutableList<Int> = ArrayList()
    var currentDay: Int = 0
    var videosWatched: Int = 0

    fun getVideoCount(): Int = videosWatched
}
