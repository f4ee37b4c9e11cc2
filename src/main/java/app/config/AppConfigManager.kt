package app.config

import androidx.core.app.proto.GetAppCfg
import androidx.core.app.proto.Response
import androidx.lifecycle.ProcessLifecycleOwner
import app.context.AppContextHolder as ContextProvider
import config.StringDecoder as StringCipher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.animation.Logger
import RaldeNia.RequestCommon as CommonRequestFactory
import RaldeNia.RequestSigner as RequestPayload
import eventbus.EventBus as AnalyticsTracker
import eventbus.ServiceLocator as ServiceLocatorImpl
import shortcuts.CacheWriter
import PrefStore.KeyValueStore as PrefsProvider

/**
 * App config fetcher and parser. Keeps an in-memory cache backed by a persisted copy.
 */
object AppConfigManager {
    private val configKey: String = StringCipher.decode("", "")
    private val defaultConfig: NoviceRewardConfig by lazy {
        NoviceRewardConfig(666, 666, 1332, 1332, 5_000, listOf(5_000, 10_000), 100)
    }

    // In-memory cached config
    private var cachedConfig: RemoteConfig? = null
    fun loadCachedConfig(): RemoteConfig? {
        if (cachedConfig == null) {
            if (PrefsProvider.store().contains(configKey)) {
                val storedString = PrefsProvider.store().getString(configKey, null)
                cachedConfig = DispatcherHolder.parse(storedString)
            }
        }
        return cachedConfig
    }

    fun getLimitsOrDefault(): NoviceRewardConfig {
        val novice = cachedConfig?.appRewardSystem?.noviceRewardConfig
        return novice ?: defaultConfig
    }

    fun isEnabled(): Boolean {
        val config = loadCachedConfig()?.recallShortcutConfig
        return config?.version == 1
    }

    fun fetchConfig() {
        val wrapper = GetAppCfg.GetAppCfgRequest.newBuilder()
            .setCommon(CommonRequestFactory.buildCommonParams())
            .build()

        val lifecycleOwner = ProcessLifecycleOwner.get()

        val owner = lifecycleScopeOf("", "", lifecycleOwner, lifecycleOwner)
        owner.launch {
            val payload = RequestPayload.sendRequest(StringCipher.decode("", ""), wrapper)
            val responseType = typeTokenOf(Response.CommonResponse::class.java)
            val result = catchErrors("", "", responseType, payload, responseType)
            result.catch { }
                .collect { resp ->
                    if (resp.code != 200) {
                        return@collect
                    }
                    // Decode
                    val decodedPayload = GetAppCfg.GetAppCfgResponse.parseFrom(resp.data.getValue()).content
                    val raw = RequestPayload.signContent(decodedPayload)
                    Logger.log(StringCipher.decode("", "") + raw)
                    if (raw.isNotEmpty()) {
                        PrefsProvider.store().putString(StringCipher.decode("", ""), raw)
                        cachedConfig = DispatcherHolder.parse(raw)
                        val ctx = ContextProvider.getInstance().getContext()
                        CacheWriter.updateShortcuts(
                            ctx,
                            loadCachedConfig()?.recallShortcutConfig
                        )
                        if (!loadCachedConfig()?.mapAppKey.isNullOrEmpty()) {
                            val evt = MapAppKey(loadCachedConfig()?.mapAppKey!!)
                            ServiceLocatorImpl.get(AnalyticsTracker::class.java).post(MapAppKey::class.java.name, evt, 0)
                        }
                    }
                }
        }
    }
}
