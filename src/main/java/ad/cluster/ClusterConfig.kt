package ad.cluster

import com.b.w.ad.pangle.gather.ICheckPanglePluginVersionExistingSwitch
import app.task2.TaskReporter
import org.json.JSONObject

class ClusterConfig private constructor(builder: Builder) {

    val isDebug: Boolean = builder.isDebug
    val isDefaultStrategy: Boolean = builder.isDefaultStrategy
    val privacyConfig: AppRewardSystemConfig = builder.privacyConfig
    val activityGetter: ActivityGetter? = builder.activityGetter
    val trackListener: AdEventListener? = builder.trackListener
    val pluginVersionSwitch: ICheckPanglePluginVersionExistingSwitch? = builder.pluginVersionSwitch
    val gromoreCustomLocalConfig: JSONObject? = builder.gromoreCustomLocalConfig
    val appName: String = builder.appName
    val channel: String = builder.channel
    val reporter: TaskReporter? = builder.reporter

    class Builder {
        var isDebug = false
        var isDefaultStrategy = false
        var privacyConfig = AppRewardSystemConfig()
        var activityGetter: ActivityGetter? = null
        var trackListener: AdEventListener? = null
        var pluginVersionSwitch: ICheckPanglePluginVersionExistingSwitch? = null
        var gromoreCustomLocalConfig: JSONObject? = null
        var appName = ""
        var channel: String = ""
        var reporter: TaskReporter? = null

        fun withDebug(isDebug: Boolean): Builder {
            this.isDebug = isDebug
            return this
        }

        fun withDefaultStrategy(defaultStrategy: Boolean): Builder {
            this.isDefaultStrategy = defaultStrategy
            return this
        }

        fun withPrivacyConfig(privacyConfig: AppRewardSystemConfig): Builder {
            this.privacyConfig = privacyConfig
            return this
        }

        fun withActivityGetter(activityGetter: ActivityGetter): Builder {
            this.activityGetter = activityGetter
            return this
        }

        fun withTrackListener(trackListener: AdEventListener): Builder {
            this.trackListener = trackListener
            return this
        }

        fun withPluginVersionSwitch(checkPanglePluginVersionExistingSwitch: ICheckPanglePluginVersionExistingSwitch): Builder {
            this.pluginVersionSwitch = checkPanglePluginVersionExistingSwitch
            return this
        }

        fun withGromoreCustomLocalConfig(gromoreCustomLocalConfig: JSONObject?): Builder {
            this.gromoreCustomLocalConfig = gromoreCustomLocalConfig
            return this
        }

        fun withAppName(appName: String): Builder {
            this.appName = appName
            return this
        }

        fun withChannel(channel: String): Builder {
            this.channel = channel
            return this
        }

        fun withReporter(reporter: TaskReporter): Builder {
            this.reporter = reporter
            return this
        }

        fun build(): ClusterConfig {
            return ClusterConfig(this)
        }
    }
}
