package ad.cluster

import android.app.Application
import com.b.w.core.detail.GatherEntry

class DefaultGatherInitializer : GatherInitializer {

    override fun init(application: Application, clusterConfig: ClusterConfig) {
        AdSdkManager.context = application
        AdSdkManager.clusterConfig = clusterConfig
        clusterConfig.pluginVersionSwitch?.let {
            GatherEntry.setCheckPanglePluginVersionExistingSwitch(it)
        }
    }

    override fun applyStrategy(strategy: String) {
        val manager = AdManager.instance.get()
        manager.setStrategy(strategy)
        GatherEntry.init(AdSdkManager.context, AdSdkManager.clusterConfig!!.isDebug)
    }
}
