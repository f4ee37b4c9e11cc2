package ad.cluster

import app.task.TimedInitTask
import ads.core.AdProviderBase
import ads.core.AdRouter
import android.app.Application

object AdCluster {

    @JvmField
    var initialized = false

    private val gatherInitializer: GatherInitializer = DefaultGatherInitializer()

    @JvmStatic
    fun init(application: Application, clusterConfig: ClusterConfig) {
        if (initialized) return
        initialized = true
        gatherInitializer.init(application, clusterConfig)
    }

    @JvmStatic
    fun setStrategy(strategy: String) {
        gatherInitializer.applyStrategy(strategy)
    }

    fun registerContentWorkshop(platformId: Int, contentWorkshop: TimedInitTask) {
        AdRouter.register(platformId, contentWorkshop)
    }

    fun registerAdWorkshop(platformId: Int, adWorkshop: AdProviderBase) {
        AdRouter.registerAdWorkshop(platformId, adWorkshop)
    }

    fun getAdWorkshop(platformId: Int): AdProviderBase? {
        return AdRouter.getAdWorkshop(platformId)
    }

}
