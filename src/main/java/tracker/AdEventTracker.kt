package tracker

/** Counts the app's reads of device facts (all reads, and the reads of device ids). */
class AdEventTracker private constructor() {

    var reads = 0
        private set
    var idReads = 0
        private set

    fun track() {
        reads++
    }

    /**
     * An id read counts in both totals, so idReads never exceeds reads.
     */
    fun trackIds() {
        reads++
        idReads++
    }

    companion object {
        private val shared = AdEventTracker()
        fun instance(): AdEventTracker = shared
    }
}
