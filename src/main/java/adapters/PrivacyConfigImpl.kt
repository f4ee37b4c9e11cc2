package adapters

import ad.cluster.AdSdkManager
import com.anythink.core.api.ATPrivacyConfig

class PrivacyConfigImpl : ATPrivacyConfig {
    override fun getDevGaid() = ""

    override fun getDevImei() = AdSdkManager.getConfig().trackData.imei()

    override fun getDevOaid() = AdSdkManager.getConfig().trackData.oaid()
}
