package ad.cluster

import android.app.Application

interface GatherInitializer {
    fun init(application: Application, clusterConfig: ClusterConfig)
    fun applyStrategy(strategy: String)
}
