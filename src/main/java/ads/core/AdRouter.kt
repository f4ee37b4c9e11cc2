/*
 * Keeps two concurrent maps keyed by platform id, one to ad networks and one to content workshops.
 * Registering the same id again replaces the earlier entry.
 */
package ads.core

import app.task.TimedInitTask
import java.util.concurrent.ConcurrentHashMap

/** The registered ad networks (and content workshops), by platform id. */
object AdRouter {
    private val adWorkshops = ConcurrentHashMap<Int, AdProviderBase>()
    private val contentWorkshops = ConcurrentHashMap<Int, TimedInitTask>()

    fun register(platformId: Int, contentWorkshop: TimedInitTask) {
        contentWorkshops[platformId] = contentWorkshop
    }

    fun registerAdWorkshop(platformId: Int, adWorkshop: AdProviderBase) {
        adWorkshops[platformId] = adWorkshop
    }

    fun getAdWorkshop(platformId: Int): AdProviderBase? = adWorkshops[platformId]

    /**
     * A null platformId gives null without looking up the map.
     */
    fun providerFor(platformId: Int?): AdProviderBase? = platformId?.let { adWorkshops[it] }
}
