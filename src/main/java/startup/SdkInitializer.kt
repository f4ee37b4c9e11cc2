package startup

import ad.cluster.AdCluster as AdManager2
import ad.cluster.AppRewardSystemConfig as DefaultPrivacyConfig
import ad.cluster.ClusterConfig as Config
import config.StringDecoder
import valvabex.AdEventTracker
import valvabex.InitCallback
import valvabex.Options
import ZenriVik.AdManager
import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.mobile.assetsfog.decode.AssetDecryptor as AssetDecoder
import app.channel.ChannelManager
import app.api.SessionClock
import com.anythink.core.api.ATSDK
import com.b.w.core.detail.GatherEntry
import com.b.w.mobile.ui.core.R
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import app.file.AppContextHolder
import app.file.SettingsNavigator
import app.config.ActivityCallbacks
import app.config.SdkProvider
import app.config.StringResources
import app.devicecheck.DeviceInfo
import app.api.SessionClock as Session
import adfeed.TtMediationAdapter as FeedProvider
import app.ad.gdt.AdProvider as GdtProvider
import okhttp3.OkHttpClient as ClientConfig
import imageloader.ImageDownloader
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kuaishou.KsProvider
import app.logging.LogConfigurator
import app.login.LoginManager
import toast.AppLogger
import network.Interceptors
import org.json.JSONObject
import PrefStore.KeyValueStore
import prefs.MmkvStore
import app.adflow.ScreenReceiver
import runtime.AdRuntime
import ValvaBex.BaiduSdkConfig as ShieldConfigProvider
import adapters.AdSdkInitializer as ToutiaoProvider
import tracking.AdTrack as Tracker
import adlistener.StringDecoder2 as AdShowHelper
import app.model4.TaskRewardReporter as AdReporter

class SdkInitializer : SdkProvider {
    @JvmField
    val channel: String = StringDecoder.decode("", "")

    override fun init(application: Application) {
        if (!SettingsNavigator.isMainProcess(application)) {
            return
        }
        LogConfigurator.init(LogConfigurator.LogConfigBuilder().apply { printable = false })
        AppContextHolder.attach(application)
    }

    override fun createImageDownloader(context: Context): ImageDownloader {
        return ImageDownloader.Builder(context)
                .setCacheEnabled(false)
                .apply {
                    okHttpClient = ClientConfig.Builder().run {
                        addInterceptor(Interceptors.LoggingInterceptor())
                        build()
                    }
                }
                .build()
    }

    override fun onStart(application: Application) {
        if (!SettingsNavigator.isMainProcess(application)) {
            return
        }
        ChannelManager.init(application, channel)
        MMKV.initialize(application, application.getFilesDir().getAbsolutePath() + StringDecoder.decode("", ""))
        KeyValueStore.setStore(MmkvStore(MMKV.mmkvWithID(StringDecoder.decode("", ""), MMKV.MULTI_PROCESS_MODE)))
        AppLogger.init(application)
        AdRuntime.configure(false, false, -1)
        application.registerActivityLifecycleCallbacks(ActivityCallbacks.getInstance())
        ProcessLifecycleOwner.get().getLifecycle().addObserver(ApplicationLifecycleObserver.SINGLETON)
        SessionClock.restart()

        Tracker.log(StringDecoder.decode("", "") + Build.MANUFACTURER)
        AdEventTracker.getInstance().start()
        val adSessionStartMs = Session.startMillis()


        val adOptions = Options(Options.Builder().apply {
            setAppId(StringDecoder.decode("", ""))
            isLog = false
            isDebugChannel = channel == ChannelManager.getChannel()
                    || StringDecoder.decode("", "") == ChannelManager.getChannel()
                    || StringDecoder.decode("", "") == ChannelManager.getChannel()
                    || StringDecoder.decode("", "") == ChannelManager.getChannel()
                    || StringDecoder.decode("", "") == ChannelManager.getChannel()
                    || StringDecoder.decode("", "") == ChannelManager.getChannel()
            setAppName(StringResources.getString(R.string.A7764ppAppp))
                .setChannel(ChannelManager.getChannel())
                .isEnable = StringDecoder.decode("", "") != ChannelManager.getChannel()
                    && channel != ChannelManager.getChannel()
                    && StringDecoder.decode("", "") != ChannelManager.getChannel()
                    && StringDecoder.decode("", "") != ChannelManager.getChannel()
        })


        AdEventTracker.init(
            application, adOptions, GridCell(), object : InitCallback {
                override fun onReady() {
                    AdEventTracker.getInstance().start().also {
                        // The session start changed while initializing: drop the stored values
                        if (adSessionStartMs != Session.startMillis()) {
                            KeyValueStore.getStore().clear()
                        }
                    }
                    initializedFlow.value = true

                    ScreenReceiver.register(application)
                    AdEventTracker.getInstance().stop().also {
                        CrashReport.setDeviceId(application, DeviceInfo.deviceId())
                    }
                    AdEventTracker.getInstance().stop().also {
                        CrashReport.setUserId(application, DeviceInfo.deviceId())
                    }

                }
            }
        )

        val config = Config.Builder().apply {
            withAppName(application.getString(neo.android.ctscroge.tjb.R.string.BggBg5352gg))
            withChannel(ChannelManager.getChannel())
            isDebug = false
            withPrivacyConfig(DefaultPrivacyConfig())
            withTrackListener(AdShowHelper())
            withActivityGetter(AdLoader())
            withReporter(AdReporter())
        }
        try {
            AssetDecoder.readDecryptedAsset(AppContextHolder.context!!, StringDecoder.decode("", ""))
                .let {
                    String(it, Charsets.UTF_8)
                }.run {
                    config.gromoreCustomLocalConfig = JSONObject(this)
                }
        } catch (ignore: Exception) {
        }


        AdManager2.init(application, config.build())
        AdManager2.registerAdWorkshop(2, GdtProvider())
        AdManager2.registerAdWorkshop(3, ShieldConfigProvider())
        AdManager2.registerAdWorkshop(5, KsProvider())
        AdManager2.registerAdWorkshop(1002, ToutiaoProvider())
        AdManager2.registerAdWorkshop(1001, FeedProvider())

        // For the one channel, crash reporting is only set up when the device is allowed
        val crashReportAllowed = StringDecoder.decode("", "") != ChannelManager.getChannel() || run {
            AdEventTracker.getInstance().stop()
            DeviceInfo.isAllowed()
        }
        if (crashReportAllowed) {

            val strategy = CrashReport.UserStrategy(application).run {
                setDeviceModel(Build.MODEL.lowercase(Locale.getDefault()))
                setAppChannel(ChannelManager.getChannel())
                setAppVersion(StringDecoder.decode("", ""))
                setAppPackageName(StringDecoder.decode("", ""))
                this
            }
            CrashReport.setIsDevelopmentDevice(application, false)
            CrashReport.initCrashReport(
                application, StringResources.getString(R.string.A3xx920xAxx), false, strategy
            )
        }

        if (StringDecoder.decode("", "") == ChannelManager.getChannel()) {
            ATSDK.setForbidNetworkFirmIdList(
                listOf(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            )
        }

        AdManager.instance.setEventCallbackNonNull(AdCallback())

        LoginManager.wxState = StringDecoder.decode("", "")

        GatherEntry.setYlhBiddingNetworkName(StringDecoder.decode("", ""))


    }


    companion object {
        var initializedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    }
}
