package adapters

import ad.cluster.AdSdkManager
import com.anythink.core.api.ATPrivacyConfig

class PrivacyConfigImpl : ATPrivacyConfig {
    override fun getDevGaid() = ""

    override fun getDevImei() = AdSdkManager.getConfig().privacyConfig.imei()

    override fun getDevOaid() = AdSdkManager.getConfig().privacyConfig.oaid()
}
